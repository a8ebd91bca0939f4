/*
 * Builds a newborn follow-up form as a self-inflating view and keeps every answer in public static
 * String fields, not in the widgets. The constructor inflates the layout, binds the views, creates
 * the wheel pickers and attaches one TextWatcher to each numeric EditText. Each watcher and each
 * picker listener copies the latest text into its static field. Button clicks open date pickers,
 * wheel popups or AlertDialogs whose OK handlers write a static field and a button label, and most
 * cancel handlers restore the value saved when the dialog opened. Because the fields are static,
 * every instance of this view shares the same values, and each value stays until it is assigned
 * again.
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
 * Extends RelativeLayout, so it is placed like any view. It needs only a Context, and its content
 * comes from the layout it inflates into itself.
 */
public class Baby3Fragment extends RelativeLayout {
    //随访地点
    @BindView(R.id.address)
    Button address;
    //随访医生
    @BindView(R.id.name)
    Button name;

    /**
     * The one anchor passed to every WheelPickerPopup.showAtLocation call, so all six pickers open
     * against the same root view.
     */
    @BindView(R.id.set_state_after_root)
    View mRootView;

    /**
     * Its label becomes one of three fixed texts or trimmed free text when b_qidai() is confirmed,
     * and it is restored to the earlier label on cancel.
     */
    @BindView(R.id.b_qidai)
    Button b_qidai;

    /**
     * Its label is written only by the OK handler of b_sex(), from the same text stored in sex.
     */
    @BindView(R.id.b_sex)
    Button b_sex;

    /**
     * Shows the finding stored in sizhi once the dialog in b_sizhi() is confirmed with a non-empty
     * value.
     */
    @BindView(R.id.b_sizhi)
    Button b_sizhi;

    /**
     * b_zhidao() sets the label of this field on OK. The field is named b_zhidoa while the id and
     * the click method use b_zhidao.
     */
    @BindView(R.id.b_zhidao)
    Button b_zhidoa;

    /**
     * Shows the next-visit location; locationListener sets this text and the static location in
     * the same call.
     */
    @BindView(R.id.didian)
    Button didian;
    /**
     * Shows the next-visit date as picked in nextriqi(), without the time suffix stored in
     * nextDate.
     */
    @BindView(R.id.nextriqi)
    Button nextriqi;
    /**
     * Its label follows gangmen after a non-empty OK in b_gangmen().
     */
    @BindView(R.id.b_gangmen)
    Button b_gangmen;

    @BindView(R.id.b_eyes)
    Button b_eyes;

    @BindView(R.id.b_ear)
    Button b_ear;

    @BindView(R.id.b_nose)
    Button b_nose;
    @BindView(R.id.b_mouth)
    Button b_mouth;
    @BindView(R.id.b_neck)
    Button b_neck;
    @BindView(R.id.b_pifu)
    Button b_pifu;
    @BindView(R.id.b_xinfei)
    Button b_xinfei;
    @BindView(R.id.b_fubu)
    Button b_fubu;
    @BindView(R.id.b_jingzhu)
    Button b_jingzhu;
    @BindView(R.id.b_qianchong)
    Button b_qianchong;
    /**
     * Shows the date picked in b_riqi(); the same date plus a midnight time goes into birthDate.
     */
    @BindView(R.id.b_riqi)
    Button b_riqi;

    /**
     * Bound to R.id.b_chinailiang. The constructor attaches ChinaLiangWatcher to it, so every edit
     * lands in chinaLiang.
     */
    @BindView(R.id.b_chinailiang)
    EditText id_chinailiang;

    /**
     * Like the five EditTexts below, this gets its own watcher in the constructor and has no other
     * reader in this class; the static field is the only record of its text.
     */
    @BindView(R.id.b_chinainum)
    EditText b_chinainum;

    @BindView(R.id.b_dabiannum)
    EditText b_dabiannum;

    @BindView(R.id.b_tiwen)
    EditText b_tiwen;

    @BindView(R.id.b_tizhong)
    EditText b_tizhong;

    @BindView(R.id.b_huxinum)
    EditText b_huxinum;

    @BindView(R.id.b_maibonum)
    EditText b_maibonum;

    /**
     * Label for the feeding mode; feedingListener sets it together with feedingMode.
     */
    @BindView(R.id.b_weiyang)
    Button b_weiyang;

    /**
     * Label for the stool shape; stoolShapeListener updates it and stoolShape together.
     */
    @BindView(R.id.b_dabianxingzhuang)
    Button b_dabianxingzhuang;

    /**
     * Label for the complexion; complexionListener keeps it equal to complexion after each pick.
     */
    @BindView(R.id.b_mianshe)
    Button b_mianshe;

    /**
     * Label for the jaundice site; jaundiceListener writes it and jaundice at the same time.
     */
    @BindView(R.id.b_huangplace)
    Button b_huangplace;

    /**
     * Label for vomiting; vomitListener writes it and vomit at the same time.
     */
    @BindView(R.id.b_outu)
    Button b_outu;
    /**
     * Shows one of two fixed labels after OK in id_edit_zhuanzhen(), chosen by zhuanzhenFlag being
     * "0" or "1".
     */
    @BindView(R.id.id_edit_zhuanzhen)
    Button id_edit_zhuanzhen;

    /**
     * These three findings, like eyes through sex below, start as the same default text. Their
     * dialogs store typed text only while the id_dead option is checked and store the default text
     * otherwise, so a finding equals the default until abnormal text is confirmed.
     */
    public static String gangmen = "未见明显异常";
    public static String jingzhu = "未见明显异常";
    public static String sizhi = "未见明显异常";
    //转诊标志
    public static String zhuanzhenFlag = "";
    //转诊原因
    public static String zhuanzhenReason = "";
    //转诊地点
    public static String zhuanzhenPlace = "";


