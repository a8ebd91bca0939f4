/*
 * Collects one visit record on a form, checks that a follow-up date and a device location are
 * present, and passes every value to AfterCheckPresenter for submission. onCreate binds the views,
 * reads the patient and unit ids from the launching intent, builds the wheel pickers, and starts
 * network location updates that keep latitude and longitude current. Each form button opens one of
 * two things: a wheel popup that copies the chosen item onto the button, or a dialog that writes
 * the button text and, for some entries, a backing field. sure() reads those button texts and
 * fields only at submit time. The activity implements PresVisitView and passes itself to the
 * presenter, and a success message in showVisitInfo closes the screen and opens
 * VisitAfterInfoActivity for the same patient.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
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
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.WheelPickerPopup;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresVisitView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.AfterCheckPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements PresVisitView so that it can be handed to presenter.submit as the callback target.
 * Only showVisitInfo and showError do any work here; the other two callbacks are empty.
 */
public class AddAfterCheckActivity extends BaseToolBarActivity implements PresVisitView {

    /**
     * Anchor view for every WheelPickerPopup. Each click handler shows its popup at the bottom of
     * this view's window with zero offsets.
     */
    @BindView(R.id.set_state_after_root)
    View mRootView;

    /**
     * Free-text fields. sure() passes them as the first two submit arguments exactly as typed,
     * with no check for empty text or format.
     */
    @BindView(R.id.id_edit_Time)
    EditText id_edit_Time;
    @BindView(R.id.id_edit_tt)
    EditText id_edit_tt;
    /**
     * Buttons backed by a wheel picker hold their value only as text. The text changes when the
     * popup reports a selection, so a button the user never opens is submitted with whatever text
     * the layout gave it.
     */
    @BindView(R.id.id_edit_huiyin)//会阴
            Button id_edit_huiyin;
    @BindView(R.id.id_edit_muying)//母婴同室
            Button id_edit_muying;
    /**
     * Looked up with findViewById in onCreate rather than bound. sure() reads a text of "无" as no
     * date chosen, and riqi() replaces the text with the picked date.
     */
    static Button dateButton;//下次随访日期
    /**
     * Set by the id_edit_zigong dialog. sure() submits this button's text, not zigongValue, so the
     * button is the value that actually leaves the screen.
     */
    @BindView(R.id.id_edit_zigong)
    Button id_edit_zigong;
    @BindView(R.id.id_edit_ruzhi)//乳汁
            Button id_edit_ruzhi;
    @BindView(R.id.id_edit_beiru)
    Button id_edit_beiru;
    @BindView(R.id.id_edit_rufang)
    Button id_edit_rufang;
    @BindView(R.id.id_edit_rutou)
    Button id_edit_rutou;
    @BindView(R.id.id_edit_elu)
    Button id_edit_elu;
    @BindView(R.id.id_edit_dabian)
    Button id_edit_dabian;
    @BindView(R.id.id_edit_xiaobian)
    Button id_edit_xiaobian;
    @BindView(R.id.id_edit_shangkou)
    Button id_edit_shangkou;
    /**
     * Free-text entry that sure() passes through unchanged, including when it is empty.
     */
    @BindView(R.id.id_edit_other)
    EditText id_edit_other;
    @BindView(R.id.id_edit_yibanjiankang)
    Button id_edit_yibanjiankang;
    @BindView(R.id.id_edit_yibanxinli)
    Button id_edit_yibanxinli;
    @BindView(R.id.id_edit_xinshengerfangshi)
    Button id_edit_xinshengerfangshi;
    @BindView(R.id.id_edit_xinshengerxingbie)//新生儿性别
            Button id_edit_xinshengerxingbie;
    /**
     * Shows "high/low mmHg" once the blood pressure dialog is confirmed. The two numbers
     * themselves travel to submit through highPressure and lowPressure, not through this text.
     */
    @BindView(R.id.id_edit_xueya)//血压
            Button id_edit_xueya;
    /**
     * Shows only the yes/no outcome of the referral dialog. The flag, hospital and place are
     * submitted separately from their own fields.
     */
    @BindView(R.id.id_edit_zhuanzhen)//是否转诊
            Button id_edit_zhuanzhen;
    /**
     * Unlike the other abnormal/normal entries, this one has no backing field. The button text
     * alone carries the value to sure().
     */
    @BindView(R.id.id_edit_fenlei)//分类
            Button id_edit_fenlei;
    @BindView(R.id.id_edit_zhidao)//指导
            Button id_edit_zhidao;
    /**
     * Filled in onCreate from the session's temporary hospital. sure() trims its text before
     * submitting it.
     */
    @BindView(R.id.address)
    Button address;
    /**
     * Filled with the session user's real name. sure() reads the name from UserSession again
     * instead of reading this button.
     */
    @BindView(R.id.name)
    Button name;
    /**
     * Text set only by didianPicker's listener.
     */
    @BindView(R.id.didian)
    Button didian;

