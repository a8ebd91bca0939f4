/*
 * Builds a newborn visit form as a RelativeLayout and copies what the user enters into public
 * static String fields, which keep their values across instances and can be read by other code.
 * The constructor runs four steps in order: it inflates the layout, binds views with ButterKnife,
 * builds the wheel popups, then attaches TextWatchers, because each step uses views from the one
 * before. Typed numbers reach the statics through the watchers on every change. List choices
 * arrive through wheel-popup callbacks and dates through DatePickerDialogs. Examination findings,
 * guidance flags, fontanelle data and transfer data come from small dialogs, whose OK and cancel
 * buttons decide what is kept.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.WheelPickerPopup;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * A plain View subclass rather than a Fragment, so it is created with new and added to a parent;
 * getContext() inside it returns the context given to the constructor.
 */
public class Baby1Fragment extends RelativeLayout {

    /**
     * Anchor for every wheel popup: each one is shown at the bottom of this view's window with
     * zero x and y offsets.
     */
    @BindView(R.id.set_state_after_root)
    View mRootView;

    /**
     * The buttons in this group each open a wheel popup; the popup's callback writes both the
     * button text and the matching static, for example b_weiyang and feedingMethod.
     */
    @BindView(R.id.b_weiyang)
    Button b_weiyang;//喂养方式
    @BindView(R.id.b_outu)
    Button b_outu;//呕吐
    @BindView(R.id.b_dabianxingzhuang)
    Button b_dabianxingzhuang;//大便形状
    @BindView(R.id.b_mianshe)
    Button b_mianshe;//面色
    @BindView(R.id.b_huangplace)
    Button b_huangplace;//黄疸部位

    /**
     * Each EditText in this group gets its own TextWatcher in the constructor; this field is named
     * id_chinailiang but is bound to R.id.b_chinailiang, so the Java name and the id differ.
     */
    @BindView(R.id.b_chinailiang)
    EditText id_chinailiang; //吃奶量
    @BindView(R.id.b_chinainum)
    EditText b_chinainum;//吃奶次数
    @BindView(R.id.b_dabiannum)
    EditText b_dabiannum;//大便次数
    @BindView(R.id.b_tiwen)
    EditText b_tiwen;//体温
    @BindView(R.id.b_tizhong)
    EditText b_tizhong;//体重
    @BindView(R.id.b_huxinum)
    EditText b_huxinum;//呼吸次数
    @BindView(R.id.b_maibonum)
    EditText b_maibonum;//脉搏次数

    /**
     * The buttons from here on open the abnormality dialog; the value the dialog accepts becomes
     * both the button text and the matching state static.
     */
    @BindView(R.id.b_eyes)
    Button b_eyes;//眼
    @BindView(R.id.b_ear)
    Button b_ear;//耳
    @BindView(R.id.b_nose)
    Button b_nose;//鼻
    @BindView(R.id.b_mouth)
    Button b_mouth;//口
    @BindView(R.id.b_neck)
    Button b_neck;//颈
    @BindView(R.id.b_pifu)
    Button b_pifu;//皮肤
    @BindView(R.id.b_xinfei)
    Button b_xinfei;//心肺
    @BindView(R.id.b_fubu)
    Button b_fubu;//腹部
    @BindView(R.id.b_qidai)
    Button b_qidai;//脐带
    @BindView(R.id.b_gangmen)
    Button b_gangmen;//肛/生殖道
    @BindView(R.id.b_sex)
    Button b_sex;//性别
    /**
     * Shows the birth date picked in b_riqi(), without the time part that is stored in birthDate.
     */
    @BindView(R.id.b_riqi)
    Button b_riqi;//出生日期
    /**
     * Opens the fontanelle dialog; its text combines the chosen state with the x and y inputs.
     */
    @BindView(R.id.b_qianchong)
    Button b_qianchong;//前/后囱（床）门
    /**
     * Opens the same abnormality dialog as the buttons above, tied to jingzhuState.
     */
    @BindView(R.id.b_jingzhu)
    Button b_jingzhu;
    @BindView(R.id.b_sizhi)
    Button b_sizhi;//四肢
    /**
     * Bound to R.id.b_zhidao; after OK in b_zhidao() it shows the label of the last ticked
     * guidance box.
     */
    @BindView(R.id.b_zhidao)
    Button b_zhidoa;
    /**
     * Filled once in the constructor with the session user's real name; no click handler is bound
     * to it here.
     */
    @BindView(R.id.name)
    Button name;
    /**
     * Filled once in the constructor from getTmpHospital() of the session user.
     */
    @BindView(R.id.address)
    Button address;
    /**
     * Opens the next-visit-place popup; the chosen text is written here and to location.
     */
    @BindView(R.id.didian)
    Button didian;

