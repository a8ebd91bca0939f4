/*
 * Builds a newborn visit form as a RelativeLayout whose buttons, text fields and dialogs write
 * each answer straight into public static String fields, and mostly mirror the answer back onto
 * the button that was tapped. Typed numbers flow through the TextWatcher inner classes on every
 * keystroke, list choices through WheelPickerPopup callbacks, dates through DatePickerDialog, and
 * each examination item through an AlertDialog whose radio buttons and confirm or cancel buttons
 * decide the stored text. Because the fields are static, every instance shares one set of answers,
 * a new instance does not reset them, and any reader sees the last value written by any dialog or
 * watcher. The constructor must run first: it inflates the layout, binds the views and builds the
 * popups that the click handlers later show.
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

public class Baby2Fragment extends RelativeLayout {
	/**
	 * These statuses, like the body-part statuses further down, start as the same text the
	 * abnormality dialogs store when the normal option is confirmed, so an untouched item and one
	 * confirmed as normal hold identical values.
	 */
	public static String anusStatus = "未见明显异常";// 肛门
	public static String spiritStatus = "未见明显异常";// 精神
	public static String limbStatus = "未见明显异常";// 四肢

	public static String filledFlag = ""; // 本页已加入提交
	/**
	 * Written only by the radio listeners in id_edit_zhuanzhen, as "0" or "1"; while it is still
	 * "", confirming that dialog changes neither the button text nor the reason and place.
	 */
	public static String transferFlag = ""; // 是否转诊 1是 0:否
	/**
	 * Prefilled into the transfer dialog each time it opens, cleared when the "0" option is
	 * chosen, and copied from the reason field on confirm when transferFlag is "1".
	 */
	public static String transferReason = ""; // 转诊原因
	public static String transferPlace = ""; // 转至地点

	/**
	 * Set by nextriqi to the picked date plus a " 00:00:00" suffix, using the same pattern as
	 * visitDate; stays "" until a date is picked.
	 */
	public static String nextVisitDate = ""; // 下次随访时间
	/**
	 * Receives one of the two strings listed for nextVisitPicker in initPickers once a choice is
	 * made, and stays "" before that.
	 */
	public static String nextVisitPlace = ""; // 下次随访地点

	/**
	 * feedingGuidance starts at "1" and the other guidance flags start at "0". Confirming b_zhidao
	 * resets them all to "0" before applying the ticked boxes.
	 */
	public static String feedingGuidance = "1"; // 喂养指导
	public static String developmentGuidance = "0"; // 发育指导
	public static String diseaseGuidance = "0"; // 疾病预防指导
	public static String injuryGuidance = "0"; // 预防意外伤害指导
	public static String oralGuidance = "0"; // 口腔保健指导

	/**
	 * Empty until the b_riqi date dialog delivers a date; then it holds the formatted date
	 * followed by " 00:00:00", while the button shows the date alone.
	 */
	public static String visitDate = "";
	/**
	 * These starting values stand until a watcher or picker overwrites them; the constructor never
	 * copies them into the EditText fields or buttons, so what the screen shows at first comes
	 * from the layout, not from these strings.
	 */
	public static String feedingMode = "纯母乳"; // 喂养方式
	public static String chinaAmount = "50"; // 喂养量
	public static String chinaCount = "8"; // 喂养次数
	public static String vomitStatus = "无";// 呕吐
	public static String stoolShape = "无"; // 大便形状
	public static String stoolFrequency = "1";// 大便次数
	public static String temperature = "36.5"; // 体温℃
	public static String weight = "3657"; // 体重g
	public static String respirationRate = "100";// 呼吸次数
	public static String pulseRate = "100"; // 脉率
	public static String complexion = "红润";// 面色
	public static String jaundiceSite = "无";// 黄疸部位

	/**
	 * The fontanelle size and description stay "" until b_qianchong confirms; the sizes are then
	 * stored as the trimmed text typed, with no numeric check, so an empty string or any text can
	 * end up here.
	 */
	public static String fontanelleX = ""; // 前囟尺寸x
	public static String fontanelleY = ""; // 前囟尺寸y
	public static String fontanelleStatus = ""; // 前囟描述

	/**
	 * Each of these is written by its own click handler below (eyeStatus by b_eyes, earStatus by
	 * b_ear, noseStatus by b_nose and so on) and shown on the matching button after a confirm that
	 * passes the empty-text check.
	 */
	public static String eyeStatus = "未见明显异常"; // 眼
	public static String earStatus = "未见明显异常"; // 耳
	public static String noseStatus = "未见明显异常"; // 鼻
	public static String mouthStatus = "未见明显异常"; // 口腔
	public static String neckStatus = "未见明显异常"; // 颈部
	public static String skinStatus = "未见明显异常"; // 皮肤
	public static String heartLungStatus = "未见明显异常"; // 心肺
	public static String abdomenStatus = "未见明显异常"; // 腹部
	/**
	 * Unlike the other statuses, b_qidai writes this only from its confirm button, after its
	 * checks pass, so there is no snapshot to restore when that dialog is cancelled.
	 */
	public static String umbilicalStatus = "未见明显异常";// 脐带
	public static String genitalsStatus = "未见明显异常"; // 外生殖器

	/**
	 * Built once by initPickers from the constructor and reused on every click, so each popup
	 * keeps its fixed list and listener for the life of this view.
	 */
	private WheelPickerPopup feedingPicker;
	private WheelPickerPopup vomitPicker;
	private WheelPickerPopup stoolShapePicker;
	private WheelPickerPopup complexionPicker;
	private WheelPickerPopup jaundicePicker;
	private WheelPickerPopup nextVisitPicker;
	
	/**
	 * Anchor passed to every showAtLocation call, so all wheel popups are placed against this
	 * form's window.
	 */
	@BindView(R.id.set_state_after_root)
	View mRootView;
	@BindView(R.id.b_riqi)
	Button b_riqi;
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
	@BindView(R.id.b_gangmen)
	Button b_gangmen;
	@BindView(R.id.b_qidai)
	Button b_qidai;
	@BindView(R.id.b_sex)
	Button b_sex;
	@BindView(R.id.b_zhidao)
	Button b_zhidoa;
	@BindView(R.id.b_jingzhu)
	Button b_jingzhu;
	@BindView(R.id.b_sizhi)
	Button b_sizhi;
	@BindView(R.id.id_edit_zhuanzhen)
	Button id_edit_zhuanzhen;

	@BindView(R.id.b_mianshe)
	Button b_mianshe;
	@BindView(R.id.b_weiyang)
	Button b_weiyang;
	@BindView(R.id.b_outu)
	Button b_outu;
	@BindView(R.id.b_dabianxingzhuang)
	Button b_dabianxingzhuang;
	@BindView(R.id.b_huangplace)
	Button b_huangplace;
	@BindView(R.id.b_qianchong)
	Button b_qianchong;

	/**
	 * Each of the seven EditText fields in this group gets its own watcher in the constructor,
	 * which copies the full current text into the matching static field on every change.
	 */
	@BindView(R.id.b_chinainum)
	EditText b_chinainum; // 次数输入框
	@BindView(R.id.b_chinailiang)
	EditText id_chinailiang; // 毫升输入框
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
	 * Buttons for the next visit: didian opens nextVisitPicker and nextriqi opens a date dialog;
	 * both show the chosen value after a pick.
	 */
	@BindView(R.id.didian)
	Button didian;
	@BindView(R.id.nextriqi)
	Button nextriqi;
	/**
	 * Filled once in the constructor from the current UserSession user and not updated afterwards,
	 * even if the session changes while this view lives.
	 */
	@BindView(R.id.name)
	Button name;
	@BindView(R.id.address)
	Button address;
	
	/**
	 * Inflates R.layout.fragment_baby into this layout with this as the parent, so the form's
	 * views become direct children of this RelativeLayout.
	 */
	public Baby2Fragment(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.fragment_baby, this);
		// Must follow the inflate, since the bound ids are looked up among the children just
		// added, and must precede every use of the @BindView fields; moving it later would leave
		// them null when the watchers are attached.
		ButterKnife.bind(this);

		// The listener fields passed in here are declared near the end of the class, but Java runs
		// all instance field initializers before the constructor body, so they are already set
		// when initPickers hands them to the popups.
		initPickers();

		// From here on, every edit in these fields overwrites the matching static value; a field
		// the user clears stores an empty string rather than falling back to the starting value.
		id_chinailiang.addTextChangedListener(new ChinaAmountWatcher());
		b_chinainum.addTextChangedListener(new ChinaCountWatcher());
		b_dabiannum.addTextChangedListener(new StoolFrequencyWatcher());
		b_tiwen.addTextChangedListener(new TemperatureWatcher());
		b_tizhong.addTextChangedListener(new WeightWatcher());
		b_huxinum.addTextChangedListener(new RespirationWatcher());
		b_maibonum.addTextChangedListener(new PulseWatcher());
		
		// Reads the UserInfo held by UserSession and shows its real name and its getTmpHospital
		// value on the name and address buttons.
		UserSession dataSession = UserSession.getInstance(getContext());
        UserInfo user = dataSession.getUserInfo();
        name.setText(user.getRealName());
        PrefUtils.getString(getContext(), "unitName", null);
        address.setText(UserSession.getInstance(getContext()).getUserInfo().getTmpHospital());
	}

    /**
     * Opens a date dialog starting at the second month of 1990 and, on a pick, stores the date in
     * visitDate and shows it on b_riqi; closing the dialog without picking leaves both unchanged.
     */
    @OnClick(R.id.b_riqi)
    public void b_riqi(){
        // Created per click and only used inside the callback to hold the picked date; the time of
        // day it starts with does not reach the formatted text, because the pattern holds date
        // parts only.
        final Calendar calendar = Calendar.getInstance();    //获取日历
        //初始化一个日期，显示在时间选择器上，注意month月份是从0开始的
        int mYear = 1990;
        // DatePickerDialog months are zero-based, so the value 1 opens the dialog on the second
        // month of 1990.
        int mMonth = 1;
        int mDay = 1;
        /*
         * 第一个参数是上下文
         * 第二个参数是主题
         * 第三个参数是一个监听器，如果用户选择了日期则会回调这个监听器的onDateSet()方法
         * 第四个五六参数是需要显示的初始日期
         */
        new DatePickerDialog(getContext(), android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // onDateSet also delivers a zero-based month and Calendar.set uses the same
                // convention, so picking the fifth month arrives as 4 and is stored as the fifth
                // month with no adjustment.
                calendar.set(year, month, day); //将日历对象设置成选择刚选择好的日期
                // Both strings are formatted with the same pattern, so visitDate is exactly the
                // button text followed by the " 00:00:00" suffix.
                visitDate = DateFormat.format("yyy-MM-dd", calendar) + " 00:00:00";
                b_riqi.setText(DateFormat.format("yyy-MM-dd", calendar));
            }
        }, mYear, mMonth, mDay).show();

    }

    //下次随访时间
    @OnClick(R.id.nextriqi)
    public void nextriqi() {
        // Same flow as b_riqi but writes nextVisitDate and the nextriqi button; each click starts
        // the dialog again at the second month of 1990 rather than at the date picked before.
        final Calendar calendar = Calendar.getInstance(); //获取日历
        int mYear = 1990;
        int mMonth = 1;
        int mDay = 1;
        /*
         * 第一个参数是上下文
         * 第二个参数是主题
         * 第三个参数是一个监听器，如果用户选择了日期则会回调这个监听器的onDateSet()方法
         * 第四个五六参数是需要显示的初始日期
         */
        new DatePickerDialog(getContext(), android.app.AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                calendar.set(year, month, day);
                // Stored with the same time suffix as visitDate, so both dates share one format.
                nextVisitDate = DateFormat.format("yyy-MM-dd", calendar) + " 00:00:00";
                nextriqi.setText(DateFormat.format("yyy-MM-dd", calendar));
            }
        }, mYear, mMonth, mDay).show();
    }

	/**
	 * Creates the six wheel popups, each with its own fixed list, title and listener; the
	 * listeners declared at the end of the class receive the chosen item and copy its text into a
	 * static field and onto the matching button.
	 */
	private void initPickers() {
		ArrayList<String> list0 = new ArrayList<String>();
		// The listeners ignore the index and store the item text, so the strings added here are
		// exactly the values feedingMode and the other fields can receive.
		list0.add("无");
		list0.add("纯母乳");
		list0.add("混合喂养");
		list0.add("人工喂养");
		feedingPicker = new WheelPickerPopup(getContext(), list0, "喂养方式",
				feedingListener);

		ArrayList<String> list3 = new ArrayList<String>();
		list3.add("无");
		list3.add("有");
		vomitPicker = new WheelPickerPopup(getContext(), list3, "呕吐",
				vomitListener);

		ArrayList<String> list5 = new ArrayList<String>();
		// The stool shape wheel offers only these two strings, so once a shape is picked
		// stoolShape can only hold one of them.
		list5.add("糊状");
		list5.add("稀");
		stoolShapePicker = new WheelPickerPopup(getContext(), list5, "大便形状",
				stoolShapeListener);

		ArrayList<String> list6 = new ArrayList<String>();
		list6.add("红润");
		list6.add("黄染");
		list6.add("其他");
		complexionPicker = new WheelPickerPopup(getContext(), list6, "面色",
				complexionListener);

		ArrayList<String> list8 = new ArrayList<String>();
		list8.add("面部");
		list8.add("躯干");
		list8.add("四肢");
		list8.add("手足");
		jaundicePicker = new WheelPickerPopup(getContext(), list8, "黄疸部位",
				jaundiceListener);

		// The next-visit place is limited to these two strings; nextVisitListener stores the
		// chosen one as it is.
		ArrayList<String> list9 = new ArrayList<String>();
		list9.add("新生儿家里");
		list9.add("卫生服务机构");
		nextVisitPicker = new WheelPickerPopup(getContext(), list9,
				"下次随访地点", nextVisitListener);
	}

	/**
	 * Each of these click handlers only shows a popup built in initPickers at the bottom of
	 * mRootView's window; the stored value changes later, when the popup calls its listener.
	 */
	@OnClick(R.id.didian)
	public void didian() {
		nextVisitPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Shows feedingPicker; feedingListener then writes feedingMode and the b_weiyang text.
	 */
	@OnClick(R.id.b_weiyang)
	public void b_weiyang() {
		feedingPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Shows vomitPicker; vomitListener then writes vomitStatus and the b_outu text.
	 */
	@OnClick(R.id.b_outu)
	public void b_outu() {
		vomitPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Shows complexionPicker; complexionListener then writes complexion and the b_mianshe text.
	 */
	@OnClick(R.id.b_mianshe)
	public void b_mianshe() {
		complexionPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Shows stoolShapePicker; stoolShapeListener then writes stoolShape and the b_dabianxingzhuang
	 * text.
	 */
	@OnClick(R.id.b_dabianxingzhuang)
	public void b_dabianxingzhuang() {
		stoolShapePicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Shows jaundicePicker; jaundiceListener then writes jaundiceSite and the b_huangplace text.
	 */
	@OnClick(R.id.b_huangplace)
	public void b_huangplace() {
		jaundicePicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
	}

	/**
	 * Opens the abnormality dialog for eyeStatus: checking radio_dead unlocks a text field whose
	 * content becomes eyeStatus on confirm, any other state stores the default text, and cancel
	 * restores the value seen when the dialog opened.
	 */
	@OnClick(R.id.b_eyes)
	public void b_eyes() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new dialog is built on every click, so nothing from an earlier opening survives except
		// what was already written to eyeStatus.
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		// zs_layout only fills the dialog before show; after show the window's content is replaced
		// by a second inflation of the same layout, and every lookup below goes through win, so
		// the views inside zs_layout are never the ones wired up.
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		// This comes after show because the dialog builds its own window content when shown;
		// replacing it afterwards makes fragment_error the live content that the findViewById
		// calls search.
		win.setContentView(R.layout.fragment_error);

		// The radio buttons are not set from eyeStatus, so their starting state comes from the
		// layout on every opening, whatever was stored before.
		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot taken before any listener runs; the radio listeners write eyeStatus while the
		// dialog is open, and the cancel button puts this value back.
		final String previousEyeStatus = eyeStatus;

		// The text field cannot be typed into until radio_dead is checked; the radio listeners
		// switch it on and off from then on.
		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm looks only at radio_dead: checked means the typed text, anything else,
				// including neither option checked, means the default text.
				if (radio_dead.isChecked()) {
					eyeStatus = text.getText().toString();
				} else {
					eyeStatus = "未见明显异常";
				}
				// Only reachable with radio_dead checked and an empty field; eyeStatus is already
				// "" here and the dialog stays open, so the user either types text and confirms
				// again or cancels, which restores the snapshot.
				if (TextUtils.isEmpty(eyeStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				// The button is updated only after a confirm that passes the check, so a cancelled
				// dialog leaves the button text as it was.
				b_eyes.setText(eyeStatus);

				System.out.println("beyes====" + eyeStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden before dismiss, while the text field still belongs to a
				// live window and its token is valid.
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				// Undoes every write the radio listeners made while this dialog was open.
				eyeStatus = previousEyeStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// CompoundButton calls this listener only when the state really changes,
						// so setChecked(true) on an already checked button does nothing, while
						// setChecked(false) on a checked radio_unfound fires its listener with
						// false; that else branch applies the same state as this branch, so the
						// pair settles after one nested call instead of looping.
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							// The field has only just been unlocked and is usually empty here, so
							// this stores "" for now; confirm reads the text again. If the dialog
							// is cancelled instead, the cancel button restores the earlier value.
							eyeStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							// setFocusable(false) also turns off focus in touch mode, so the field
							// locks again; clearing its text means a later switch back to
							// radio_dead starts from an empty field.
							text.setFocusable(false);
							text.setText("");
							eyeStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Mirror of the radio_dead listener with the branches swapped, so tapping
						// either button yields the same final state of buttons, field and
						// eyeStatus.
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");

							eyeStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							eyeStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing earStatus and the b_ear text with its own snapshot for
	 * cancel.
	 */
	@OnClick(R.id.b_ear)
	public void b_ear() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		final String previousEarStatus = earStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// As in b_eyes, anything other than radio_dead checked stores the default, so the
				// empty check below can only stop an abnormal entry with no text.
				if (radio_dead.isChecked()) {
					earStatus = text.getText().toString();
				} else {
					earStatus = "未见明显异常";
				}
				// Printed before the empty check here, so an empty abnormal entry is printed
				// before the toast appears.
				System.out.println("bear====" + earStatus);
				if (TextUtils.isEmpty(earStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_ear.setText(earStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				// Restores the earStatus seen when this dialog opened, undoing the radio
				// listeners' writes.
				earStatus = previousEarStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// The paired listeners reach each other through setChecked, but only real
						// state changes are reported, so each tap ends after one nested call.
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							// Usually "" here because the field was just unlocked; confirm reads
							// the field again before anything is shown.
							earStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							earStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							earStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							earStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing spiritStatus and the b_jingzhu text.
	 */
	@OnClick(R.id.b_jingzhu)
	public void b_jingzhu() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Taken before any listener runs, so cancel can undo the writes made while this dialog was
		// open.
		final String previousSpiritStatus = spiritStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					spiritStatus = text.getText().toString();
				} else {
					spiritStatus = "未见明显异常";
				}
				// The default branch never yields an empty value, so this stop only applies to the
				// abnormal option with a blank field.
				if (TextUtils.isEmpty(spiritStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_jingzhu.setText(spiritStatus);
				System.out.println("bjingzhu====" + spiritStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				spiritStatus = previousSpiritStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							// Reads the field just after it was unlocked; the confirm button reads
							// it again, so this value only matters if the dialog is closed some
							// other way.
							spiritStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							spiritStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							spiritStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							spiritStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing limbStatus and the b_sizhi text.
	 */
	@OnClick(R.id.b_sizhi)
	public void b_sizhi() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		final String previousLimbStatus = limbStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					limbStatus = text.getText().toString();
				} else {
					limbStatus = "未见明显异常";
				}
				// As in the other dialogs, an empty abnormal entry keeps the dialog open with
				// limbStatus already set to "", which only cancel or a non-empty confirm changes.
				if (TextUtils.isEmpty(limbStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_sizhi.setText(limbStatus);

				System.out.println("bjingzhu====" + spiritStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				// Restores limbStatus only; the other statuses are not touched by this dialog.
				limbStatus = previousLimbStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							limbStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							limbStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							limbStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							limbStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing noseStatus and the b_nose text.
	 */
	@OnClick(R.id.b_nose)
	public void b_nose() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel; the radio listeners below overwrite noseStatus as soon as
		// either option changes.
		final String previousNoseStatus = noseStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					noseStatus = text.getText().toString();
				} else {
					noseStatus = "未见明显异常";
				}
				// Stops only when radio_dead is checked with a blank field, because the other
				// branch always supplies the default text.
				if (TextUtils.isEmpty(noseStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}

				b_nose.setText(noseStatus);
				System.out.println("bnose====" + noseStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				noseStatus = previousNoseStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							noseStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							// Switching to the normal option clears the typed text, so the
							// abnormal text is lost unless typed again.
							noseStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							noseStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							noseStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing mouthStatus and the b_mouth text.
	 */
	@OnClick(R.id.b_mouth)
	public void b_mouth() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to mouthStatus.
		final String previousMouthStatus = mouthStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm rereads the field here, so text typed after the radio change is what
				// gets stored.
				if (radio_dead.isChecked()) {
					mouthStatus = text.getText().toString();
				} else {
					mouthStatus = "未见明显异常";
				}
				if (TextUtils.isEmpty(mouthStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_mouth.setText(mouthStatus);
				System.out.println("bmouth====" + mouthStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				mouthStatus = previousMouthStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							mouthStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							mouthStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							mouthStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							mouthStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing neckStatus and the b_neck text.
	 */
	@OnClick(R.id.b_neck)
	public void b_neck() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to neckStatus.
		final String previousNeckStatus = neckStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					neckStatus = text.getText().toString();
				} else {
					neckStatus = "未见明显异常";
				}
				// With radio_dead checked and nothing typed, neckStatus is "" at this point and
				// the dialog stays open.
				if (TextUtils.isEmpty(neckStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_neck.setText(neckStatus);
				System.out.println("bneck====" + neckStatus);

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				neckStatus = previousNeckStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							neckStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							neckStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							neckStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							neckStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing skinStatus and the b_pifu text.
	 */
	@OnClick(R.id.b_pifu)
	public void b_pifu() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to skinStatus.
		final String previousSkinStatus = skinStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					skinStatus = text.getText().toString();
				} else {
					skinStatus = "未见明显异常";
				}
				// Stops only for the abnormal option with a blank field; the dialog stays open and
				// the button keeps its earlier text.
				if (TextUtils.isEmpty(skinStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_pifu.setText(skinStatus);
				System.out.println("bpifu====" + skinStatus);

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				skinStatus = previousSkinStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							skinStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							skinStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							skinStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							skinStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing heartLungStatus and the b_xinfei text.
	 */
	@OnClick(R.id.b_xinfei)
	public void b_xinfei() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to heartLungStatus.
		final String previousHeartLungStatus = heartLungStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					heartLungStatus = text.getText().toString();
				} else {
					heartLungStatus = "未见明显异常";
				}
				// Stops only for the abnormal option with a blank field; the dialog stays open and
				// the button keeps its earlier text.
				if (TextUtils.isEmpty(heartLungStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_xinfei.setText(heartLungStatus);
				System.out.println("bxinfei====" + heartLungStatus);

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				heartLungStatus = previousHeartLungStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							heartLungStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							heartLungStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							heartLungStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							heartLungStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing abdomenStatus and the b_fubu text.
	 */
	@OnClick(R.id.b_fubu)
	public void b_fubu() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to abdomenStatus.
		final String previousAbdomenStatus = abdomenStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					abdomenStatus = text.getText().toString();
				} else {
					abdomenStatus = "未见明显异常";
				}
				if (TextUtils.isEmpty(abdomenStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_fubu.setText(abdomenStatus);
				System.out.println("bfubu====" + abdomenStatus);
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				abdomenStatus = previousAbdomenStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							abdomenStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							abdomenStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							abdomenStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							abdomenStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Same dialog flow as b_eyes, writing anusStatus and the b_gangmen text.
	 */
	@OnClick(R.id.b_gangmen)
	public void b_gangmen() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to anusStatus.
		final String previousAnusStatus = anusStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					anusStatus = text.getText().toString();
				} else {
					anusStatus = "未见明显异常";
				}
				// Printed before the empty check, so a blank abnormal entry is printed before the
				// toast appears.
				System.out.println("bgangmen====" + anusStatus);
				if (TextUtils.isEmpty(anusStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_gangmen.setText(anusStatus);

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				anusStatus = previousAnusStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							anusStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							anusStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							anusStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							anusStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Opens the umbilical dialog, built on fragment_qidai: three options store fixed labels and
	 * the fourth stores typed text; umbilicalStatus and b_qidai change only from the confirm
	 * button.
	 */
	@OnClick(R.id.b_qidai)
	public void b_qidai() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_qidai, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		// As in the other dialogs, the window content is replaced after show, and all views below
		// are looked up through win.
		win.setContentView(R.layout.fragment_qidai);

		RadioGroup group = (RadioGroup) win.findViewById(R.id.radioGroup1);
		final EditText infotext = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		final RadioButton radioGroupButton0 = (RadioButton) win
				.findViewById(R.id.radioGroupButton0); // 脐带未脱
		final RadioButton radioGroupButton1 = (RadioButton) win
				.findViewById(R.id.radioGroupButton1); // 脐带脱落
		final RadioButton radioGroupButton3 = (RadioButton) win
				.findViewById(R.id.radioGroupButton3); // 脐部有渗出
		final RadioButton radioGroupButton4 = (RadioButton) win
				.findViewById(R.id.radioGroupButton4); // 其他

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks are independent ifs, so if more than one button reported checked the
				// later assignment would win; with none checked, umbilicalStatus keeps its earlier
				// value and the button text is unchanged.
				if (radioGroupButton0.isChecked()) {
					b_qidai.setText("未脱");
					umbilicalStatus = "未脱";
				}
				if (radioGroupButton1.isChecked()) {
					b_qidai.setText("脱落");
					umbilicalStatus = "脱落";
				}
				if (radioGroupButton3.isChecked()) {
					b_qidai.setText("脐部有渗出");
					umbilicalStatus = "脐部有渗出";
				}
				if (radioGroupButton4.isChecked()) {
					// Trimmed, so text made only of spaces counts as empty and keeps the dialog
					// open without touching umbilicalStatus.
					String other = infotext.getText().toString().trim();
					if (TextUtils.isEmpty(other)) {
						Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
								.show();
						return;
					}
					b_qidai.setText(other);
					umbilicalStatus = other;
				}
				// umbilicalStatus starts non-empty and the branches above never store "", so in
				// practice the dialog closes here; for example, confirming with no option checked
				// dismisses it with the default text still stored.
				if (TextUtils.isEmpty(umbilicalStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The free-text field stays locked until the fourth option is chosen through the group
		// listener.
		infotext.setFocusableInTouchMode(false);
		infotext.clearFocus();

		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Choosing the fourth option unlocks the field; any other choice clears
						// and locks it, so text typed for the fourth option is discarded when the
						// user switches away.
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

		// 取消
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(infotext.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
	}

	/**
	 * Same dialog flow as b_eyes, writing genitalsStatus and the b_sex text.
	 */
	@OnClick(R.id.b_sex)
	public void b_sex() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_error, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_error);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Snapshot used by cancel to undo the radio listeners' writes to genitalsStatus.
		final String previousGenitalsStatus = genitalsStatus;

		text.setFocusableInTouchMode(false);
		text.clearFocus();

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (radio_dead.isChecked()) {
					genitalsStatus = text.getText().toString();
				} else {
					genitalsStatus = "未见明显异常";
				}
				// Stops only for the abnormal option with a blank field; the dialog stays open and
				// the button keeps its earlier text.
				if (TextUtils.isEmpty(genitalsStatus)) {
					Toast.makeText(getContext(), "请填写异常信息", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				b_sex.setText(genitalsStatus);
				System.out.println("bsex====" + genitalsStatus);

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
				genitalsStatus = previousGenitalsStatus;
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							genitalsStatus = text.getText().toString();

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							genitalsStatus = "未见明显异常";

						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusable(false);
							text.setText("");
							genitalsStatus = "未见明显异常";

						} else {
							radio_unfound.setChecked(false);
							radio_dead.setChecked(true);

							text.setFocusableInTouchMode(true);
							text.requestFocus();
							genitalsStatus = text.getText().toString();

						}
					}
				});
	}

	/**
	 * Opens the guidance dialog, built on fragment_baby_zhidao, whose five check boxes map to the
	 * five guidance flags; the boxes are not preset from the flags, so their starting state comes
	 * from the layout.
	 */
	@OnClick(R.id.b_zhidao)
	public void b_zhidao() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_baby_zhidao, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_baby_zhidao);

		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// CheckBox rather than RadioButton, so any number of these can be ticked at once, and each
		// sets its own flag.
		final CheckBox radioGroupButton0 = (CheckBox) win
				.findViewById(R.id.radioGroupButton0); // 喂养指导
		final CheckBox radioGroupButton1 = (CheckBox) win
				.findViewById(R.id.radioGroupButton1);// 发育指导
		final CheckBox radioGroupButton3 = (CheckBox) win
				.findViewById(R.id.radioGroupButton3);// 疾病预防指导
		final CheckBox radioGroupButton4 = (CheckBox) win
				.findViewById(R.id.radioGroupButton4);// 预防意外伤害
		final CheckBox radioGroupButton5 = (CheckBox) win
				.findViewById(R.id.radioGroupButton5);// 口腔保健指导

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every flag is reset before the ticked boxes are applied, so an unticked box
				// always ends as "0" and nothing carries over from an earlier confirm.
				// feedingGuidance is "1" after a confirm only when its box is ticked.
				feedingGuidance = "0";
				developmentGuidance = "0";
				diseaseGuidance = "0";
				injuryGuidance = "0";
				oralGuidance = "0";
				// The button text is overwritten by each ticked box in turn, so it ends with the
				// label of the last ticked box; for example, ticking the first and fifth boxes
				// sets feedingGuidance and oralGuidance to "1", the rest to "0", and shows the
				// fifth label.
				if (radioGroupButton0.isChecked()) {
					feedingGuidance = "1";
					b_zhidoa.setText("喂养指导");
				}
				if (radioGroupButton1.isChecked()) {
					developmentGuidance = "1";
					b_zhidoa.setText("发育指导");
				}
				if (radioGroupButton3.isChecked()) {
					diseaseGuidance = "1";
					b_zhidoa.setText("疾病指导");
				}
				if (radioGroupButton4.isChecked()) {
					injuryGuidance = "1";
					b_zhidoa.setText("预防伤害指导");
				}
				if (radioGroupButton5.isChecked()) {
					oralGuidance = "1";
					b_zhidoa.setText("口腔保健指导");
				}
				// With nothing ticked, all five flags end as "0" and the button keeps its earlier
				// text.
				dialog.dismiss();
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel leaves all five flags exactly as they were before the dialog opened.
				dialog.dismiss();
			}
		});
	}

	/**
	 * Opens the fontanelle dialog, built on fragment_qianc: a radio group chooses the description,
	 * a fourth option takes free text, and two fields take the x and y sizes.
	 */
	@OnClick(R.id.b_qianchong)
	public void b_qianchong() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_qianc, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_qianc);

		RadioGroup group = (RadioGroup) win.findViewById(R.id.radioGroup1);
		final EditText infotext = (EditText) win.findViewById(R.id.infotext);
		final EditText x_input = (EditText) win.findViewById(R.id.x_input);
		final EditText y_input = (EditText) win.findViewById(R.id.y_input);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		final RadioButton radioGroupButton0 = (RadioButton) win
				.findViewById(R.id.radioGroupButton0); // 正常
		final RadioButton radioGroupButton1 = (RadioButton) win
				.findViewById(R.id.radioGroupButton1); // 膨隆
		final RadioButton radioGroupButton3 = (RadioButton) win
				.findViewById(R.id.radioGroupButton3); // 凹陷
		final RadioButton radioGroupButton4 = (RadioButton) win
				.findViewById(R.id.radioGroupButton4); // 其他

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The checks are independent ifs; with no option checked fontanelleStatus keeps
				// its earlier value, which is "" before the first confirm.
				if (radioGroupButton0.isChecked()) {
					fontanelleStatus = "正常";
				}
				if (radioGroupButton1.isChecked()) {
					fontanelleStatus = "膨隆";
				}
				if (radioGroupButton3.isChecked()) {
					fontanelleStatus = "凹陷";
				}
				if (radioGroupButton4.isChecked()) {
					// The fourth option stores the trimmed free text, which may be "", since this
					// dialog has no empty check.
					fontanelleStatus = infotext.getText().toString().trim();
				}
				// The label joins description and sizes with no separator before x; for example,
				// the third option with x "2" and y "3" shows 凹陷x=2 y=3 and stores fontanelleX "2"
				// and fontanelleY "3".
				b_qianchong
						.setText(fontanelleStatus + "x="
								+ x_input.getText().toString().trim() + " y="
								+ y_input.getText().toString().trim());
				fontanelleX = x_input.getText().toString().trim();
				fontanelleY = y_input.getText().toString().trim();
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel changes none of the fontanelle fields or the button text.
				dialog.dismiss();
			}
		});
		infotext.setFocusableInTouchMode(false);
		infotext.clearFocus();

		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Choosing the fourth option unlocks the free-text field; any other choice
						// clears and locks it, so text typed there is lost when the user switches
						// away.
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
	 * Opens the transfer dialog, built on fragment_zhuanzhen: radio_dead stands for transferFlag
	 * "0" and radio_unfound for "1", with reason and place fields that are unlocked only for "1".
	 */
	@OnClick(R.id.id_edit_zhuanzhen)
	public void id_edit_zhuanzhen() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		AlertDialog dialog = new AlertDialog.Builder(getContext()).create();

		RelativeLayout zs_layout = (RelativeLayout) inflater.inflate(
				R.layout.fragment_zhuanzhen, null);
		dialog.setView(zs_layout);
		dialog.show();

		Window win = dialog.getWindow();
		win.setContentView(R.layout.fragment_zhuanzhen);

		final RadioButton radio_dead = (RadioButton) win
				.findViewById(R.id.id_dead);
		final RadioButton radio_unfound = (RadioButton) win
				.findViewById(R.id.id_unfound);
		final EditText text = (EditText) win.findViewById(R.id.infotext);
		final EditText doc_place = (EditText) win.findViewById(R.id.doc_place);
		Button confirm = (Button) win.findViewById(R.id.id_ok);
		Button cancel = (Button) win.findViewById(R.id.id_cancel);

		// Both fields start locked; the radio buttons are not set from transferFlag, so their
		// starting state comes from the layout while the flag keeps its earlier value.
		text.setFocusableInTouchMode(false);
		text.clearFocus();
		doc_place.setFocusableInTouchMode(false);
		doc_place.clearFocus();
		// Prefills the stored reason and place, so reopening after a "1" confirm shows the earlier
		// text; checking radio_unfound then reads these prefilled values into the static fields.
		text.setText(transferReason);
		doc_place.setText(transferPlace);

		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Both fields share this dialog's window, and the keyboard is hidden before
				// dismiss while their tokens are still valid.
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);

				// 隐藏软键盘
				InputMethodManager imm2 = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm2.hideSoftInputFromWindow(doc_place.getWindowToken(), 0);

				// The decision rests on transferFlag as the radio listeners last set it; if
				// neither option was ever chosen the flag is "" and only the keyboard is hidden
				// before the dialog closes.
				if ("0".equals(transferFlag)) {
					id_edit_zhuanzhen.setText("否");
				} else if ("1".equals(transferFlag)) {

					// Reason and place are copied again at confirm time, so text typed after
					// choosing the option is what gets stored.
					transferReason = text.getText().toString();
					transferPlace = doc_place.getText().toString();
					id_edit_zhuanzhen.setText("是");
				}
				dialog.dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(text.getWindowToken(), 0);

				// 隐藏软键盘
				InputMethodManager imm2 = (InputMethodManager) getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm2.hideSoftInputFromWindow(doc_place.getWindowToken(), 0);

				// Cancel does not restore the flag, reason or place, so values already written by
				// the radio listeners during this opening remain in effect.
				dialog.dismiss();
			}
		});

		radio_dead
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Choosing radio_dead locks and clears both fields and resets the flag to
						// "0", so any earlier reason and place are erased immediately, even if the
						// dialog is then cancelled.
						if (isChecked) {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusable(false);
							text.setText("");

							doc_place.setFocusable(false);
							doc_place.setText("");

							transferFlag = "0";
							transferReason = "";
							transferPlace = "";

						} else {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusableInTouchMode(true);
							// requestFocus is called on both fields in turn, so doc_place ends up
							// holding the focus.
							text.requestFocus();

							doc_place.setFocusableInTouchMode(true);
							doc_place.requestFocus();

							transferFlag = "1";
							transferReason = text.getText().toString();
							transferPlace = doc_place.getText().toString();
						}
					}
				});

		radio_unfound
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Mirror of the radio_dead listener with the branches swapped; setChecked
						// only reports real changes, so the two listeners settle after one nested
						// call.
						if (isChecked) {
							radio_unfound.setChecked(true);
							radio_dead.setChecked(false);

							text.setFocusableInTouchMode(true);
							text.requestFocus();

							doc_place.setFocusableInTouchMode(true);
							doc_place.requestFocus();

							// Read right after unlocking, so these hold whatever the fields show
							// now, the prefilled values or ""; confirm reads the fields again.
							transferFlag = "1";
							transferReason = text.getText().toString();
							transferPlace = doc_place.getText().toString();

						} else {
							radio_dead.setChecked(true);
							radio_unfound.setChecked(false);

							text.setFocusable(false);
							text.setText("");

							doc_place.setFocusable(false);
							doc_place.setText("");

							transferFlag = "0";
							transferReason = "";
							transferPlace = "";
						}
					}
				});
	}


	/**
	 * The seven watchers differ only in the static field they write; each reacts in onTextChanged,
	 * and the other two callbacks do nothing.
	 */
	class ChinaAmountWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			// s is the whole current text, not just the change, so typing 6 then 0 stores "6" and
			// then "60", and clearing the field stores "".
			chinaAmount = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Writes chinaCount from b_chinainum; the text is stored as typed, with no range or numeric
	 * check.
	 */
	class ChinaCountWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			chinaCount = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Writes stoolFrequency from b_dabiannum on every change, as raw text.
	 */
	class StoolFrequencyWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			stoolFrequency = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Writes temperature from b_tiwen on every change; partial input such as "36." is stored as it
	 * stands while the user types.
	 */
	class TemperatureWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			temperature = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Writes weight from b_tizhong; typing 3, 6, 5, 7 stores "3", "36", "365" and finally "3657".
	 */
	class WeightWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			weight = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Writes respirationRate from b_huxinum on every change, as raw text.
	 */
	class RespirationWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			respirationRate = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Writes pulseRate from b_maibonum on every change, as raw text.
	 */
	class PulseWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
			System.out.println("s===" + s);
			pulseRate = "" + s;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	/**
	 * Each wheel listener copies the chosen item onto its button and into its static field; the
	 * index is ignored, so the item text from initPickers is what is stored.
	 */
	private WheelPickerPopup.OnWheelSelectListener feedingListener = new WheelPickerPopup.OnWheelSelectListener() {
		@Override
		public void onWheelSelected(int index, String item) {
			b_weiyang.setText(item);
			// String concatenation turns the item into a String, and would store the text null if
			// the popup ever passed a null item.
			feedingMode = "" + item;
		}
	};

	/**
	 * Writes vomitStatus and the b_outu text from the chosen vomit item.
	 */
	private WheelPickerPopup.OnWheelSelectListener vomitListener = new WheelPickerPopup.OnWheelSelectListener() {
		@Override
		public void onWheelSelected(int index, String item) {
			b_outu.setText(item);
			vomitStatus = "" + item;
		}
	};

	/**
	 * Writes stoolShape and the b_dabianxingzhuang text from the chosen shape item.
	 */
	private WheelPickerPopup.OnWheelSelectListener stoolShapeListener = new WheelPickerPopup.OnWheelSelectListener() {
		@Override
		public void onWheelSelected(int index, String item) {
			b_dabianxingzhuang.setText(item);
			stoolShape = "" + item;
		}
	};

	/**
	 * Writes complexion and the b_mianshe text from the chosen complexion item.
	 */
	private WheelPickerPopup.OnWheelSelectListener complexionListener = new WheelPickerPopup.OnWheelSelectListener() {
		@Override
		public void onWheelSelected(int index, String item) {
			b_mianshe.setText(item);
			complexion = "" + item;
		}
	};

	/**
	 * Writes jaundiceSite and the b_huangplace text from the chosen site item.
	 */
	private WheelPickerPopup.OnWheelSelectListener jaundiceListener = new WheelPickerPopup.OnWheelSelectListener() {
		@Override
		public void onWheelSelected(int index, String item) {
			b_huangplace.setText(item);
			jaundiceSite = "" + item;
		}
	};

	private WheelPickerPopup.OnWheelSelectListener nextVisitListener = new WheelPickerPopup.OnWheelSelectListener() {
		@Override
		public void onWheelSelected(int index, String item) {
			didian.setText(item);
			// Assigned directly, without the concatenation the other listeners use, so
			// nextVisitPlace holds the exact item reference passed in.
			nextVisitPlace = item;
		}
	};

}