    /**
     * Created in onCreate with this activity as its view. sure() is the only caller of submit.
     */
    private AfterCheckPresenter presenter;

    /**
     * Each popup is built once in initOptionPickers with a fixed list and its own listener. The
     * click handlers only show them, so the lists cannot change while the screen is open.
     */
    private WheelPickerPopup beiruPicker;
    private WheelPickerPopup huiyinPicker;
    private WheelPickerPopup muyingPicker;
    private WheelPickerPopup ruzhiPicker;
    private WheelPickerPopup rutouPicker;
    private WheelPickerPopup dabianPicker;
    private WheelPickerPopup yibanjiankangPicker;
    private WheelPickerPopup xinshengerfangshiPicker;
    private WheelPickerPopup xinshengerxingbiePicker;
    private WheelPickerPopup didianPicker;

    /**
     * Stay "0" until the blood pressure dialog is confirmed. After that they hold the typed text
     * verbatim, which can be empty.
     */
    private String highPressure = "0";
    private String lowPressure = "0";

    /**
     * Working values for the abnormal/normal dialogs. Each starts at the same default its dialog
     * falls back to when id_dead is not checked. The dialogs use these for their empty-text check
     * and to keep the value in step with the radio state.
     */
    private String zigongValue = "未见明显异常";
    private String rufangValue = "未见明显异常";
    private String eluValue = "未见明显异常";
    private String xiaobianValue = "正常";
    private String xinliValue = "正常";
    private String shangkouValue = "未见明显异常";
    /**
     * "0" makes the referral dialog's ok handler write "否", and any other value makes it write
     * "是". The radio listeners in that dialog set it, and sure() submits it along with
     * zhuanzhenHospital and zhuanzhenPlace.
     */
    private String zhuanzhenFlag = "0";
    private String zhuanzhenHospital = "";
    private String zhuanzhenPlace = "";

    /**
     * Replaced in onCreate by the intent extras "pid", "Unitid" and "OperUnitid". getStringExtra
     * returns null for a missing extra, so these can become null. patientId is also forwarded to
     * VisitAfterInfoActivity on success.
     */
    String patientId = "";
    String unitId = "";
    String operUnitId = "";

    /**
     * Both stay empty until a location is read, either the last known one in onCreate or an
     * update from locationListener. sure() checks them before submitting.
     */
    String latitude = "";
    /**
     * Checked by sure() only for being the empty string.
     */
    String longitude = "";

    /**
     * Guidance flags set by the guidance dialog. Each starts at "0" and becomes "1" when its radio
     * is checked at ok time, while option7 takes the typed text instead. No branch in this class
     * writes "0" back, so a flag raised in one opening of the dialog stays raised.
     */
    String option0 = "0";
    String option1 = "0";
    String option3 = "0";
    String option4 = "0";
    String option5 = "0";
    String option7 = "0";

    /**
     * Assigned before the permission check in onCreate, so it is non-null in onDestroy even when
     * updates were never requested.
     */
    private LocationManager locationManager;