    /**
     * Opens the transfer dialog; the label here changes only when that dialog's OK finds one of
     * its two radio buttons checked.
     */
    @BindView(R.id.id_edit_zhuanzhen)
    Button id_edit_zhuanzhen;
    /**
     * Shows the next visit date chosen in nextriqi(), without the time part that is kept in
     * nextVisitDate.
     */
    @BindView(R.id.nextriqi)
    Button nextriqi;

    /**
     * Built once by initPopups() and reused on every click, so each popup keeps the same list and
     * callback for the life of this view.
     */
    private WheelPickerPopup feedingMethodPopup,vomitingPopup,stoolShapePopup, complexionPopup, jaundicePopup, nextVisitPopup;

    /**
     * Static, so these states outlive the view; the abnormality dialogs snapshot them on entry and
     * put them back on cancel.
     */
    public static String gangmenState = "未见明显异常", jingzhuState = "未见明显异常",sizhiState="未见明显异常";
    /**
     * transferFlag stays "" until the transfer dialog sets it to "0" or "1". location stays ""
     * until the visit-place popup reports a selection.
     */
    public static String transferFlag = "", transferNote = "", transferPlace = "", nextVisitDate = "", location = "";
    /**
     * The guidance flags are strings "1" or "0", not booleans. feedingGuidance starts at "1", and
     * the guidance dialog resets every flag to "0" before reading its boxes.
     */
    public static String feedingGuidance = "1", developmentGuidance = "0", diseaseGuidance = "0", injuryGuidance = "0", oralCareGuidance = "0";

    /**
     * Holds "" until a date is picked; after that it holds the formatted date followed by "
     * 00:00:00".
     */
    public static String birthDate = "";
    /**
     * Defaults used until the user first edits the matching field. A watcher fires only on later
     * text changes, so text the layout already shows is not copied here until it is edited.
     */
    public static String feedingMethod = "纯母乳", feedingAmount = "50", feedingCount = "8",
            vomitingState = "无", stoolShape = "无", stoolCount = "1",temperature = "36.5";
    /**
     * Same rule as the fields above: weight, breathCount and pulseCount follow their watchers,
     * while complexion and jaundice follow their popup callbacks.
     */
    public static String weight = "3657", breathCount = "100", pulseCount = "100",complexion = "红润",jaundice="无";
    /**
     * Hold "" until OK in the fontanelle dialog, which writes all three together.
     */
    public static String fontanelleX = "",fontanelleY = "",fontanelleState = "";
    /**
     * Each abnormality dialog writes one of these. The default text is kept when the default radio
     * is chosen; any other value is free text typed in the dialog, or, for umbilicalState, one of
     * the fixed options of its own dialog.
     */
    public static String eyesState="未见明显异常",earState="未见明显异常",noseState="未见明显异常",mouthState="未见明显异常",neckState="未见明显异常",
            skinState="未见明显异常",heartState="未见明显异常",abdomenState="未见明显异常", umbilicalState="未见明显异常",sexState="未见明显异常";

    /**
     * Takes the host context. The static fields are not reset here, so a new form carries over
     * values left by an earlier one.
     */
    public Baby1Fragment(Context context) {
        super(context);

        // Passing this as the parent attaches the inflated views directly to this layout, which is
        // where ButterKnife then finds them.
        LayoutInflater.from(context).inflate(R.layout.fragment_baby, this);


        // Binding has to follow inflation, because the annotated ids only exist once the layout is
        // attached to this view.
        ButterKnife.bind(this);

        // The listener fields used by initPopups() are instance field initializers, which Java
        // runs after super() and before this body, so they are already non-null when the popups
        // are built.
        initPopups();

        // Watchers are added after binding. Adding a watcher does not replay the current text, so
        // the statics keep their defaults until the user changes a field.
        id_chinailiang.addTextChangedListener(new FeedingAmountWatcher());
        b_chinainum.addTextChangedListener(new FeedingCountWatcher());
        b_dabiannum.addTextChangedListener(new StoolCountWatcher());
        b_tiwen.addTextChangedListener(new TemperatureWatcher());
        b_tizhong.addTextChangedListener(new WeightWatcher());
        b_huxinum.addTextChangedListener(new BreathWatcher());
        b_maibonum.addTextChangedListener(new PulseWatcher());

        // Shows the static birthDate, so a recreated form shows a date picked earlier, or empty
        // text if none was picked.
        b_riqi.setText(birthDate);
        // Requires a session with a UserInfo; the name shown comes from getRealName() of that
        // object.
        UserInfo userInfo = UserSession.getInstance(getContext()).getUserInfo();
        name.setText(userInfo.getRealName());
        PrefUtils.getString(getContext(), "unitName", null);
        // Reads the session user a second time through UserSession.getInstance with the same
        // context, rather than reusing userInfo.
        address.setText(UserSession.getInstance(getContext()).getUserInfo().getTmpHospital());
    }