    public static String filledFlag = "";//本页已加入提交
    /**
     * Set by nextriqi() to the formatted date plus " 00:00:00"; it stays "" until a date is
     * chosen.
     */
    public static String nextDate = "";//下次随访日期
    /**
     * Assigned straight from the picker value, without the "" + prefix the other listeners use, so
     * it holds exactly what WheelPickerPopup passes.
     */
    public static String location = "";//下次随访地点
    //指导
    public static String feedingGuidance = "1";
    public static String developmentGuidance = "0";
    public static String diseaseGuidance = "0";
    public static String preventionGuidance = "0";
    public static String oralGuidance = "0";

    /**
     * Stays "" until b_riqi() stores a picked date in the form "date 00:00:00".
     */
    public static String birthDate = "";
    /**
     * Starts as the second entry of feedingData, the same value feedingListener stores when
     * position 1 is picked.
     */
    public static String feedingMode = "纯母乳";
    /**
     * Numeric answers are kept as text. The watchers overwrite them with the raw EditText content,
     * so a cleared field leaves "" here, not the default.
     */
    public static String chinaLiang = "50";
    public static String chinaNum = "8";
    /**
     * Starts as the first entry of vomitData, the same text the picker stores for position 0.
     */
    public static String vomit = "无";//呕吐
    public static String stoolShape = "无";//大便形状
    public static String stoolCount = "1";//大便次数
    /**
     * This class never writes these defaults into the EditTexts. A default stays in effect only
     * until the matching watcher fires for the first time.
     */
    public static String temperature = "36.5";//体温 默认36.5
    public static String weight = "3657";//体重 默认3657
    public static String respiration = "100";//呼吸 默认100
    public static String pulse = "100";//脉搏 默认100
    /**
     * Starts as the first entry of complexionData, so the default equals a picker pick at position
     * 0.
     */
    public static String complexion = "红润";//面色
    public static String jaundice = "无";//黄疸部位
    /**
     * Written together by the OK handler of b_qianchong(): the trimmed texts of the x and y fields
     * and the chosen type. All three stay "" until that dialog is confirmed.
     */
    public static String qianchongX = "";
    public static String qianchongY = "";
    public static String qianchongType = "";
    /**
     * Each finding from here to sex, except umbilicalCord, is owned by one click method of the
     * same shape: save the value on opening, rewrite it on radio toggles and OK, and put the saved
     * value back on cancel.
     */
    public static String eyes = "未见明显异常";
    public static String ear = "未见明显异常";
    public static String nose = "未见明显异常";
    public static String mouth = "未见明显异常";
    public static String neck = "未见明显异常";
    public static String skin = "未见明显异常";
    public static String lungs = "未见明显异常";
    public static String abdomen = "未见明显异常";
    /**
     * Unlike the other findings, b_qidai() stores one of three fixed texts or trimmed free text
     * here, not the shared default text.
     */
    public static String umbilicalCord = "未见明显异常";
    /**
     * Written by b_sex() through the same two-option dialog used for eyes.
     */
    public static String sex = "未见明显异常";

    public Baby3Fragment(Context context) {
        super(context);
        // Passing this as the root attaches the inflated views as children. That must happen
        // before ButterKnife.bind, which looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.fragment_baby, this);
        // Fills every @BindView field and wires the @OnClick methods. Every later line uses bound
        // views, so this call must stay ahead of them.
        ButterKnife.bind(this);
        // Creates all six popups once per instance. The click handlers only show them, so this
        // must run before any click can arrive.
        initPickers();
        // One watcher per numeric field. Each copies the full current text into its own static
        // field on every change.
        id_chinailiang.addTextChangedListener(new ChinaLiangWatcher());
        b_chinainum.addTextChangedListener(new ChinaNumWatcher());
        b_dabiannum.addTextChangedListener(new StoolCountWatcher());
        b_tiwen.addTextChangedListener(new TemperatureWatcher());
        b_tizhong.addTextChangedListener(new WeightWatcher());
        b_huxinum.addTextChangedListener(new RespirationWatcher());
        b_maibonum.addTextChangedListener(new PulseWatcher());
        // Prefills the visit-place button with getTmpHospital() from the session user's info.
        address.setText(UserSession.getInstance(getContext()).getUserInfo().getTmpHospital());
        // Shows the session user's real name on the doctor button.
        UserInfo userInfo = UserSession.getInstance(getContext()).getUserInfo();
        String ss = userInfo.getRealName();
        name.setText(ss);
        // Hands null to PrefUtils under the key unitName every time this view is built.
        PrefUtils.putString(getContext(), "unitName", null);
        address.setText(UserSession.getInstance(getContext()).getUserInfo().getTmpHospital());
    }