    /**
     * Fixed to the network provider in onCreate. The cached fix and the update request both use
     * it.
     */
    private String provider;//位置提供器

    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addaftercheck);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "添加孕妇访视");
        // The ids come from the launching intent and must be present before sure() runs, because
        // they are passed straight into submit without any check.
        patientId = getIntent().getStringExtra("pid");
        unitId = getIntent().getStringExtra("Unitid");
        operUnitId = getIntent().getStringExtra("OperUnitid");
        System.out.println("OperUnitId==" + operUnitId);
        // The presenter must exist before the sure button can do anything. It holds this activity
        // as the view it reports back to.
        presenter = new AfterCheckPresenter(this);
        // The picker listeners are instance fields, so they are already initialised when the
        // activity is constructed, before onCreate. That is why the popups built here get non-null
        // listeners.
        initOptionPickers();
        dateButton = (Button) findViewById(R.id.riqi);//获取下次随访日期按钮
        // Each session lookup goes through UserSession.getInstance with this activity as the
        // context. The user info is assumed to be present on this screen.
        name.setText(UserSession.getInstance(AddAfterCheckActivity.this).getUserInfo().getRealName());
        PrefUtils.putString(AddAfterCheckActivity.this, "unitName", null);

        address.setText(UserSession.getInstance(AddAfterCheckActivity.this).getUserInfo().getTmpHospital());



        //获取LocationManager对象，可通过getSystemService来获取
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有位置提供器的名称
        locationManager.getProviders(true);

        // Only the network provider is used, both for the cached fix read below and for the update
        // request at the end of onCreate.
        provider = LocationManager.NETWORK_PROVIDER;

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // The code continues only if at least one of fine or coarse location is granted. With
        // neither, onCreate ends here, no updates are requested, latitude and longitude stay
        // empty, and sure() shows the location message instead of submitting.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        // Seeds the coordinates from the provider's cached fix so that sure() can pass before the
        // first update arrives. After this, onCreate registers locationListener for updates at
        // most every 3000 ms and after at least 1 m of movement.
        Location location = locationManager.getLastKnownLocation(provider);


        // getLastKnownLocation returns null when the provider has no cached fix. The coordinates
        // are then left empty until locationListener reports a fix.
        if (location != null) {
            System.out.println("location===" + location.getLatitude());

            // String.valueOf keeps the full double text; for example, a latitude of 31.5 becomes
            // "31.5". Nothing else is derived from these values here.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }


        /**
         * 监视地理位置变化
         * provider:提供者
         * minTime 通知间隔时间
         * minDistance 通知间隔距离
         * LocationListener 位置监听
         *
         */
        //监视地址位置变化
        locationManager.requestLocationUpdates(provider, 3000, 1, locationListener);

    }

    /**
     * Registered in onCreate and removed in onDestroy. Each update refreshes latitude and
     * longitude.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            //当地址位置发生变化时，调用
            System.out.println("location==" + location.getLatitude());
            // Every fix overwrites both strings, so sure() sends the most recent fix received
            // before the tap.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }

        // Status changes and provider enable or disable events are ignored. If the provider is
        // turned off, the last coordinates stay in place and sure() still accepts them.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };


    /**
     * Pairs each item list with a title and the listener that copies the chosen item onto its
     * button. The popups are shown later by the click handlers, which assume this method has
     * already run in onCreate.
     */
    private void initOptionPickers() {
        ArrayList<String> beiru = new ArrayList<String>();
        beiru.add("无");
        beiru.add("急性外阴炎");
        beiru.add("孕急性阴道炎");
        beiru.add("急性宫颈炎");
        beiru.add("急性子宫内膜炎");
        beiru.add("急性子宫肌炎");
        beiru.add("急性盘腔结缔组织炎");
        beiru.add("急性输卵管炎");
        beiru.add("急性盆腔腹膜炎");
        beiru.add("急性弥漫性腹膜炎");
        beiru.add("血栓静脉炎");
        beiru.add("脓毒血症");
        beiru.add("败血症");
        // Listeners use only the item text, never the position. For example, picking position 2 in
        // this list puts the third added entry's text on id_edit_beiru, so reordering a list
        // changes only the display order.
        beiruPicker = new WheelPickerPopup(this, beiru, "产褥感染", beiruListener);

        ArrayList<String> huiyin = new ArrayList<String>();
        huiyin.add("无");
        huiyin.add("有");
        huiyinPicker = new WheelPickerPopup(this, huiyin, "会阴感染", huiyinListener);

        ArrayList<String> muying = new ArrayList<String>();
        muying.add("是");
        muying.add("否");
        muyingPicker = new WheelPickerPopup(this, muying, "母婴同室", muyingListener);

        ArrayList<String> ruzhi = new ArrayList<String>();
        ruzhi.add("多");
        ruzhi.add("少");
        ruzhiPicker = new WheelPickerPopup(this, ruzhi, "乳汁", ruzhiListener);

        ArrayList<String> rutou = new ArrayList<String>();
        rutou.add("凹");
        rutou.add("凸");
        rutou.add("皲裂");
        rutouPicker = new WheelPickerPopup(this, rutou, "乳头", rutouListener);

        ArrayList<String> dabian = new ArrayList<String>();
        dabian.add("正常");
        dabian.add("干");
        dabian.add("糊状");
        dabian.add("水样");
        dabian.add("血性");
        dabianPicker = new WheelPickerPopup(this, dabian, "大便", dabianListener);

        ArrayList<String> yibanjiankang = new ArrayList<String>();
        yibanjiankang.add("良好");
        yibanjiankang.add("一般");
        yibanjiankang.add("较差");
        yibanjiankang.add("差");
        yibanjiankangPicker = new WheelPickerPopup(this, yibanjiankang, "一般健康情况", yibanjiankangListener);

        ArrayList<String> xinsheng = new ArrayList<String>();
        xinsheng.add("存活");
        xinsheng.add("死亡");
        xinsheng.add("死胎");
        xinsheng.add("不在家");
        xinsheng.add("产后七天住院");
        xinshengerfangshiPicker = new WheelPickerPopup(this, xinsheng, "新生儿访视情况", xinshengerfangshiListener);

        ArrayList<String> xinshengxingbie = new ArrayList<String>();
        xinshengxingbie.add("男");
        xinshengxingbie.add("女");
        xinshengxingbie.add("不详");
        xinshengerxingbiePicker = new WheelPickerPopup(this, xinshengxingbie, "新生儿访视性别", xinshengerxingbieListener);

        ArrayList<String> didian = new ArrayList<String>();
        didian.add("新生儿家里");
        didian.add("卫生服务机构");

        // The didian button starts with the layout's text and is filled by this popup.
        didianPicker = new WheelPickerPopup(this, didian, "下次随访地点", didianListener);
    }

    /**
     * Each picker listener does the same thing: it copies the chosen item's text onto its button
     * and keeps nothing else.
     */
    private WheelPickerPopup.OnWheelSelectListener didianListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            didian.setText(item);
        }


    };

    private WheelPickerPopup.OnWheelSelectListener beiruListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_beiru.setText(item);
        }


    };
    /**
     * Every picker click handler just shows its prebuilt popup over mRootView. The button changes
     * only when a selection is reported, so dismissing the popup leaves the earlier text in place.
     */
    @OnClick(R.id.id_edit_beiru)
    public void id_edit_beiru() {
        beiruPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener huiyinListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_huiyin.setText(item);
        }


    };
    @OnClick(R.id.id_edit_huiyin)
    public void id_edit_huiyin() {
        huiyinPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener muyingListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_muying.setText(item);
        }


    };
    @OnClick(R.id.id_edit_muying)
    public void id_edit_muying() {
        muyingPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener ruzhiListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_ruzhi.setText(item);
        }


    };
    @OnClick(R.id.id_edit_ruzhi)
    public void id_edit_ruzhi() {
        ruzhiPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener rutouListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_rutou.setText(item);
        }


    };
    @OnClick(R.id.id_edit_rutou)
    public void id_edit_rutou() {
        rutouPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener dabianListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_dabian.setText(item);
        }


    };
    @OnClick(R.id.id_edit_dabian)
    public void id_edit_dabian() {
        dabianPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener yibanjiankangListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_yibanjiankang.setText(item);
        }


    };
    @OnClick(R.id.id_edit_yibanjiankang)
    public void id_edit_yibanjiankang() {
        yibanjiankangPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener xinshengerfangshiListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_xinshengerfangshi.setText(item);
        }


    };
    @OnClick(R.id.id_edit_xinshengerfangshi)
    public void id_edit_xinshengerfangshi() {
        xinshengerfangshiPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    private WheelPickerPopup.OnWheelSelectListener xinshengerxingbieListener = new WheelPickerPopup.OnWheelSelectListener() {

        @Override
        public void onWheelSelected(int position, String item) {
            id_edit_xinshengerxingbie.setText(item);
        }


    };
    @OnClick(R.id.id_edit_xinshengerxingbie)
    public void id_edit_xinshengerxingbie() {
        xinshengerxingbiePicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens the date dialog at today's date. The same Calendar instance is captured by the
     * listener and reused to hold the picked date for formatting.
     */
    @OnClick(R.id.riqi)
    public void riqi() {
        final Calendar calendar = Calendar.getInstance();
        // 创建一个DatePickerDialog实例
        DatePickerDialog datePickerDialog = new
                DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    // 绑定监听器
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, which matches Calendar.set. For example,
                        // picking the third month passes 2, and the formatter prints it as 03.
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // 将日期按钮的显示更新为所选日期
                        dateButton.setText(DateFormat.format("yyy-MM-dd", calendar));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog sets no minimum or maximum, so any date it offers is accepted.
        datePickerDialog.show();
    }

    @OnClick(R.id.id_edit_xueya)
    public void id_edit_xueya() {
        // Blood pressure dialog. The layout is passed to setView and then set again as the window
        // content after show(). The fields are looked up on the window, so the copy in the window
        // is the one the user edits. The other dialogs below follow the same pattern.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_blood, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_blood);
        final EditText gEdit = (EditText) window.findViewById(R.id.edit_g);
        final EditText dEdit = (EditText) window.findViewById(R.id.edit_d);
        Button sure = (Button) window.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed text is kept verbatim. For example, 120 and 80 give highPressure "120",
                // lowPressure "80" and button text "120/80 mmHg". Two empty fields give "" and ""
                // with button text "/ mmHg".
                highPressure = gEdit.getText().toString();
                lowPressure = dEdit.getText().toString();
                id_edit_xueya.setText(highPressure + "/" + lowPressure + " " + "mmHg");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden for both fields before dismiss, so it does not stay up
                // over the form.
                imm.hideSoftInputFromWindow(gEdit.getWindowToken(), 0); //隐藏键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(dEdit.getWindowToken(), 0); //隐藏键盘
                // There is no cancel path in this dialog. Dismissing it another way leaves the
                // pressures and the button text unchanged.
                dialog.dismiss();
            }
        });
    }

    /**
     * Abnormal/normal dialog. Checking id_dead unlocks the text box for a description, and
     * id_unfound means the default "未见明显异常". The rufang, elu, shangkou, yibanxinli, xiaobian and
     * fenlei dialogs repeat this structure. They differ in the backing field, the default text,
     * and whether empty text is refused.
     */
    @OnClick(R.id.id_edit_zigong)
    public void id_edit_zigong() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        // The text box starts unfocused and cannot be focused by touch. Only checking id_dead
        // makes it editable.
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The radio state at ok time decides the value. Text captured earlier by the
                // checked listeners is reread here, so anything typed after checking id_dead still
                // counts.
                if (deadButton.isChecked()) {
                    zigongValue = infoText.getText().toString();
                } else {
                    zigongValue = "未见明显异常";
                }

                // If id_dead is checked and nothing is typed, the value is empty, a toast asks for
                // the text, and the dialog stays open. At that point zigongValue is already ""
                // while the button keeps its earlier text.
                if (TextUtils.isEmpty(zigongValue)) {
                    Toast.makeText(AddAfterCheckActivity.this, "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    id_edit_zigong.setText(zigongValue);
                    System.out.println("PaCHCFzgd====" + zigongValue);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                    dialog.dismiss();
                }


            }
        });
        // Cancel leaves the button text alone. zigongValue may still have been changed by the
        // checked listeners while the dialog was open.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        // The two listeners keep the pair mutually exclusive by calling setChecked on each other.
        // CompoundButton.setChecked notifies only when the state actually changes, so the calls
        // between them stop after one round.
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    zigongValue = infoText.getText().toString();
                } else {
                    // Unchecking id_dead turns id_unfound on and clears the typed text, so the
                    // default value comes back.
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");
                    zigongValue = "未见明显异常";
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    zigongValue = "未见明显异常";
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    zigongValue = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as id_edit_zigong, using rufangValue and the same default text and empty check.
     */
    @OnClick(R.id.id_edit_rufang)
    public void id_edit_rufang() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadButton.isChecked()) {
                    rufangValue = infoText.getText().toString();
                } else {
                    rufangValue = "未见明显异常";
                }

                // An empty description keeps the dialog open, as in the zigong dialog.
                if (TextUtils.isEmpty(rufangValue)) {
                    Toast.makeText(AddAfterCheckActivity.this, "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    id_edit_rufang.setText(rufangValue);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                    dialog.dismiss();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();

                    rufangValue = infoText.getText().toString();
                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");

                    rufangValue = "未见明显异常";
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    rufangValue = "未见明显异常";
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    rufangValue = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as id_edit_zigong, using eluValue.
     */
    @OnClick(R.id.id_edit_elu)
    public void id_edit_elu() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadButton.isChecked()) {
                    eluValue = infoText.getText().toString();
                } else {
                    eluValue = "未见明显异常";
                }

                if (TextUtils.isEmpty(eluValue)) {
                    Toast.makeText(AddAfterCheckActivity.this, "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    id_edit_elu.setText(eluValue);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                    dialog.dismiss();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();

                    eluValue = infoText.getText().toString();
                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    eluValue = "未见明显异常";
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    eluValue = "未见明显异常";
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    eluValue = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as id_edit_zigong, using shangkouValue.
     */
    @OnClick(R.id.id_edit_shangkou)
    public void id_edit_shangkou() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadButton.isChecked()) {
                    shangkouValue = infoText.getText().toString();
                } else {
                    shangkouValue = "未见明显异常";
                }

                if (TextUtils.isEmpty(shangkouValue)) {
                    Toast.makeText(AddAfterCheckActivity.this, "请填写异常信息", Toast.LENGTH_SHORT).show();
                } else {
                    id_edit_shangkou.setText(shangkouValue);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                    dialog.dismiss();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();

                    shangkouValue = infoText.getText().toString();
                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    shangkouValue = "未见明显异常";
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    shangkouValue = "未见明显异常";
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    shangkouValue = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as id_edit_zigong, except that the default is "正常" and there is no empty check.
     * Pressing ok with id_dead checked and nothing typed writes an empty string to both xinliValue
     * and the button.
     */
    @OnClick(R.id.id_edit_yibanxinli)
    public void id_edit_yibanxinli() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadButton.isChecked()) {
                    xinliValue = infoText.getText().toString();
                } else {
                    xinliValue = "正常";
                }

                // The button is written on every ok, so the only way to close without changing it
                // is cancel.
                id_edit_yibanxinli.setText(xinliValue);
                System.out.println("PaCHCFzgd====" + xinliValue);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    xinliValue = infoText.getText().toString();
                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");
                    xinliValue = "正常";
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");
                    xinliValue = "正常";
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    xinliValue = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same flow as id_edit_yibanxinli, using xiaobianValue and default "正常", also with no empty
     * check.
     */
    @OnClick(R.id.id_edit_xiaobian)
    public void id_edit_xiaobian() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadButton.isChecked()) {
                    xiaobianValue = infoText.getText().toString();
                } else {
                    xiaobianValue = "正常";
                }

                id_edit_xiaobian.setText(xiaobianValue);
                System.out.println("PaCHCFzgd====" + xiaobianValue);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();

                    xiaobianValue = infoText.getText().toString();
                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");
                    xiaobianValue = "正常";
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    infoText.setFocusable(false);
                    infoText.setText("");
                    xiaobianValue = "正常";
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                    xiaobianValue = infoText.getText().toString();
                }
            }
        });
    }

    /**
     * Same radio pair and text box, but no field is involved. ok writes the typed text or "未见明显异常"
     * straight to the button, and an empty description is accepted.
     */
    @OnClick(R.id.id_edit_fenlei)
    public void id_edit_fenlei() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_error, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_error);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deadButton.isChecked()) {
                    id_edit_fenlei.setText(infoText.getText().toString());
                } else {
                    id_edit_fenlei.setText("未见明显异常");
                }

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(infoText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        // These listeners only toggle editability and clear the text. The value is decided
        // entirely in the ok handler.
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");
                }
            }
        });
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    infoText.setFocusable(false);
                    infoText.setText("");
                } else {
                    unfoundButton.setChecked(false);
                    deadButton.setChecked(true);

                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();
                }
            }
        });
    }

    /**
     * Referral dialog with two text boxes. Unlike the other dialogs, it refills the boxes from the
     * stored hospital and place. Its yes/no outcome comes from zhuanzhenFlag, which the radio
     * listeners set, not from reading the radios at ok time.
     */
    @OnClick(R.id.id_edit_zhuanzhen)
    public void id_edit_zhuanzhen() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_zhuanzhen, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_zhuanzhen);
        final RadioButton deadButton = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton unfoundButton = (RadioButton) window.findViewById(R.id.id_unfound);
        final EditText hospitalText = (EditText) window.findViewById(R.id.infotext);
        final EditText placeText = (EditText) window.findViewById(R.id.doc_place);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);
        // Both boxes start unfocusable by touch. Only the referral branch of the radio listeners
        // unlocks them.
        hospitalText.setFocusableInTouchMode(false);
        hospitalText.clearFocus();

        placeText.setFocusableInTouchMode(false);
        placeText.clearFocus();
        hospitalText.setText(zhuanzhenHospital);
        placeText.setText(zhuanzhenPlace);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(hospitalText.getWindowToken(), 0); //隐藏键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(placeText.getWindowToken(), 0); //隐藏键盘
                // For example, reopening after a confirmed "是" and pressing ok without touching a
                // radio keeps the flag at "1". ok then rereads both prefilled boxes and writes "是"
                // again. A flag of "0" writes "否" and leaves the stored hospital and place as they
                // are.
                if ("0".equals(zhuanzhenFlag)) {
                    id_edit_zhuanzhen.setText("否");
                } else {
                    zhuanzhenHospital = hospitalText.getText().toString();
                    zhuanzhenPlace = placeText.getText().toString();
                    id_edit_zhuanzhen.setText("是");
                }
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(hospitalText.getWindowToken(), 0); //隐藏键盘
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(placeText.getWindowToken(), 0); //隐藏键盘
                dialog.dismiss();
            }
        });
        // In this dialog, checking id_dead means no referral: both boxes are cleared and locked,
        // and the flag, hospital and place are reset. id_unfound is the branch that unlocks the
        // text, which is the reverse of the other dialogs.
        deadButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);

                    hospitalText.setFocusable(false);
                    hospitalText.setText("");

                    placeText.setFocusable(false);
                    placeText.setText("");

                    zhuanzhenFlag = "0";
                    zhuanzhenHospital = "";
                    zhuanzhenPlace = "";

                } else {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);

                    hospitalText.setFocusableInTouchMode(true);
                    hospitalText.requestFocus();

                    placeText.setFocusableInTouchMode(true);
                    // Both boxes call requestFocus in turn, so focus ends up on placeText, the
                    // second one.
                    placeText.requestFocus();
                    zhuanzhenFlag = "1";
                    zhuanzhenHospital = hospitalText.getText().toString();
                    zhuanzhenPlace = placeText.getText().toString();
                }
            }
        });
        // Mirrors the id_dead listener. The pair stays exclusive for the same reason as in the
        // zigong dialog: setChecked does not notify when the state is unchanged.
        unfoundButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unfoundButton.setChecked(true);
                    deadButton.setChecked(false);
                    hospitalText.setFocusableInTouchMode(true);
                    hospitalText.requestFocus();
                    placeText.setFocusableInTouchMode(true);
                    placeText.requestFocus();
                    zhuanzhenFlag = "1";
                    zhuanzhenHospital = hospitalText.getText().toString();
                    zhuanzhenPlace = placeText.getText().toString();
                } else {
                    deadButton.setChecked(true);
                    unfoundButton.setChecked(false);

                    hospitalText.setFocusable(false);
                    hospitalText.setText("");

                    placeText.setFocusable(false);
                    placeText.setText("");

                    zhuanzhenFlag = "0";
                    zhuanzhenHospital = "";
                    zhuanzhenPlace = "";
                }
            }
        });
    }


    /**
     * Guidance dialog. ok raises the flag of each checked option to "1" and, for
     * radioGroupButton7, copies the typed text into option7. Cancel changes nothing. Nothing here
     * presets the radios from the stored flags.
     */
    @OnClick(R.id.id_edit_zhidao)
    public void id_edit_zhidao() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(AddAfterCheckActivity.this).create();
        dialog.setView((RelativeLayout) inflater.inflate(R.layout.fragment_zhidao, null));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_zhidao);

        RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.radioGroup1);
        final EditText infoText = (EditText) window.findViewById(R.id.infotext);
        Button ok = (Button) window.findViewById(R.id.id_ok);
        Button cancle = (Button) window.findViewById(R.id.id_cancel);


        final RadioButton option0Radio = (RadioButton) window.findViewById(R.id.radioGroupButton0);
        final RadioButton option1Radio = (RadioButton) window.findViewById(R.id.radioGroupButton1);
        final RadioButton option3Radio = (RadioButton) window.findViewById(R.id.radioGroupButton3);
        final RadioButton option4Radio = (RadioButton) window.findViewById(R.id.radioGroupButton4);
        final RadioButton option5Radio = (RadioButton) window.findViewById(R.id.radioGroupButton5);
        final RadioButton option7Radio = (RadioButton) window.findViewById(R.id.radioGroupButton7);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (option0Radio.isChecked()) {
                    option0 = "1";
                }

                if (option1Radio.isChecked()) {
                    option1 = "1";
                }

                if (option3Radio.isChecked()) {
                    option3 = "1";
                }

                if (option4Radio.isChecked()) {
                    option4 = "1";
                }

                if (option5Radio.isChecked()) {
                    option5 = "1";
                }

                if (option7Radio.isChecked()) {
                    // option7 holds free text rather than "1". Checking option 7 with an empty box
                    // stores "".
                    option7 = infoText.getText().toString();
                }
                dialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        infoText.setFocusableInTouchMode(false);
        infoText.clearFocus();
        // Only radioGroupButton7 unlocks the text box. Choosing any other option clears and locks
        // it again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioGroupButton7) {
                    infoText.setFocusableInTouchMode(true);
                    infoText.requestFocus();

                } else {
                    infoText.setText("");
                    infoText.setFocusableInTouchMode(false);
                    infoText.clearFocus();
                }
            }
        });
    }


    @OnClick(R.id.didian)
    public void didian() {
        // The didian value is shown on its button through didianPicker's listener.
        didianPicker.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks the follow-up date first and then the location, and calls presenter.submit only when
     * both pass. Almost every value is read at this moment as current button or field text.
     */
    @OnClick(R.id.sure)
    public void sure() {
        // A button still reading "无" means riqi() has not set a date, so the user is asked to pick
        // one.
        if (dateButton.getText().toString().equals("无")) {
            showMessage("请选择下次访问日期");
        } else {
            // Empty strings mean no cached fix and no update has arrived since onCreate, which
            // includes the case where location permission was missing.
            if (latitude.equals("") || longitude.equals("")) {
                showMessage("定位失败,请开启手机定位服务后再试");
            } else {
                // Arguments are positional and must match AfterCheckPresenter.submit in order. A
                // date text D is sent as "D 00:00:00". The name is prefixed with "", so a null
                // real name is sent as "null". The address is trimmed, and this activity goes
                // last.
                presenter.submit(id_edit_Time.getText().toString(), id_edit_tt.getText().toString(),
                        id_edit_muying.getText().toString(), id_edit_zigong.getText().toString(), id_edit_ruzhi.getText().toString(),
                        id_edit_beiru.getText().toString(), id_edit_huiyin.getText().toString(), id_edit_rufang.getText().toString(),
                        id_edit_rutou.getText().toString(), id_edit_elu.getText().toString(), id_edit_dabian.getText().toString(),
                        id_edit_xiaobian.getText().toString(), id_edit_shangkou.getText().toString(), id_edit_other.getText().toString(),
                        id_edit_yibanjiankang.getText().toString(), id_edit_yibanxinli.getText().toString(),
                        id_edit_xinshengerfangshi.getText().toString(), "",
                        "", option0, option1, option3, option4, option5, option7,
                        zhuanzhenFlag, zhuanzhenHospital, zhuanzhenPlace, dateButton.getText().toString() + " 00:00:00",
                        "" + UserSession.getInstance(AddAfterCheckActivity.this).getUserInfo().getRealName(), address.getText().toString().trim(), highPressure, lowPressure, latitude, longitude,
                        id_edit_fenlei.getText().toString(), unitId, patientId, unitId, AddAfterCheckActivity.this);
            }
        }

    }


    /**
     * Returns true without inflating anything, so this activity adds no menu items of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Every item, including the toolbar's up button, is handled by the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Nothing on this screen displays visit data, so this presenter callback does nothing.
     */
    @Override
    public void showVisitData(PresVisitInfoModule.data data) {

    }

    /**
     * Acts only when the message equals "操作成功" exactly; any other message leaves the screen open
     * with no feedback from this method. On success it broadcasts "exit_login_success", finishes,
     * and starts VisitAfterInfoActivity with the same "pid". Starting an activity after finish()
     * still works because finish only schedules the close.
     */
    @Override
    public void showVisitInfo(PresVisitInfoModule data) {
        if (data.getMessage().equals("操作成功")) {
            sendBroadcast(new Intent("exit_login_success"));
            finish();
            Intent intent = new Intent(this, VisitAfterInfoActivity.class);
            intent.putExtra("pid", patientId);
            startActivity(intent);
        }
    }

    /**
     * Errors reported by the presenter are shown through the base class's showMessage, the same
     * path sure() uses for its own validation messages.
     */
    @Override
    public void showError(String error) {
        showMessage(error);
    }

    /**
     * List results are not used on this form.
     */
    @Override
    public void showVisitList(List<PresVisitInfoModule.list> list) {

    }

    /**
     * Stops location updates so that locationListener no longer writes into this activity after it
     * is destroyed. The null check guards the case where locationManager was never assigned.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁时将监听器移除
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


}