    /**
     * Opens a date picker preset to today; on confirm, the date goes to birthDate and to the
     * button.
     */
    @OnClick(R.id.b_riqi)
    public void b_riqi() {
        // One Calendar supplies the picker's starting values and is later overwritten with the
        // chosen date; it is final so the listener can capture it.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                android.app.AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar.MONTH, so it goes into
                        // set() unchanged; hour, minute and second keep the values from
                        // Calendar.getInstance().
                        c.set(year, month, dayOfMonth);

                        // Both the stored value and the button use the same pattern, so they
                        // always show the same date; only the stored value gets the fixed "
                        // 00:00:00" time part.
                        birthDate = DateFormat.format("yyy-MM-dd", c) + " 00:00:00";
                        b_riqi.setText(DateFormat.format("yyy-MM-dd", c));
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // Closing the picker without confirming leaves birthDate and the button unchanged.
        dialog.show();
    }

    /**
     * Same flow as b_riqi(), but it writes nextVisitDate and the nextriqi button.
     */
    @OnClick(R.id.nextriqi)
    public void nextriqi() {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                android.app.AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        c.set(year, month, dayOfMonth);

                        // Formatted like birthDate: the date with " 00:00:00" appended, while the
                        // button shows only the date.
                        nextVisitDate = DateFormat.format("yyy-MM-dd", c) + " 00:00:00";
                        nextriqi.setText(DateFormat.format("yyy-MM-dd", c));
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Creates one wheel popup per list field; each gets its items, a title and the callback that
     * stores the chosen text.
     */
    private void initPopups() {

        // A fresh list is made for each popup instead of clearing and refilling this one, so
        // building the next popup never alters a list already handed to an earlier one.
        ArrayList<String> data = new ArrayList<>();
        data.add("无");
        data.add("纯母乳");
        data.add("混合喂养");
        data.add("人工喂养");
        // Item order here is the wheel order. The callback receives a position and a text, and the
        // callbacks in this class store only the text.
        feedingMethodPopup = new WheelPickerPopup(getContext(), data, "喂养方式", feedingMethodCallback);

        data = new ArrayList<>();
        data.add("无");
        data.add("有");
        vomitingPopup = new WheelPickerPopup(getContext(), data, "呕吐", vomitingCallback);


        data = new ArrayList<>();
        data.add("糊状");
        data.add("稀");
        stoolShapePopup = new WheelPickerPopup(getContext(), data, "大便形状", stoolShapeCallback);

        data = new ArrayList<>();
        data.add("红润");
        data.add("黄染");
        data.add("其他");
        complexionPopup = new WheelPickerPopup(getContext(), data, "面色", complexionCallback);

        data = new ArrayList<>();
        data.add("面部");
        data.add("躯干");
        data.add("四肢");
        data.add("手足");
        jaundicePopup = new WheelPickerPopup(getContext(), data, "黄疸部位", jaundiceCallback);

        data = new ArrayList<>();
        data.add("新生儿家里");
        data.add("卫生服务机构");
        // Feeds nextVisitCallback, which writes the chosen text to the didian button and to
        // location.
        nextVisitPopup = new WheelPickerPopup(getContext(), data, "下次随访地点", nextVisitCallback);
    }

    /**
     * Writes the chosen text to the button and to feedingMethod; data + "" always yields a String,
     * so a null would be stored as the text "null".
     */
    private WheelPickerPopup.OnWheelSelectListener feedingMethodCallback = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String data) {
            b_weiyang.setText(data);
            feedingMethod = data + "";
        }
    };
    /**
     * Shows the place list; the choice arrives in nextVisitCallback.
     */
    @OnClick(R.id.didian)
    public void didian() {
        nextVisitPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Shows the feeding list; the choice arrives in feedingMethodCallback.
     */
    @OnClick(R.id.b_weiyang)
    public void b_weiyang() {
        feedingMethodPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same pattern as feedingMethodCallback, writing vomitingState and the b_outu button.
     */
    private WheelPickerPopup.OnWheelSelectListener vomitingCallback = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String data) {
            b_outu.setText(data);
            vomitingState = data + "";
        }
    };
    @OnClick(R.id.b_outu)
    public void b_outu() {
        vomitingPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same pattern, writing complexion and the b_mianshe button.
     */
    private WheelPickerPopup.OnWheelSelectListener complexionCallback = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String data) {
            b_mianshe.setText(data);
            complexion = data + "";
        }
    };

    @OnClick(R.id.b_mianshe)
    public void b_mianshe() {
        complexionPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same pattern, writing stoolShape and the b_dabianxingzhuang button.
     */
    private WheelPickerPopup.OnWheelSelectListener stoolShapeCallback = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String data) {
            b_dabianxingzhuang.setText(data);
            stoolShape = data + "";
        }
    };

    @OnClick(R.id.b_dabianxingzhuang)
    public void b_dabianxingzhuang() {
        stoolShapePopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same pattern, writing jaundice and the b_huangplace button.
     */
    private WheelPickerPopup.OnWheelSelectListener jaundiceCallback = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String data) {
            b_huangplace.setText(data);
            jaundice = data + "";
        }
    };

    @OnClick(R.id.b_huangplace)
    public void b_huangplace() {
        jaundicePopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Unlike the other callbacks, this one stores data without + "", so location holds exactly the
     * reference passed in.
     */
    private WheelPickerPopup.OnWheelSelectListener nextVisitCallback = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String data) {
            didian.setText(data);
            location = data;
        }
    };

    /**
     * Opens a two-choice dialog for eyesState. The unfound radio keeps the default text; the dead
     * radio takes the free text. OK keeps the result, and cancel puts back both the state and the
     * button text saved on entry.
     */
    @OnClick(R.id.b_eyes)
    public void b_eyes() {
        // Snapshots are taken before any listener is attached, because the radio listeners write
        // eyesState while the user toggles.
        final String oldState = eyesState;
        final String oldText = b_eyes.getText().toString();
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The dialog is shown first, and then its window content is replaced by a new inflation of
        // the same layout. After show() the dialog's own layout setup has already run, so it
        // cannot overwrite this content.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        // Views are looked up on the window, so they come from this second inflation;
        // mmTitleLayout is only the view passed to setView().
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        // The text box starts unable to take focus by touch, so nothing can be typed until dead is
        // checked.
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        // OK reads the text box again, so text typed after dead was checked is picked up. An empty
        // text under dead keeps the dialog open.
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Example: with dead checked and an empty box, eyesState becomes "", the button
                // goes blank and the toast asks for text; typing some text and pressing OK again
                // stores it and closes the dialog.
                if(dead.isChecked()){
                    eyesState =  infoText.getText().toString();
                }else{
                    eyesState = "未见明显异常";					}
                b_eyes.setText(eyesState);
                // eyesState is already written when the toast appears. Pressing cancel after the
                // toast restores the value held when the dialog opened.
                if (TextUtils.isEmpty(eyesState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("beyes===="+eyesState);
                    // The keyboard is hidden through the text box's window token before
                    // dismissing, while that token still belongs to a showing window.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        // Puts back both the state and the button text from the snapshots, undoing anything OK or
        // the radio listeners wrote.
        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                eyesState = oldState;
                b_eyes.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // The two radio listeners keep the pair exclusive by setting each other. setChecked
        // notifies only when the state actually changes, so the calls stop after one round instead
        // of looping.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Trace: tapping unfound while dead is checked runs unfound's listener with true.
                // It unchecks dead, so dead's listener runs with false; that listener finds
                // unfound already checked, clears the text and sets the default, and then
                // unfound's listener finishes the same steps.
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    // setFocusableInTouchMode(true) also makes the view focusable, which lets the
                    // requestFocus() call below succeed.
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    // This text is usually empty, because the box is cleared whenever the other
                    // radio is chosen; OK replaces it with whatever is typed later.
                    eyesState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    // setFocusable(false) also turns off focus in touch mode, which locks the box
                    // again until dead is checked once more.
                    infoText.setFocusable(false);
                    infoText.setText("");
                    eyesState = "未见明显异常";
                }
            }
        });

        // Mirror of the dead listener: true selects the default and locks the box, false falls
        // back to dead and unlocks the box.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    eyesState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    eyesState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same dialog flow as b_eyes(), for earState; cancel puts back both the state and the button
     * text.
     */
    @OnClick(R.id.b_ear)
    public void b_ear() {
        final String oldState = earState;
        final String oldText = b_ear.getText().toString();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    earState =  infoText.getText().toString();
                }else{
                    earState = "未见明显异常";					}
                // As in b_eyes(), the button shows the new value, even an empty one, before the
                // empty check runs.
                b_ear.setText(earState);
                System.out.println("bear===="+earState);
                if (TextUtils.isEmpty(earState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        // Puts back earState and the button text from the snapshots taken on entry.
        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                earState = oldState;
                b_ear.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing as in b_eyes(); each side writes earState as the choice changes.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    earState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    earState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    earState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    earState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same dialog flow, for jingzhuState, except that the button text changes only when OK accepts
     * a non-empty value.
     */
    @OnClick(R.id.b_jingzhu)
    public void b_jingzhu() {
        final String oldState = jingzhuState;

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty text under dead leaves the button untouched and the dialog open, while
                // jingzhuState already holds "".
                if(dead.isChecked()){
                    jingzhuState =  infoText.getText().toString();
                }else{
                    jingzhuState = "未见明显异常";					}
                if (TextUtils.isEmpty(jingzhuState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The button is updated only on this branch, so cancel has no button text to
                    // put back.
                    b_jingzhu.setText(jingzhuState);
                    System.out.println("bjingzhu===="+jingzhuState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        // Only the state needs restoring, because the button text changes only when OK also closes
        // the dialog.
        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                jingzhuState = oldState;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive radio pairing, writing jingzhuState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    jingzhuState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    jingzhuState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    jingzhuState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    jingzhuState = infoText.getText().toString();
                }
            }
        });

    }

    /**
     * Same flow as b_eyes(), for sizhiState; cancel puts back both the state and the button text.
     */
    @OnClick(R.id.b_sizhi)
    public void b_sizhi() {
        final String oldState = sizhiState;
        final String oldText = b_sizhi.getText().toString();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    sizhiState =  infoText.getText().toString();
                }else{
                    sizhiState = "未见明显异常";					}
                // The button shows the value before the empty check, which is why cancel also
                // restores the text.
                b_sizhi.setText(sizhiState);
                if (TextUtils.isEmpty(sizhiState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("bjingzhu===="+jingzhuState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Undoes any writes made by OK or the radio listeners while the dialog was open.
                sizhiState = oldState;
                b_sizhi.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing sizhiState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    sizhiState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    sizhiState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    sizhiState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    sizhiState = infoText.getText().toString();
                }
            }
        });

    }

    /**
     * Same flow as b_jingzhu(), for noseState: the button text changes only when OK accepts a
     * non-empty value.
     */
    @OnClick(R.id.b_nose)
    public void b_nose() {
        final String oldState = noseState;

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    noseState =  infoText.getText().toString();
                }else{
                    noseState = "未见明显异常";					}
                // An empty value under dead keeps the dialog open until text is typed, the default
                // radio is chosen, or cancel is pressed.
                if (TextUtils.isEmpty(noseState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    b_nose.setText(noseState);
                    System.out.println("bnose===="+noseState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        // Puts back noseState only; the button still shows the last accepted value.
        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                noseState = oldState;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing noseState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    noseState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    noseState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    noseState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    noseState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as b_eyes(), for mouthState; cancel puts back both the state and the button text.
     */
    @OnClick(R.id.b_mouth)
    public void b_mouth() {
        final String oldState = mouthState;
        final String oldText = b_mouth.getText().toString();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    mouthState =  infoText.getText().toString();
                }else{
                    mouthState = "未见明显异常";					}
                // Set before the empty check, so an empty entry blanks the button until text is
                // supplied or cancel restores it.
                b_mouth.setText(mouthState);
                if (TextUtils.isEmpty(mouthState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("bmouth===="+mouthState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Undoes writes made by OK or the radio listeners while the dialog was open.
                mouthState = oldState;
                b_mouth.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing mouthState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    mouthState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    mouthState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    mouthState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    mouthState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as b_jingzhu(), for neckState.
     */
    @OnClick(R.id.b_neck)
    public void b_neck() {
        final String oldState = neckState;

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    neckState =  infoText.getText().toString();
                }else{
                    neckState = "未见明显异常";					}
                if (TextUtils.isEmpty(neckState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only for a non-empty value, so this button only ever shows an
                    // accepted state.
                    b_neck.setText(neckState);
                    System.out.println("bneck===="+neckState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Puts back neckState only; the button text was not changed unless the dialog had
                // already closed.
                neckState = oldState;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing neckState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    neckState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    neckState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    neckState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    neckState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as b_jingzhu(), for skinState.
     */
    @OnClick(R.id.b_pifu)
    public void b_pifu() {
        final String oldState = skinState;

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    skinState =  infoText.getText().toString();
                }else{
                    skinState = "未见明显异常";					}
                if (TextUtils.isEmpty(skinState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only for a non-empty value, so the button shows an accepted state.
                    b_pifu.setText(skinState);
                    System.out.println("bpifu===="+skinState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Puts back skinState only, for the same reason as in b_jingzhu().
                skinState = oldState;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing skinState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    skinState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    skinState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    skinState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    skinState = infoText.getText().toString();
                }
            }
        });

    }

    /**
     * Same flow as b_jingzhu(), for heartState.
     */
    @OnClick(R.id.b_xinfei)
    public void b_xinfei() {
        final String oldState = heartState;

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    heartState =  infoText.getText().toString();
                }else{
                    heartState = "未见明显异常";					}
                if (TextUtils.isEmpty(heartState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only for a non-empty value, so the button shows an accepted state.
                    b_xinfei.setText(heartState);
                    System.out.println("bxinfei===="+heartState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();

                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Puts back heartState only; the button text needs no restore.
                heartState = oldState;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing heartState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    heartState = infoText.getText().toString();

                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    heartState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    heartState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    heartState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as b_eyes(), for abdomenState; cancel puts back both the state and the button
     * text.
     */
    @OnClick(R.id.b_fubu)
    public void b_fubu() {
        final String oldState = abdomenState;
        final String oldText = b_fubu.getText().toString();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    abdomenState =  infoText.getText().toString();
                }else{
                    abdomenState = "未见明显异常";					}
                // Set before the empty check, so cancel must also restore the text.
                b_fubu.setText(abdomenState);
                if (TextUtils.isEmpty(abdomenState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    System.out.println("bfubu===="+abdomenState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();
                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Undoes writes made by OK or the radio listeners while the dialog was open.
                abdomenState = oldState;
                b_fubu.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        // Same exclusive pairing, writing abdomenState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    abdomenState = infoText.getText().toString();

                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    abdomenState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    abdomenState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    abdomenState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as b_eyes(), for gangmenState; cancel puts back both the state and the button
     * text.
     */
    @OnClick(R.id.b_gangmen)
    public void b_gangmen() {
        final String oldState = gangmenState;
        final String oldText = b_gangmen.getText().toString();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    gangmenState =  infoText.getText().toString();
                }else{
                    gangmenState = "未见明显异常";					}
                // Shown before the empty check, as in b_ear(), so an empty entry blanks the button
                // until cancel or a valid OK.
                b_gangmen.setText(gangmenState);
                System.out.println("bgangmen===="+gangmenState);
                if (TextUtils.isEmpty(gangmenState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();
                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Undoes writes made by OK or the radio listeners while the dialog was open.
                gangmenState = oldState;
                b_gangmen.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing gangmenState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    gangmenState = infoText.getText().toString();

                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    gangmenState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    gangmenState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    gangmenState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Four-option dialog for umbilicalState. Three options store fixed text and the fourth stores
     * trimmed free text; OK keeps the result, and cancel puts back the state and button text saved
     * on entry.
     */
    @OnClick(R.id.b_qidai)
    public void b_qidai() {
        // Snapshots for the cancel listener that is registered last in this method.
        final String oldState = umbilicalState;
        final String oldText = b_qidai.getText().toString();

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_qidai, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        // Same show-then-replace order as in the abnormality dialogs; the views below come from
        // this second inflation.
        window.setContentView(R.layout.fragment_qidai);
        final RadioGroup group = (RadioGroup) window.findViewById(R.id.radioGroup1);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        final Button sure = (Button) window.findViewById(R.id.id_ok);
        final Button cancel = (Button) window.findViewById(R.id.id_cancel);
        // The options are looked up by id, and OK reads exactly these four.
        final RadioButton option0 = (RadioButton) window.findViewById(R.id.radioGroupButton0);
        final RadioButton option1 = (RadioButton) window.findViewById(R.id.radioGroupButton1);
        final RadioButton option3 = (RadioButton) window.findViewById(R.id.radioGroupButton3);
        final RadioButton option4 = (RadioButton) window.findViewById(R.id.radioGroupButton4);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Later branches overwrite earlier ones, so if several options read as checked the
                // last one wins. With none checked, umbilicalState keeps its earlier value, and
                // the dialog closes if that value is non-empty.
                if(option0.isChecked()){
                    b_qidai.setText("未脱");
                    umbilicalState="未脱";
                }
                if(option1.isChecked()){
                    b_qidai.setText("脱落");
                    umbilicalState="脱落";
                }
                if(option3.isChecked()){
                    b_qidai.setText("脐部有渗出");
                    umbilicalState="脐部有渗出";
                }
                // The free text is trimmed before it is stored. Example: "  abc " is stored as
                // "abc", while text made only of spaces becomes "", and the toast then keeps the
                // dialog open.
                if(option4.isChecked()){
                    b_qidai.setText(infoText.getText().toString().trim());
                    umbilicalState=infoText.getText().toString().trim();
                }
                if (TextUtils.isEmpty(umbilicalState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                }

            }
        });

        // A view holds a single click listener, so the later setOnClickListener call on cancel
        // replaces this one.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The free-text box starts locked and opens only when the fourth option is chosen.
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        // Choosing the free-text option unlocks the box. Any other option clears and relocks it,
        // so old typed text cannot be stored alongside a fixed option.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radioGroupButton4){
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                }else{
                    infoText.setText("");
                    infoText.setFocusableInTouchMode(false);
                    infoText.clearFocus();
                }
            }
        });

        // Replaces the cancel listener set above: cancel now puts back umbilicalState and the
        // button text from the snapshots and hides the keyboard before closing.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                umbilicalState = oldState;
                b_qidai.setText(oldText);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

    }

    /**
     * Same flow as b_jingzhu(), for sexState.
     */
    @OnClick(R.id.b_sex)
    public void b_sex() {
        final String oldState = sexState;

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_error, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(dead.isChecked()){
                    sexState =  infoText.getText().toString();
                }else{
                    sexState = "未见明显异常";					}
                // An empty value under dead keeps the dialog open; sexState already holds "" at
                // this point.
                if (TextUtils.isEmpty(sexState)) {
                    Toast.makeText(getContext(), "请填写异常信息",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only for a non-empty value, so the button shows an accepted state.
                    b_sex.setText(sexState);
                    System.out.println("bsex===="+sexState);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //infotext为你的输入框对应的edittext组件
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                    dialog.dismiss();
                }

            }
        });

        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Puts back sexState only; the button text needs no restore.
                sexState = oldState;
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing, writing sexState.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    sexState = infoText.getText().toString();
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    sexState = "未见明显异常";
                }
            }
        });

        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    sexState = "未见明显异常";
                }else{
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    sexState = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Guidance dialog with five check boxes that set the five guidance flags to "1" or "0" on OK;
     * cancel changes nothing.
     */
    @OnClick(R.id.b_zhidao)
    public void b_zhidao() {

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_baby_zhidao, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_baby_zhidao);
        final Button sure = (Button) window.findViewById(R.id.id_ok);
        final Button cancel = (Button) window.findViewById(R.id.id_cancel);
        // These are CheckBoxes, so several can be ticked at once. Their starting state comes from
        // the layout, not from the current flags.
        final CheckBox option0 = (CheckBox) window.findViewById(R.id.radioGroupButton0);
        final CheckBox option1 = (CheckBox) window.findViewById(R.id.radioGroupButton1);
        final CheckBox option3 = (CheckBox) window.findViewById(R.id.radioGroupButton3);
        final CheckBox option4 = (CheckBox) window.findViewById(R.id.radioGroupButton4);
        final CheckBox option5 = (CheckBox) window.findViewById(R.id.radioGroupButton5);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All flags are reset to "0" before the boxes are read, so unticking a box clears
                // a flag set on an earlier OK.
                feedingGuidance = "0";
                developmentGuidance  = "0";
                diseaseGuidance = "0";
                injuryGuidance = "0";
                oralCareGuidance = "0";
                // Each ticked box overwrites the button label in turn, so the label ends as that
                // of the last ticked box in this order. Example: ticking option1 and option4 sets
                // developmentGuidance and injuryGuidance to "1" and leaves the option4 label on
                // the button.
                if(option0.isChecked()){
                    feedingGuidance = "1";
                    b_zhidoa.setText("喂养指导");
                }
                if(option1.isChecked()){
                    developmentGuidance = "1";
                    b_zhidoa.setText("发育指导");
                }
                if(option3.isChecked()){
                    diseaseGuidance = "1";
                    b_zhidoa.setText("疾病指导");
                }

                if(option4.isChecked()){
                    injuryGuidance = "1";
                    b_zhidoa.setText("预防伤害指导");
                }
                if(option5.isChecked()){
                    oralCareGuidance="1";
                    b_zhidoa.setText("口腔保健指导");
                }

                // With nothing ticked, all five flags end as "0" and the button keeps its previous
                // label.
                dialog.dismiss();
            }
        });

        // Closes without touching the flags or the label.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }

        });
    }

    /**
     * Fontanelle dialog: a radio choice or free text gives fontanelleState, and two inputs give x
     * and y. OK writes all three statics and the button label; cancel only closes.
     */
    @OnClick(R.id.b_qianchong)
    public void b_qianchong() {

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_qianc, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_qianc);
        final RadioGroup group = (RadioGroup) window.findViewById(R.id.radioGroup1);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        final EditText infoText2 = (EditText) window.findViewById(R.id.x_input);
        final EditText infoText3 = (EditText) window.findViewById(R.id.y_input);
        final Button sure = (Button) window.findViewById(R.id.id_ok);
        final Button cancel = (Button) window.findViewById(R.id.id_cancel);
        final RadioButton option0 = (RadioButton) window.findViewById(R.id.radioGroupButton0);
        final RadioButton option1 = (RadioButton) window.findViewById(R.id.radioGroupButton1);
        final RadioButton option3 = (RadioButton) window.findViewById(R.id.radioGroupButton3);
        final RadioButton option4 = (RadioButton) window.findViewById(R.id.radioGroupButton4);

        // Later branches overwrite earlier ones. With no option checked, fontanelleState keeps its
        // previous value, which starts as "".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(option0.isChecked()){
                    fontanelleState="正常";
                }
                if(option1.isChecked()){
                    fontanelleState="膨隆";
                }
                if(option3.isChecked()){
                    fontanelleState="凹陷";
                }
                if(option4.isChecked()){
                    fontanelleState=infoText.getText().toString().trim();
                }
                // The label joins the state and both trimmed inputs with no space before x.
                // Example: state "正常", x "2" and y "3" give "正常x=2 y=3".
                b_qianchong.setText(fontanelleState+"x="+infoText2.getText().toString().trim()+" y="+infoText3.getText().toString().trim());
                // The inputs are stored as trimmed text with no checks, so empty strings are
                // accepted.
                fontanelleX=infoText2.getText().toString().trim();
                fontanelleY=infoText3.getText().toString().trim();
                dialog.dismiss();
            }
        };
        // OK always closes this dialog, even when every input is empty.
        sure.setOnClickListener(listener);

        // Closes without writing any statics or the label.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        // Same lock-and-unlock rule as in b_qidai(): only the free-text option can hold typed
        // text.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId==R.id.radioGroupButton4){
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                }else{
                    infoText.setText("");
                    infoText.setFocusableInTouchMode(false);
                    infoText.clearFocus();
                }
            }
        });

    }

    /**
     * Transfer dialog with two radios. The dead radio means no transfer and clears the note and
     * place; the unfound radio unlocks both text boxes so they can be filled. Cancel only closes
     * after hiding the keyboard.
     */
    @OnClick(R.id.id_edit_zhuanzhen)
    public void id_edit_zhuanzhen() {

        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        RelativeLayout mmTitleLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_zhuanzhen, null);
        dialog.setView(mmTitleLayout);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_zhuanzhen);

        final RadioButton dead  = (RadioButton)window.findViewById(R.id.id_dead);
        final RadioButton unfound  = (RadioButton)window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText)window.findViewById(R.id.infotext);
        final EditText placeText = (EditText)window.findViewById(R.id.doc_place);

        Button id_ok = (Button)window.findViewById(R.id.id_ok);
        Button id_cancel = (Button)window.findViewById(R.id.id_cancel);
        // Both text boxes stay locked until unfound is checked.
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        placeText.setFocusableInTouchMode(false);
        placeText.clearFocus();
        id_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden through both text boxes' window tokens before the radio
                // state is read and the dialog closes.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);

                imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(placeText.getWindowToken(), 0);
                // The visible radio state decides the outcome and transferFlag is set to match.
                // With neither radio checked, the button and the flags keep their earlier values.
                if(dead.isChecked()){
                    // Flag "0" always comes with an empty note and place, so a no-transfer result
                    // never carries old text.
                    transferFlag = "0";
                    transferNote  = "";
                    transferPlace = "";
                    id_edit_zhuanzhen.setText("否");
                }else if(unfound.isChecked()){
                    transferFlag = "1";
                    // Read when OK is pressed, so text typed after unfound was checked is
                    // captured; empty text is accepted.
                    transferNote =  infoText.getText().toString();
                    transferPlace =  placeText.getText().toString();
                    id_edit_zhuanzhen.setText("是");
                }
                dialog.dismiss();
            }
        });
        id_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes after hiding the keyboard; the button label is not changed on this path.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                //infotext为你的输入框对应的edittext组件
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0);

                imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(placeText.getWindowToken(), 0);
                dialog.dismiss();

            }
        });

        // Same exclusive pairing as in the abnormality dialogs, but each side also writes the
        // three transfer statics as the choice changes.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    placeText.setFocusable(false);
                    placeText.setText("");
                    transferFlag = "0";
                    transferNote  = "";
                    transferPlace = "";
                }else{
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    // Focus is requested for the note box and then for the place box, so the place
                    // box ends up focused.
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    placeText.setFocusableInTouchMode(true);
                    placeText.requestFocus();
                    transferFlag = "1";
                    transferNote =  infoText.getText().toString();
                    transferPlace =  placeText.getText().toString();
                }
            }
        });

        // Mirror of the dead listener: true unlocks both boxes and sets flag "1", false relocks
        // and clears them and sets flag "0".
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if(arg1){
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    placeText.setFocusableInTouchMode(true);
                    placeText.requestFocus();
                    transferFlag = "1";
                    transferNote =  infoText.getText().toString();
                    transferPlace =  placeText.getText().toString();
                }else{
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    placeText.setFocusable(false);
                    placeText.setText("");
                    transferFlag = "0";
                    transferNote  = "";
                    transferPlace = "";
                }
            }
        });
    }


    /**
     * Copies the full current text into feedingAmount on every change. s + "" takes a String
     * snapshot of the CharSequence, and a cleared field stores "".
     */
    class FeedingAmountWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            feedingAmount = s + "";
        }
        /**
         * Nothing is needed after the change, because onTextChanged has already stored the full
         * text.
         */
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * Same as FeedingAmountWatcher, storing the text in feedingCount.
     */
    class FeedingCountWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            feedingCount = s + "";
        }
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * Same pattern, storing the text in stoolCount.
     */
    class StoolCountWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            stoolCount = s + "";
        }
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * Same pattern for temperature; the text is stored as typed, with no numeric parsing.
     */
    class TemperatureWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            temperature = s + "";
        }
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * Same pattern for weight, stored as raw text.
     */
    class WeightWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            weight = s + "";
        }
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * Same pattern for breathCount.
     */
    class BreathWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            breathCount = s + "";
        }
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }

    /**
     * Same pattern for pulseCount; like the other watchers, it keeps the static equal to the
     * field's latest text.
     */
    class PulseWatcher implements TextWatcher {
        public void onTextChanged(CharSequence s, int start, int before, int count){
            System.out.println("s===" + s );
            pulseCount = s + "";
        }
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }
    }
}