    /**
     * Opens a date dialog for birthDate. Nothing is written until the user confirms a date, so
     * dismissing the dialog leaves both the field and the label as they were.
     */
    @OnClick(R.id.b_riqi)
    public void b_riqi() {
        // The callback captures this final Calendar. set() replaces year, month and day, and the
        // time of day from getInstance() is never formatted.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker and Calendar both count months from zero, so the three values pass
                // through unchanged. Picking 5 March sends month 2, and Calendar reads 2 as March.
                c.set(year, month, dayOfMonth);
                // The stored value gets a fixed " 00:00:00" appended after the formatted date,
                // while the button shows only the date.
                birthDate = DateFormat.format("yyy-MM-dd", c) + " 00:00:00";
                b_riqi.setText(DateFormat.format("yyy-MM-dd", c));
            }
        }, 1990, 1, 1);
        datePickerDialog.show();
    }

    /**
     * Same flow as b_riqi() but writes nextDate and the nextriqi label. Each click builds a fresh
     * Calendar and dialog, so no earlier pick is carried over.
     */
    @OnClick(R.id.nextriqi)
    public void nextriqi() {
        // A new Calendar per click. It is final because the anonymous listener reads it after this
        // method has returned.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date parts change; the month is zero-based on both sides, as in
                // b_riqi().
                c.set(year, month, dayOfMonth);
                // Same " 00:00:00" suffix as birthDate, so both dates are stored in one shape.
                nextDate = DateFormat.format("yyy-MM-dd", c) + " 00:00:00";
                nextriqi.setText(DateFormat.format("yyy-MM-dd", c));
            }
        }, 1990, 1, 1);
        // The callback runs later on the UI thread. Until it runs, nextDate keeps its earlier
        // value, "" at first.
        datePickerDialog.show();
    }

    /**
     * Built once in initPickers() and shown again on every click; the same instance is reused
     * rather than rebuilt.
     */
    private WheelPickerPopup feedingPicker;
    private WheelPickerPopup vomitPicker;
    private WheelPickerPopup stoolShapePicker;
    private WheelPickerPopup complexionPicker;
    private WheelPickerPopup jaundicePicker;

    /**
     * Picker for the next-visit location. Unlike the other five, its listener stores the value
     * without the "" + prefix.
     */
    private WheelPickerPopup locationPicker;

    /**
     * Receives the chosen position and text and uses only the text. The label and feedingMode are
     * set together so the button always shows what is stored. "" + value turns a null into the
     * text "null".
     */
    private WheelPickerPopup.OnWheelSelectListener feedingListener = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String value) {
            b_weiyang.setText(value);
            feedingMode = "" + value;
        }

    };
    /**
     * Updates the vomiting label and the vomit field in one step; the position argument is
     * ignored.
     */
    private WheelPickerPopup.OnWheelSelectListener vomitListener = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String value) {
            b_outu.setText(value);
            vomit = "" + value;
        }

    };

    /**
     * Writes the stool shape into both the label and stoolShape. Picking position 1 stores the
     * second entry of stoolShapeData.
     */
    private WheelPickerPopup.OnWheelSelectListener stoolShapeListener = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String value) {
            b_dabianxingzhuang.setText(value);
            stoolShape = "" + value;
        }

    };
    /**
     * Keeps complexion and its label equal after each pick. Position 0 stores the same text as the
     * field's initial value.
     */
    private WheelPickerPopup.OnWheelSelectListener complexionListener = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String value) {
            b_mianshe.setText(value);
            complexion = "" + value;
        }

    };
    /**
     * Writes the picked body site into jaundice and its label; only the text counts, not the
     * index.
     */
    private WheelPickerPopup.OnWheelSelectListener jaundiceListener = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String value) {
            b_huangplace.setText(value);
            jaundice = "" + value;
        }
    };

    /**
     * Sets the location label and field together, so the label shows exactly what location holds.
     */
    private WheelPickerPopup.OnWheelSelectListener locationListener = new WheelPickerPopup.OnWheelSelectListener() {
        @Override
        public void onWheelSelected(int position, String value) {
            didian.setText(value);
            location = value;
        }

    };

    /**
     * Builds the option lists and one popup per list. The order of each list sets the positions
     * the listeners receive, but the listeners store only the text, so reordering entries changes
     * positions, not stored values.
     */
    private void initPickers() {
        ArrayList<String> feedingData = new ArrayList<>();
        feedingData.add("无");//0
        feedingData.add("纯母乳");//1
        feedingData.add("混合喂养");//2
        feedingData.add("人工喂养");//3
        // The third argument is the popup's title. The listener passed here is fixed for the life
        // of the popup.
        feedingPicker = new WheelPickerPopup(getContext(), feedingData, "喂养方式", feedingListener);

        // Two options; the first one equals the initial value of vomit.
        ArrayList<String> vomitData = new ArrayList<>();
        vomitData.add("无");
        vomitData.add("有");
        vomitPicker = new WheelPickerPopup(getContext(), vomitData, "呕吐", vomitListener);
        // Two options for stool shape, handed to stoolShapeListener by text.
        ArrayList<String> stoolShapeData = new ArrayList<>();
        stoolShapeData.add("糊状");
        stoolShapeData.add("稀");
        stoolShapePicker = new WheelPickerPopup(getContext(), stoolShapeData, "大便形状", stoolShapeListener);
        // Three options; position 0 equals the initial value of complexion.
        ArrayList<String> complexionData = new ArrayList<>();
        complexionData.add("红润");//0
        complexionData.add("黄染");//1
        complexionData.add("其他");//2
        complexionPicker = new WheelPickerPopup(getContext(), complexionData, "面色", complexionListener);
        // Four body sites; any pick overwrites jaundice with the site's text.
        ArrayList<String> jaundiceData = new ArrayList<>();
        jaundiceData.add("面部");
        jaundiceData.add("躯干");
        jaundiceData.add("四肢");
        jaundiceData.add("手足");
        jaundicePicker = new WheelPickerPopup(getContext(), jaundiceData, "黄疸部位", jaundiceListener);

        // Two location options; the pick is stored through locationListener.
        ArrayList<String> locationData = new ArrayList<>();
        locationData.add("新生儿家里");//0
        locationData.add("卫生服务机构");//1
        locationPicker = new WheelPickerPopup(getContext(), locationData, "下次随访地点", locationListener);
    }

    /**
     * Opens the location popup at the bottom of mRootView. The value arrives later through
     * locationListener, not as a return value.
     */
    @OnClick(R.id.didian)
    public void didian() {
        locationPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the feeding popup; feedingMode changes only once an entry is picked.
     */
    @OnClick(R.id.b_weiyang)
    public void b_weiyang() {
        feedingPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the vomiting popup; vomit changes only through vomitListener.
     */
    @OnClick(R.id.b_outu)
    public void b_outu() {
        vomitPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the complexion popup anchored like every other picker.
     */
    @OnClick(R.id.b_mianshe)
    public void b_mianshe() {
        complexionPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the stool-shape popup; the pick reaches stoolShape through its listener.
     */
    @OnClick(R.id.b_dabianxingzhuang)
    public void b_dabianxingzhuang() {
        stoolShapePicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the jaundice popup; the pick reaches jaundice through its listener.
     */
    @OnClick(R.id.b_huangplace)
    public void b_huangplace() {
        jaundicePicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the two-option finding dialog for eyes. With id_dead checked, the typed text is the
     * finding; with id_unfound checked, the finding is the default text. OK stores the result and
     * updates the label, and cancel restores the value saved when the dialog opened.
     */
    @OnClick(R.id.b_eyes)
    public void b_eyes() {
        // The inflater fills the view given to setView; the controls actually used come from the
        // window content set after show().
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        // The dialog is shown first, then its window content is replaced, so every lookup below
        // goes through the window rather than through the view passed to setView.
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        // Setting the window content after show() swaps the alert's own layout for fragment_error,
        // which puts the radio buttons and both action buttons on screen.
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Saved before any listener is attached, because the radio listeners write eyes the moment
        // a button changes.
        final String previousEyes = eyes;
        // The text field starts without touch focus so the keyboard stays closed until the id_dead
        // option is chosen.
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Reads the field again at OK time, not the copy taken at toggle time. The text is not
        // trimmed, so a single space passes the empty check and becomes the finding.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    eyes = infotext.getText().toString();
                } else {
                    eyes = "未见明显异常";
                }
                // An empty value can only come from dead checked with no text. The dialog then
                // stays open and the button keeps its text.
                if (TextUtils.isEmpty(eyes)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();

                } else {
                    b_eyes.setText(eyes);
                    System.out.println("beyes====" + eyes);
                    // The keyboard is hidden through the text field's window token before
                    // dismissing, so it does not stay on screen after the dialog closes.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Puts back the value held when the dialog opened, undoing whatever the radio listeners
        // wrote. The button label is not touched, because only OK changes it.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                eyes = previousEyes;
                dialog.dismiss();
            }
        });
        // setChecked notifies only on a real change, so the cross-calls settle. Checking id_dead
        // unchecks id_unfound; that listener sees false and sets id_dead to true, which is already
        // true, so nothing more fires.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    // The field is written while toggling, before OK is pressed. Cancel puts back
                    // the value held when the dialog opened.
                    eyes = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    // setFocusable(false) also turns off focus in touch mode. Clearing the text
                    // means that choosing id_dead again starts from an empty field.
                    infotext.setFocusable(false);
                    infotext.setText("");
                    eyes = "未见明显异常";
                }
            }
        });
        // Mirror of the id_dead listener. Either path leaves exactly one option checked, the
        // field's focus matching it, and eyes matching the option.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    eyes = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    eyes = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the same two-option finding dialog for ear. OK stores typed text or the default text,
     * and cancel restores the saved value.
     */
    @OnClick(R.id.b_ear)
    public void b_ear() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Captured before the listeners exist, since toggling an option already overwrites ear.
        final String previousEar = ear;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Example: id_dead checked and "red" typed gives ear = "red", a label of "red", a hidden
        // keyboard and a closed dialog. id_dead checked with an empty field gives ear = "" and a
        // toast, and the dialog stays open.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    ear = infotext.getText().toString();
                } else {
                    ear = "未见明显异常";
                }
                // Prints before the empty check, so an empty value is printed too.
                System.out.println("bear====" + ear);
                if (TextUtils.isEmpty(ear)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();

                } else {
                    // The label changes only on this non-empty path, so a rejected OK leaves the
                    // old label visible while ear may already be "".
                    b_ear.setText(ear);
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                            dialog.dismiss();
                }
            }
        });
        // Restores ear from the copy taken on opening. Without it, a toggle followed by cancel
        // would keep the toggled value.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                ear = previousEar;
                dialog.dismiss();
            }
        });
        // The id_dead branch copies the field text at toggle time, usually "" because the text was
        // cleared on the last switch away. OK reads the field again later.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    ear = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    // Clearing here keeps the default-text path from carrying old typed text into
                    // a later id_dead choice.
                    infotext.setText("");
                    ear = "未见明显异常";
                }
            }
        });
        // Keeps the two options exclusive from this side: unchecking id_unfound checks id_dead and
        // opens the field for typing.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    ear = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    ear = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for jingzhu, with the same rules as b_eyes(): typed text
     * under id_dead, the default text otherwise, and restore on cancel.
     */
    @OnClick(R.id.b_jingzhu)
    public void b_jingzhu() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // The cancel handler restores jingzhu from this snapshot, so it must be taken before any
        // listener can run.
        final String previousJingzhu = jingzhu;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // The OK handler sets jingzhu first and then validates it. After a rejected OK, jingzhu
        // holds "" until cancel or a later OK replaces it.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    jingzhu = infotext.getText().toString();
                } else {
                    jingzhu = "未见明显异常";
                }
                // Only an id_dead choice with an empty field reaches this branch, because the
                // other path always assigns the non-empty default text.
                if (TextUtils.isEmpty(jingzhu)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();

                } else {
                    // Label and field agree only after a successful OK; a toggle alone changes the
                    // field but not the label.
                    b_jingzhu.setText(jingzhu);
                    System.out.println("bjingzhu====" + jingzhu);
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                            dialog.dismiss();
                }
            }
        });
        // Hides the keyboard and restores the saved value, leaving the label untouched.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                jingzhu = previousJingzhu;
                dialog.dismiss();
            }
        });
        // Choosing id_dead gives the text field touch focus and requests focus, so typing can
        // start straight away.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    jingzhu = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    jingzhu = "未见明显异常";
                }
            }
        });
        // Unchecking id_unfound falls through to the id_dead state, including refocusing the text
        // field.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    jingzhu = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    jingzhu = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for sizhi. OK writes sizhi and the label, and cancel
     * restores the value taken on opening.
     */
    @OnClick(R.id.b_sizhi)
    public void b_sizhi() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Snapshot of sizhi before any toggle; the cancel handler writes it back.
        final String previousSizhi = sizhi;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // With id_unfound checked, sizhi becomes the default text and the dialog closes. With
        // id_dead checked, the untrimmed field text is used.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    sizhi = infotext.getText().toString();
                } else {
                    sizhi = "未见明显异常";
                }
                // The toast path leaves the dialog open and sizhi possibly "", so the saved value
                // still matters if the user cancels next.
                if (TextUtils.isEmpty(sizhi)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();

                } else {
                    // The label is written only after the value has passed the empty check.
                    b_sizhi.setText(sizhi);
                    System.out.println("bjingzhu====" + jingzhu);
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                            dialog.dismiss();
                }
            }
        });
        // Cancel restores the field and closes; no label change is needed because only OK writes
        // the label.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                sizhi = previousSizhi;
                dialog.dismiss();
            }
        });
        // The toggle listeners write sizhi straight away, so sizhi can change before OK is
        // pressed.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    sizhi = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    sizhi = "未见明显异常";
                }
            }
        });
        // Same exclusive handling from the id_unfound side; each branch ends with sizhi matching
        // the checked option.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    sizhi = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    sizhi = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for nose, using the same layout and listener scheme as
     * the other exam buttons.
     */
    @OnClick(R.id.b_nose)
    public void b_nose() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        // The view given to setView is replaced by the window content set after show(), as in
        // b_eyes().
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        // Lookups below search this window content; views from the inflated copy are not used.
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Held for the cancel handler; the toggles below overwrite nose immediately.
        final String previousNose = nose;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Example: id_unfound checked gives nose the default text, a label showing that text and a
        // closed dialog, whatever the field contains.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    nose = infotext.getText().toString();
                } else {
                    nose = "未见明显异常";
                }
                // Blocks an empty typed finding, which is reachable only with id_dead checked and
                // nothing typed.
                if (TextUtils.isEmpty(nose)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    b_nose.setText(nose);
                    System.out.println("bnose====" + nose);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // The keyboard is hidden first, then nose is restored and the dialog closes.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                nose = previousNose;
                dialog.dismiss();
            }
        });
        // Each branch also sets the field's focus so that only the id_dead choice accepts typing.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    nose = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    nose = "未见明显异常";
                }
            }
        });
        // Unchecking id_unfound switches to id_dead and copies the field text, which is empty
        // right after a switch because the other branch cleared it.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    nose = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    nose = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for mouth. Stored values follow the same OK, cancel and
     * toggle rules as eyes.
     */
    @OnClick(R.id.b_mouth)
    public void b_mouth() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Saved before the listeners are attached, so cancel can undo the writes made by toggles.
        final String previousMouth = mouth;
        infotext.setFocusableInTouchMode(false);
        // Clearing focus with touch focus off keeps the keyboard away until an option allows
        // typing.
        infotext.clearFocus();

        // Example: id_dead with "  x" typed stores "  x" untrimmed; id_dead with an empty field
        // stores "" and shows the toast.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    mouth = infotext.getText().toString();
                } else {
                    mouth = "未见明显异常";
                }
                // On this branch mouth has already been set to "", so the static field and the
                // label disagree until cancel or a valid OK.
                if (TextUtils.isEmpty(mouth)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();

                } else {
                    b_mouth.setText(mouth);
                    System.out.println("bmouth====" + mouth);
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                            dialog.dismiss();
                }
            }
        });
        // Restores mouth to its opening value. The label was never changed by toggles, so it still
        // matches.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                mouth = previousMouth;
                dialog.dismiss();
            }
        });
        // The listener checks both options explicitly; setChecked on an option already in that
        // state does not fire again, which stops the recursion.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    mouth = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    mouth = "未见明显异常";
                }
            }
        });
        // The id_unfound side clears the text and resets mouth to the default text at once.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    mouth = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    mouth = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for neck. The same AlertDialog is reused for the whole
     * visit: OK closes it on success, cancel closes it after restoring.
     */
    @OnClick(R.id.b_neck)
    public void b_neck() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // The copy cancel restores; it must come before the toggle listeners, which write neck.
        final String previousNeck = neck;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Recomputes neck from the checked option at OK time, so a toggle made earlier in the same
        // dialog is re-read, not trusted.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    neck = infotext.getText().toString();
                } else {
                    neck = "未见明显异常";
                }
                // An empty finding is refused and the dialog stays open for another try.
                if (TextUtils.isEmpty(neck)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    b_neck.setText(neck);
                    System.out.println("bneck====" + neck);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Hides the keyboard using the text field's token, then restores neck and closes.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                neck = previousNeck;
                dialog.dismiss();
            }
        });
        // Switching to id_dead requests focus on the field so the keyboard can open for typing.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    neck = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    neck = "未见明显异常";
                }
            }
        });
        // Switching away from id_unfound lands on id_dead; switching to it clears the field and
        // restores the default text.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    neck = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    neck = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for the skin button and stores the result in skin.
     */
    @OnClick(R.id.b_pifu)
    public void b_pifu() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // The button is b_pifu but the field it saves is skin; this snapshot is what cancel puts
        // back.
        final String previousSkin = skin;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // A checked id_dead uses the typed text, otherwise the default text; a non-empty result
        // updates b_pifu and closes the dialog.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    skin = infotext.getText().toString();
                } else {
                    skin = "未见明显异常";
                }
                // Only typed text can be empty here, because the default branch always assigns
                // non-empty text.
                if (TextUtils.isEmpty(skin)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    b_pifu.setText(skin);
                    System.out.println("bpifu====" + skin);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Restores skin and closes without touching b_pifu, whose label only OK writes.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                skin = previousSkin;
                dialog.dismiss();
            }
        });
        // The toggle paths write skin right away, which is why the snapshot taken on opening is
        // needed.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    skin = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    skin = "未见明显异常";
                }
            }
        });
        // Keeps id_unfound and id_dead exclusive and resets skin whenever id_unfound becomes
        // checked.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    skin = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    skin = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for the b_xinfei button and stores the result in lungs.
     */
    @OnClick(R.id.b_xinfei)
    public void b_xinfei() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Snapshot of lungs for cancel; the listeners below change lungs before OK is pressed.
        final String previousLungs = lungs;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Example: id_dead with "murmur" typed gives lungs = "murmur" and the same label; choosing
        // id_unfound instead gives the default text.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    lungs = infotext.getText().toString();
                } else {
                    lungs = "未见明显异常";
                }
                // An empty value keeps the dialog open, and lungs stays "" until the next OK or
                // cancel.
                if (TextUtils.isEmpty(lungs)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    b_xinfei.setText(lungs);
                    System.out.println("bxinfei====" + lungs);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Cancel writes back the opening value of lungs and hides the keyboard.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                lungs = previousLungs;
                dialog.dismiss();
            }
        });
        // Turning id_dead on unlocks and focuses the field; turning it off clears the field and
        // resets lungs.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    lungs = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    lungs = "未见明显异常";
                }
            }
        });
        // Mirror of the id_dead listener, so lungs matches whichever option ends up checked.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    lungs = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    lungs = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for the b_fubu button and stores the result in abdomen.
     */
    @OnClick(R.id.b_fubu)
    public void b_fubu() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Captured for cancel, since the toggle listeners assign abdomen directly.
        final String previousAbdomen = abdomen;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // OK reads the option and field at that moment, so text typed after the last toggle is
        // included.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    abdomen = infotext.getText().toString();
                } else {
                    abdomen = "未见明显异常";
                }
                // Refuses an empty typed finding; abdomen already holds "" at this point.
                if (TextUtils.isEmpty(abdomen)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    b_fubu.setText(abdomen);
                    System.out.println("bfubu====" + abdomen);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Restores abdomen, hides the keyboard and closes; the b_fubu label keeps its last
        // confirmed text.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                abdomen = previousAbdomen;
                dialog.dismiss();
            }
        });
        // Turning id_dead off clears the text field, so old text never survives a switch back to
        // the default text.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    abdomen = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    abdomen = "未见明显异常";
                }
            }
        });
        // The id_unfound branch mirrors the one above, so the two options always end up opposite.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    abdomen = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    abdomen = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the two-option finding dialog for gangmen. The rules match b_eyes(), apart from where
     * the value is printed.
     */
    @OnClick(R.id.b_gangmen)
    public void b_gangmen() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // The opening value that cancel restores; gangmen changes on every toggle.
        final String previousGangmen = gangmen;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // With id_dead checked, gangmen takes the raw field text; otherwise it takes the default
        // text.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    gangmen = infotext.getText().toString();

                } else {
                    gangmen = "未见明显异常";
                }
                // Printed before validation, so a rejected empty value appears in the output too.
                System.out.println("bgangmen====" + gangmen);
                if (TextUtils.isEmpty(gangmen)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();

                } else {
                    b_gangmen.setText(gangmen);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Restores gangmen and closes, hiding the keyboard first.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                gangmen = previousGangmen;
                dialog.dismiss();
            }
        });
        // The id_dead branch focuses the field; the other branch clears it and stores the default
        // text.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    gangmen = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    gangmen = "未见明显异常";
                }
            }
        });
        // Unchecking id_unfound forces id_dead on, so the dialog never shows both options
        // unchecked through this path.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    gangmen = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    gangmen = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens a four-option dialog for umbilicalCord. Three options store fixed texts and the fourth
     * stores the trimmed free text. OK writes both the label and the field before validating, and
     * cancel restores both.
     */
    @OnClick(R.id.b_qidai)
    public void b_qidai() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        // Uses the fragment_qidai layout, with a RadioGroup instead of the paired radio buttons of
        // fragment_error.
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_qidai, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_qidai);
        final RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.radioGroup1);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Saved with the current label because OK writes the label before the empty check; cancel
        // needs both to undo a rejected attempt.
        final String previousUmbilicalCord = umbilicalCord;
        final String previousLabel = b_qidai.getText().toString();
        // The four buttons use ids 0, 1, 3 and 4; there is no radioGroupButton2 here.
        final RadioButton radioButton0 = (RadioButton) window.findViewById(R.id.radioGroupButton0);
        final RadioButton radioButton1 = (RadioButton) window.findViewById(R.id.radioGroupButton1);
        final RadioButton radioButton3 = (RadioButton) window.findViewById(R.id.radioGroupButton3);
        final RadioButton radioButton4 = (RadioButton) window.findViewById(R.id.radioGroupButton4);

        // Separate ifs, but the RadioGroup allows only one checked button. With nothing checked,
        // umbilicalCord keeps its earlier value and the dialog closes if that value is non-empty.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (radioButton0.isChecked()) {
                    b_qidai.setText("未脱");
                    umbilicalCord = "未脱";
                }
                if (radioButton1.isChecked()) {
                    b_qidai.setText("脱落");
                    umbilicalCord = "脱落";
                }
                if (radioButton3.isChecked()) {
                    b_qidai.setText("脐部有渗出");
                    umbilicalCord = "脐部有渗出";
                }
                if (radioButton4.isChecked()) {
                    // The free text is trimmed, so typing only spaces gives "" and triggers the
                    // toast.
                    b_qidai.setText(infotext.getText().toString().trim());
                    umbilicalCord = infotext.getText().toString().trim();
                }
                // On an empty value the dialog stays open, but the button has already been given
                // the empty text; cancel puts back the earlier value and text.
                if (TextUtils.isEmpty(umbilicalCord)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                }
            }
        });

        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Leaving the free-text option clears the field and drops its focus; only that option lets
        // the field take input.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioGroupButton4) {
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                } else {
                    infotext.setText("");
                    infotext.setFocusableInTouchMode(false);
                    infotext.clearFocus();
                }
            }
        });


        // Restores umbilicalCord and the label saved on opening, and hides the keyboard before
        // closing.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                umbilicalCord = previousUmbilicalCord;
                b_qidai.setText(previousLabel);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the two-option finding dialog for sex, with the same layout and rules as the other
     * exam buttons.
     */
    @OnClick(R.id.b_sex)
    public void b_sex() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Captured for cancel; sex is rewritten by the toggle listeners as soon as an option
        // changes.
        final String previousSex = sex;
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Example: id_dead with text "x" stores "x" and sets the label; id_dead with an empty
        // field stores "" and leaves the dialog open.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dead.isChecked()) {
                    sex = infotext.getText().toString();
                } else {
                    sex = "未见明显异常";
                }
                if (TextUtils.isEmpty(sex)) {
                    Toast.makeText(
                            getContext()
                            , "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    b_sex.setText(sex);
                    System.out.println("bsex====" + sex);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                    dialog.dismiss();
                }
            }
        });
        // Cancel undoes the toggles by writing back the opening value of sex.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                sex = previousSex;
                dialog.dismiss();
            }
        });
        // Checking id_dead unlocks the field for typing and reads its current text into sex.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    sex = infotext.getText().toString();
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    sex = "未见明显异常";
                }
            }
        });
        // The id_unfound side resets sex to the default text and clears the field.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    sex = "未见明显异常";
                } else {
                    unfound.setChecked(false);
                    dead.setChecked(true);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    sex = infotext.getText().toString();
                }
            }
        });
    }

    /**
     * Opens the guidance dialog with five CheckBoxes and, on OK, rewrites all five guidance flags
     * from them. Cancel only closes, leaving the flags unchanged.
     */
    @OnClick(R.id.b_zhidao)
    public void b_zhidao() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_baby_zhidao, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_baby_zhidao);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // The CheckBoxes reuse radioGroupButton ids from the layout; each maps to one guidance
        // flag in this order.
        final CheckBox feeding = (CheckBox) window.findViewById(R.id.radioGroupButton0);
        final CheckBox development = (CheckBox) window.findViewById(R.id.radioGroupButton1);
        final CheckBox disease = (CheckBox) window.findViewById(R.id.radioGroupButton3);
        final CheckBox prevention = (CheckBox) window.findViewById(R.id.radioGroupButton4);
        final CheckBox oral = (CheckBox) window.findViewById(R.id.radioGroupButton5);
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five flags are reset first, so a box left unchecked always ends as "0"
                // rather than keeping an earlier "1".
                feedingGuidance = "0";
                developmentGuidance = "0";
                diseaseGuidance = "0";
                preventionGuidance = "0";
                oralGuidance = "0";
                // Example: feeding and oral checked gives feedingGuidance "1", oralGuidance "1",
                // the other three "0", and a label taken from the oral box, the last checked one
                // in this order.
                if (feeding.isChecked()) {
                    feedingGuidance = "1";
                    b_zhidoa.setText("喂养指导");
                }
                if (development.isChecked()) {
                    developmentGuidance = "1";
                    b_zhidoa.setText("发育指导");
                }
                if (disease.isChecked()) {
                    diseaseGuidance = "1";
                    b_zhidoa.setText("疾病指导");
                }
                if (prevention.isChecked()) {
                    preventionGuidance = "1";
                    b_zhidoa.setText("预防伤害指导");
                }
                if (oral.isChecked()) {
                    oralGuidance = "1";
                    b_zhidoa.setText("口腔保健指导");
                }
                // Closes even when no box is checked. In that case all flags become "0" and the
                // label is left as it was.
                dialog.dismiss();
            }
        });
        // Closes without writing anything, so the flags keep their earlier values.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the qianchong dialog: four type options, one free-text field and two coordinate
     * fields. OK stores the type and both coordinates and rebuilds the label; cancel writes
     * nothing.
     */
    @OnClick(R.id.b_qianchong)
    public void b_qianchong() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_qianc, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_qianc);
        final RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.radioGroup1);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        final EditText x_input = (EditText) window.findViewById(R.id.x_input);
        final EditText y_input = (EditText) window.findViewById(R.id.y_input);

        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        final RadioButton radioButton0 = (RadioButton) window.findViewById(R.id.radioGroupButton0);
        final RadioButton radioButton1 = (RadioButton) window.findViewById(R.id.radioGroupButton1);
        final RadioButton radioButton3 = (RadioButton) window.findViewById(R.id.radioGroupButton3);
        final RadioButton radioButton4 = (RadioButton) window.findViewById(R.id.radioGroupButton4);
        // OK has no validation and always dismisses.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no option checked, qianchongType keeps its previous value, "" at first.
                if (radioButton0.isChecked()) {
                    qianchongType = "正常";
                }
                if (radioButton1.isChecked()) {
                    qianchongType = "膨隆";
                }
                if (radioButton3.isChecked()) {
                    qianchongType = "凹陷";
                }
                if (radioButton4.isChecked()) {
                    qianchongType = infotext.getText().toString().trim();
                }
                // Example: a type from the first option, x "2" and y "3" gives a label made of
                // that type directly followed by "x=2 y=3".
                b_qianchong.setText(qianchongType + "x=" + x_input.getText().toString().trim() + " y=" + y_input.getText().toString().trim());
		// Coordinates are stored trimmed and may be empty; nothing checks that they are numbers.
		qianchongX =x_input.getText().toString().trim();
		qianchongY =y_input.getText().toString().trim();
                dialog.dismiss();
            }
        });
        // Closes without touching qianchongType, qianchongX or qianchongY.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        // Only the fourth option lets the free-text field take input; switching away clears it, so
        // stale text cannot become the type later.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioGroupButton4) {
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                } else {
                    infotext.setText("");
                    infotext.setFocusableInTouchMode(false);
                    infotext.clearFocus();
                }
            }
        });

    }


    /**
     * Opens the dialog that edits zhuanzhenFlag, zhuanzhenReason and zhuanzhenPlace. The radio
     * listeners set the flag and clear or copy the texts, and OK sets the label and copies the
     * texts when the flag is "1".
     */
    @OnClick(R.id.id_edit_zhuanzhen)
    public void id_edit_zhuanzhen() {
        LayoutInflater _inflater =
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setView((RelativeLayout) _inflater.inflate(R.layout.fragment_zhuanzhen, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_zhuanzhen);
        final RadioButton dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);
        final EditText doc_place = (EditText) window.findViewById(R.id.doc_place);
        Button b_ok = (Button) window.findViewById(R.id.id_ok);
        Button b_cancel = (Button) window.findViewById(R.id.id_cancel);
        // Both text fields start without touch focus, even when they are prefilled, until the
        // id_unfound option is chosen.
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();
        doc_place.setFocusableInTouchMode(false);
        doc_place.clearFocus();
        // Prefills from the static fields, so values from an earlier OK show up again on the next
        // opening.
        infotext.setText(zhuanzhenReason);
        doc_place.setText(zhuanzhenPlace);
        // Hides the keyboard for both fields, then acts on the flag already set by the radio
        // listeners.
        b_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                InputMethodManager imm2 = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(doc_place.getWindowToken(), 0);
                    // "0" only changes the label, because the listener already cleared the reason
                    // and place. "1" copies both texts and sets the label. With a flag of ""
                    // neither branch runs and the label stays the same.
                    if ("0".equals(zhuanzhenFlag)) {//否
                        id_edit_zhuanzhen.setText("否");
                    } else if ("1".equals(zhuanzhenFlag)) {
                        zhuanzhenReason = infotext.getText().toString();
                        zhuanzhenPlace = doc_place.getText().toString();
                        id_edit_zhuanzhen.setText("是");
                    }
                    dialog.dismiss();
            }
        });
        // Closes after hiding the keyboard. Flag, reason and place written by the radio listeners
        // are left as they are.
        b_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
                InputMethodManager imm2 = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(doc_place.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        // Choosing id_dead sets the flag to "0", empties both fields and both static texts, and
        // makes the fields unfocusable.
        dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    doc_place.setFocusable(false);
                    doc_place.setText("");
                    zhuanzhenFlag = "0";
                    zhuanzhenReason = "";
                    zhuanzhenPlace = "";
                } else {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    doc_place.setFocusableInTouchMode(true);
                    doc_place.requestFocus();
                    zhuanzhenFlag = "1";
                    zhuanzhenReason = infotext.getText().toString();
                    zhuanzhenPlace = doc_place.getText().toString();
                }
            }
        });
        // Choosing id_unfound sets the flag to "1", opens both fields for typing and copies their
        // current texts; OK copies them again later.
        unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfound.setChecked(true);
                    dead.setChecked(false);
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                    doc_place.setFocusableInTouchMode(true);
                    doc_place.requestFocus();
                    zhuanzhenFlag = "1";
                    zhuanzhenReason = infotext.getText().toString();
                    zhuanzhenPlace = doc_place.getText().toString();
                } else {
                    dead.setChecked(true);
                    unfound.setChecked(false);
                    infotext.setFocusable(false);
                    infotext.setText("");
                    doc_place.setFocusable(false);
                    doc_place.setText("");
                    zhuanzhenFlag = "0";
                    zhuanzhenReason = "";
                    zhuanzhenPlace = "";
                }
            }
        });
    }

    /**
     * Keeps pulse equal to the pulse field's text. Only onTextChanged does any work; the other two
     * callbacks are required by TextWatcher and stay empty.
     */
    class PulseWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Prints the new text on every keystroke.
            System.out.println("s===" + s);
            // s is the whole current text, not just the change, so pulse always equals the field's
            // full content, "" once the field is cleared.
            pulse = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Keeps respiration equal to its field's text on every change.
     */
    class RespirationWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("s===" + s);
            // Stores the full current text; typing "12" makes two calls, leaving "1" and then
            // "12".
            respiration = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Keeps weight equal to its field's text.
     */
    class WeightWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("s===" + s);
            // Replaces the default "3657" the first time the field changes, even if the new text
            // is empty.
            weight = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Keeps temperature equal to its field's text.
     */
    class TemperatureWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("s===" + s);
            // Any text the field accepts lands here unchanged; nothing is parsed or range-checked.
            temperature = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Keeps stoolCount equal to the stool-count field's text.
     */
    class StoolCountWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("s===" + s);
            // Each change overwrites the whole value, so deleting characters shortens it as well.
            stoolCount = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Keeps chinaNum equal to the b_chinainum field's text.
     */
    class ChinaNumWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("s===" + s);
            // Writes the current text over the default "8" from the first change on.
            chinaNum = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

    /**
     * Keeps chinaLiang equal to the b_chinailiang field's text.
     */
    class ChinaLiangWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            System.out.println("s===" + s);
            // Writes the current text over the default "50" from the first change on.
            chinaLiang = s + "";
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }
}
