/*
 * Collects one postpartum follow-up visit record and sends it to the presenter, either as a new
 * record or as an edit of an existing one. onCreate picks the mode: a serializable "object" extra
 * means edit, and its fields fill the item views and womenBean; without it, defaults are shown,
 * location starts, and the presenter is asked to load the woman's info, which comes back through
 * showWomenInfo. Each item tap stores a type code in currentItemType before opening a shared
 * dialog or list, and the matching callback uses that code to decide which view gets the chosen
 * text. submitAction then copies the view texts into womenBean and picks the save call by stepId.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.doc.citypicker.LocationHelper;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddRecyclerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantWomenPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantWomenView;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenBean;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenWatchModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.utils.LocationSettingsUtils;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.view.home.BloodPressureDialog;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddCheckDialog;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddRecyclerView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;
import com.ralbedor.happypregnant.doctor.view.home.RadioInputDialog;
import com.ralbedor.happypregnant.doctor.view.home.ReferralDialog;
import com.ralbedor.happypregnant.doctor.widget.datepickview.DatePicker2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the PregnantWomenView for its presenter, so the presenter reports results through
 * showWomenInfo, hideLoading, showError and showMessage.
 */
public class PregnantWomenAddActivity extends BaseToolBarActivity implements PregnantWomenView {

    @BindView(R.id.pregnant_women_add_item_rsjj)
    PregnantItemView mRsjjItemView;
    @BindView(R.id.pregnant_women_add_item_days)
    PregnantItemView mDaysItemView;
    @BindView(R.id.pregnant_women_add_item_temperature)
    PregnantItemView mTemperatureItemView;
    @BindView(R.id.pregnant_women_add_item_crgl)
    PregnantItemView mCrglItemView;
    @BindView(R.id.pregnant_women_add_item_hygl)
    PregnantItemView mHyglItemView;
    @BindView(R.id.pregnant_women_add_item_togther)
    PregnantItemView mTogtherItemView;
    @BindView(R.id.pregnant_women_add_item_zg)
    PregnantItemView mZGItemView;
    @BindView(R.id.pregnant_women_add_item_rz)
    PregnantItemView mRZItemView;
    @BindView(R.id.pregnant_women_add_item_rf)
    PregnantItemView mRFItemView;
    @BindView(R.id.pregnant_women_add_item_rt)
    PregnantItemView mRTItemView;
    @BindView(R.id.pregnant_women_add_item_el)
    PregnantItemView mELItemView;
    @BindView(R.id.pregnant_women_add_item_db)
    PregnantItemView mDBItemView;
    @BindView(R.id.pregnant_women_add_item_xb)
    PregnantItemView mXBItemView;
    @BindView(R.id.pregnant_women_add_item_sk)
    PregnantItemView mSKItemView;
    @BindView(R.id.pregnant_women_add_item_normal_health)
    PregnantItemView mHealthItemView;
    @BindView(R.id.pregnant_women_add_item_normal_xl)
    PregnantItemView mXLItemView;
    @BindView(R.id.pregnant_women_add_item_normal_type)
    PregnantItemView mTypeItemView;
    @BindView(R.id.pregnant_women_add_item_normal_xse)
    PregnantItemView mXSEItemView;
    @BindView(R.id.pregnant_women_add_item_normal_date)
    PregnantItemView mDateItemView;
    @BindView(R.id.pregnant_women_add_item_doctor)
    PregnantItemView mDoctorItemView;
    @BindView(R.id.pregnant_women_add_item_unit)
    PregnantItemView mUnitItemView;
    @BindView(R.id.pregnant_women_add_layout_recycler)
    PregnantAddRecyclerView mAddRecycler;
    @BindView(R.id.pregnant_women_add_item_normal_guide)
    PregnantItemView mGuideItemView;
    @BindView(R.id.pregnant_women_add_item_normal_zz)
    PregnantItemView mZZItemView;
    @BindView(R.id.pregnant_women_add_item_qt)
    PregnantItemView mQTItemView;
    @BindView(R.id.pregnant_women_add_address_text_value)
    TextView mAddressText;
    @BindView(R.id.pregnant_women_add_blood_text_value)
    TextView mBloodText;

    /**
     * One instance of each picker is built in onCreate and reused for every item that opens it;
     * callers set currentItemType before showing them so the shared callbacks know which view to
     * write.
     */
    private PregnantAddCheckDialog guidePicker;
    private RadioInputDialog normalPicker;
    private BloodPressureDialog bloodPicker;
    private ReferralDialog referralPicker;

    /**
     * Created with this activity as its view, so presenter results return through the
     * PregnantWomenView methods below.
     */
    private PregnantWomenPresenter presenter;
    /**
     * Holds the values to submit: blood pressure, coordinates, address and referral details are
     * set as they are picked, and submitAction fills in the rest from the views just before
     * saving.
     */
    private PregnantWomenBean womenBean;
    /**
     * Set by each item's click handler before its picker opens and read by the picker callbacks;
     * it stays at its last value until another item is tapped.
     */
    private int currentItemType;
    /**
     * Codes compared with currentItemType; each one only needs to differ from the others, and 17
     * is not among them.
     */
    private final int crglType = 1;
    private final int hyglType = 2;
    private final int togtherType = 3;
    private final int zgType = 4;
    private final int rzType = 5;
    private final int rfType = 6;
    private final int rtType = 7;
    private final int elType = 8;
    private final int dbType = 9;
    private final int xbType = 10;
    private final int skType = 11;
    private final int normalDateType = 12;
    private final int healthType = 13;
    private final int xlType = 14;
    private final int classificationType = 15;
    private final int xseType = 16;
    private final int guideType = 18;
    private final int zzType = 19;
    private final int reservedType = 20;
    private final int rsjjType = 21;
    /**
     * startActivityForResult uses this code for BloodActivity, and onActivityResult matches it
     * together with result code 10.
     */
    private final int bloodPressureRequestCode = 101;
    /**
     * Greater than zero only when copied from an edited record in onCreate; submitAction uses it
     * to choose saveWomenInfoDetailed over saveWomenInfo.
     */
    private int stepId = 0;
    /**
     * Copied from the edited record and sent as text with saveWomenInfoDetailed; it stays 0 in add
     * mode.
     */
    private int operUnitId = 0;

    /**
     * 当前页面编辑时是否是当天产生的数据
     */
    private boolean isCurrentDay = true;

    /**
     * The layout must be set and ButterKnife bound before any bound view is used, and the pickers
     * and womenBean must exist before either mode branch fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_women_add);
        ButterKnife.bind(this);

        // guideCallback is passed here, so the guide dialog always reports back to it; the other
        // dialogs get their listener each time they are shown.
        guidePicker = new PregnantAddCheckDialog
                (PregnantWomenAddActivity.this
                        , guideCallback);
        normalPicker = new RadioInputDialog(PregnantWomenAddActivity.this);
        bloodPicker = new BloodPressureDialog(PregnantWomenAddActivity.this, bloodCallback);
        referralPicker = new ReferralDialog(PregnantWomenAddActivity.this);
        womenBean = new PregnantWomenBean();
        presenter = new PregnantWomenPresenter(this);

        // Edit mode: the record to edit arrives as the "object" extra, and its values replace the
        // add-mode defaults.
        if (getIntent().getSerializableExtra("object") != null) {

            initToolBar(R.id.toolbar, R.id.toolbar_title,

                    getString(R.string.pregnant_fangshi_women_edit));
            String time = getIntent().getStringExtra("time");

            // A "time" extra earlier than today turns isCurrentDay off, which later blocks
            // relocation; a missing time or a parse exception leaves it true, so such records can
            // still be relocated.
            try {

                if (!TextUtils.isEmpty(time)) {
                    if (DateUtils.isBeforeToday(time, "yyyy-MM-dd")) {
                        isCurrentDay = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            PregnantWomenWatchModule.PregnantWomenWatchData womenWatchData
                    = (PregnantWomenWatchModule.PregnantWomenWatchData) getIntent().getSerializableExtra("object");
            // These two ids are kept only for submitAction, which needs them to update the
            // existing record instead of creating a new one.
            stepId = womenWatchData.getStepId();
            operUnitId = womenWatchData.getOperUnitId();
            womenBean.setLat(womenWatchData.getCLat());
            womenBean.setLng(womenWatchData.getCLng());
            womenBean.setAddress(womenWatchData.getCoordinateAddress());
            // The record's blood pressure goes into womenBean here, so submitting without
            // reopening the blood dialog still sends the stored values.
            womenBean.setPaCHCFssy("" + womenWatchData.getPaCHCFssy());
            womenBean.setPaCHCFszy("" + womenWatchData.getPaCHCFszy());


            // Builds the guide text from the record's flags in a fixed order, with the free-text
            // other guide last.
            List<String> guides = new ArrayList<>();
            if (womenWatchData.isPersonalHygiene()) {
                guides.add("个人");
            }
            if (womenWatchData.isPsychological()) {
                guides.add("心理");
            }
            if (womenWatchData.isNutrition()) {
                guides.add("营养");
            }
            if (womenWatchData.isNewbCareFeed()) {
                guides.add("新生儿护理与喂养");
            }
            if (womenWatchData.isBreastfeeding()) {
                guides.add("母乳喂养");
            }
            if (!TextUtils.isEmpty(womenWatchData.getGuideOther())) {
                guides.add(womenWatchData.getGuideOther());
            }

            // Joins with commas and then cuts the last character: with the personal and nutrition
            // flags set the loop gives "个人,营养," and the cut leaves "个人,营养"; with no entries the
            // string stays empty and the length check skips the cut.
            String gudieStr = "";
            for (String guide : guides) {
                gudieStr += guide + ",";
            }

            if (gudieStr.length() >= 1) {
                gudieStr = gudieStr.substring(0, gudieStr.length() - 1);
            }
            womenBean.setGuide(gudieStr);

            // The referral text "无" means none, so the reason and organization are cleared; any
            // other value shows reason and organization joined by a comma and keeps all three in
            // womenBean.
            if (womenWatchData.getReferral().equals("无")) {
                mZZItemView.setValueStr("无");

                womenBean.setZz("无");
                womenBean.setZzReason(null);
                womenBean.setZzOrgn(null);
            } else {
                // The view shows the reason and organization while womenBean.zz keeps the referral
                // itself, and submitAction does not read this view back in edit mode, so the
                // stored referral is what gets saved.
                mZZItemView.setValueStr(womenWatchData.getReferralReason()
                        + "," + womenWatchData.getReferralAdt());
                womenBean.setZz(womenWatchData.getReferral());
                womenBean.setZzReason(womenWatchData.getReferralReason());
                womenBean.setZzOrgn(womenWatchData.getReferralAdt());
            }

            // The next visit date comes from the record here, because showWomenInfo, which
            // computes it in add mode, is only triggered by the presenter load made in the add
            // branch.
            mDateItemView.setValueStr(DateUtils.formatDate(womenWatchData.getNextFollowUpDate()));
            mDoctorItemView.setValueStr(womenWatchData.getPaFSR());
            mUnitItemView.setValueStr(womenWatchData.getPaFSUnit());
            mGuideItemView.setValueStr(gudieStr);
            // The address row shows the coordinates as "lat,lng", not the address text stored in
            // womenBean.
            mAddressText.setText(womenWatchData.getCLat()
                    + "," + womenWatchData.getCLng());
            // The days value lives only in its view and is passed to the presenter as a separate
            // argument in submitAction rather than through womenBean.
            mDaysItemView.setValueStr("" + womenWatchData.getPaCHCFchts());

            mRsjjItemView.setValueStr("" + womenWatchData.getGravidityFinale());
            mTemperatureItemView.setValueStr("" + womenWatchData.getPaCHCFtz());
            mBloodText.setText(womenWatchData.getPaCHCFssy()
                    + "/" + womenWatchData.getPaCHCFszy());
            mCrglItemView.setValueStr(womenWatchData.getPaCHCFCLgl());
            mHyglItemView.setValueStr(womenWatchData.getPaCHCFHYgl());
            mTogtherItemView.setValueStr(womenWatchData.getPaCHMYTS());
            mZGItemView.setValueStr(womenWatchData.getPaCHCFzgd());
            mRZItemView.setValueStr(womenWatchData.getPaCHCFRFrz());
            mRFItemView.setValueStr(womenWatchData.getPaCHCFRFhz());
            mRTItemView.setValueStr(womenWatchData.getPaCHCFRFrt());
            mELItemView.setValueStr(womenWatchData.getPaCHCFEL());
            mDBItemView.setValueStr(womenWatchData.getPaCHCFDB());
            mXBItemView.setValueStr(womenWatchData.getPaCHCFXB());
            mSKItemView.setValueStr(womenWatchData.getPaCHCFfbsk());

            mQTItemView.setValueStr(womenWatchData.getPaCHCFOther());
            mHealthItemView.setValueStr(womenWatchData.getGeneralHealth());
            mXLItemView.setValueStr(womenWatchData.getGeneralPsyCond());
            mTypeItemView.setValueStr(womenWatchData.getClassification());
            mXSEItemView.setValueStr(womenWatchData.getVisitSituation());
        } else {

            // Add mode: the doctor and unit come from the signed-in user, and every choice item
            // starts with a default text that is submitted unchanged if the user never opens that
            // picker.
            initToolBar(R.id.toolbar, R.id.toolbar_title,

                    getString(R.string.pregnant_fangshi_women_add));
            UserInfo userInfo = UserSession.getInstance(this).getUserInfo();
            mDoctorItemView.setValueStr(userInfo.getRealName());
            mUnitItemView.setValueStr(userInfo.getHospital());

            mRsjjItemView.setValueStr("分娩");
            mCrglItemView.setValueStr("无");
            mHyglItemView.setValueStr("无");
            mTogtherItemView.setValueStr("是");
            mZGItemView.setValueStr("未发现异常");
            mRZItemView.setValueStr("多");
            mRFItemView.setValueStr("未发现异常");
            mRTItemView.setValueStr("凸");
            mELItemView.setValueStr("未发现异常");
            mDBItemView.setValueStr("未发现异常");
            mXBItemView.setValueStr("未发现异常");
            mSKItemView.setValueStr("未发现异常");

            mHealthItemView.setValueStr("良好");
            mXLItemView.setValueStr("良好");
            mTypeItemView.setValueStr("未发现异常");
            mXSEItemView.setValueStr("存活");

            mZZItemView.setValueStr("无");

            // Locating starts right away in add mode; isCurrentDay is still true here because only
            // the edit branch can clear it.
            loactionStart();
            // The "value" extra identifies the woman; the loaded data arrives later in
            // showWomenInfo, which fills the days, pregnancy outcome and next visit date.
            presenter.loadWomenInfo(PregnantWomenAddActivity.this,
                    getIntent().getStringExtra("value"));
        }
    }

    /**
     * The dialog passes the diastolic-named value first, yet the text shows the other one first as
     * "ssy/szy", the same order used in onActivityResult and in edit mode.
     */
    private BloodPressureDialog.OnBloodPressureConfirmListener bloodCallback
            = new BloodPressureDialog.OnBloodPressureConfirmListener() {
        @Override
        public void onConfirm(String szy,
                                   String ssy) {
            mBloodText.setText(ssy + "/" + szy);
            womenBean.setPaCHCFssy(ssy);
            womenBean.setPaCHCFszy(szy);
        }
    };

    /**
     * Chosen by zzAction through referralPicker.show4; both branches update the view and womenBean
     * together so the referral to submit in edit mode stays current.
     */
    private ReferralDialog.ReferralListener referralCallback = new ReferralDialog.ReferralListener() {
        // A plain choice clears any earlier reason and department, so an old referral's details
        // are not sent with a new choice.
        @Override
        public void onSelect(String org) {
            mZZItemView.setValueStr(org);
            womenBean.setZz(org);
            womenBean.setZzReason(null);
            womenBean.setZzOrgn(null);
        }

        // With a department, the reason and department replace the stored ones while the view
        // shows only the organization.
        @Override
        public void onSelectWithDepartment(String org, String reason, String department) {
            mZZItemView.setValueStr(org);
            womenBean.setZz(org);
            womenBean.setZzReason(reason);
            womenBean.setZzOrgn(department);
        }
    };

    /**
     * Shared by every item that opens mAddRecycler; the list is hidden first, then the chosen text
     * goes to the view matching currentItemType.
     */
    private PregnantAddRecyclerAdapter.OnItemSelectedListener addRecyclerCallback
            = new PregnantAddRecyclerAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String str) {
                    mAddRecycler.setVisibility(View.GONE);

                    // Only list-based items are matched here; a type with no branch leaves all
                    // views unchanged after the list closes.
                    if (currentItemType == rsjjType) {
                        mRsjjItemView.setValueStr(str);
                    } else if (currentItemType == crglType) {
                        mCrglItemView.setValueStr(str);
                    } else if (currentItemType == hyglType) {
                        mHyglItemView.setValueStr(str);
                    } else if (currentItemType == togtherType) {
                        mTogtherItemView.setValueStr(str);
                    } else if (currentItemType == rzType) {
                        mRZItemView.setValueStr(str);
                    } else if (currentItemType == rtType) {
                        mRTItemView.setValueStr(str);
                    } else if (currentItemType == dbType) {
                        mDBItemView.setValueStr(str);
                    } else if (currentItemType == healthType) {
                        mHealthItemView.setValueStr(str);
                    } else if (currentItemType == xlType) {
                        mXLItemView.setValueStr(str);
                    } else if (currentItemType == xseType) {
                        mXSEItemView.setValueStr(str);
                    }
                }
            };

    /**
     * Shared by the items opened with normalPicker.show3; currentItemType picks the view that
     * receives the selected text.
     */
    private RadioInputDialog.RadioInputListener
            normalCallback = new RadioInputDialog.RadioInputListener() {
        @Override
        public void onSelect(String value) {
            if (currentItemType == zgType) {
                mZGItemView.setValueStr(value);
            } else if (currentItemType == rfType) {
                mRFItemView.setValueStr(value);
            } else if (currentItemType == elType) {
                mELItemView.setValueStr(value);
            } else if (currentItemType == xbType) {
                mXBItemView.setValueStr(value);
            } else if (currentItemType == skType) {
                mSKItemView.setValueStr(value);
            } else if (currentItemType == xlType) {
                mXLItemView.setValueStr(value);
            } else if (currentItemType == classificationType) {
                mTypeItemView.setValueStr(value);
            } else if (currentItemType == zzType) {
                mZZItemView.setValueStr(value);
            }
        }
    };

    /**
     * Passed to guidePicker in onCreate; the guide text reaches mGuideItemView only while
     * currentItemType is guideType.
     */
    private PregnantAddCheckDialog.OnPregnantAddCheckConfirmListener guideCallback = new PregnantAddCheckDialog.OnPregnantAddCheckConfirmListener() {

        @Override
        public void onConfirm(String valueStr) {
            if (currentItemType == guideType) {
                mGuideItemView.setValueStr(valueStr);
            }
        }
    };

    /**
     * Handles the result of BloodPressureAction: both the request code and result code 10 must
     * match, otherwise the result goes to the parent class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result intent must carry "blood_szy" and "blood_ssy"; they update the displayed text
        // and womenBean the same way bloodCallback does.
        if (resultCode == 10 && requestCode == bloodPressureRequestCode) {
            String szy = data.getStringExtra("blood_szy");
            String ssy = data.getStringExtra("blood_ssy");
            mBloodText.setText(ssy + "/" + szy);
            womenBean.setPaCHCFssy(ssy);
            womenBean.setPaCHCFszy(szy);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the displayed coordinate text as a toast; when no location has been set the text is
     * empty and nothing is shown.
     */
    @OnClick(R.id.pregnant_women_add_address_layout)
    public void showLoaction() {
        String result = mAddressText.getText().toString().trim();
        if (!TextUtils.isEmpty(result)) {
            showToast(result);
        }
    }

    /**
     * Run both from the locate button and automatically from onCreate in add mode.
     */
    @OnClick(R.id.pregnant_women_add_location_start)
    public void loactionStart() {

        // Records dated before today keep their stored coordinates; only same-day records may be
        // relocated.
        if (!isCurrentDay) {
            showToast("非当天的记录不能重新定位");
            return;
        }
        showToast("定位中...");
        // The Handler is tied to the thread that calls this method, and the located values are
        // posted to it so womenBean and the TextView are updated there rather than on whatever
        // thread LocationHelper reports from.
        final Handler handler = new Handler();
        LocationHelper.startLocation(PregnantWomenAddActivity.this, new LocationHelper.LocationListener() {
            @Override
            public void onLocated(final String address, final String city, final String lat, final String lng) {
                // Address, latitude and longitude are stored together, so a submit after this
                // sends one consistent location.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        womenBean.setAddress(address);
                        womenBean.setLat(lat);
                        womenBean.setLng(lng);
                        mAddressText.setText(lat + "," + lng);
                    }
                });

            }

            @Override
            public void onFailed() {
                // On failure no location is stored; the previous values stay and the user is sent
                // to the system location settings.
                LocationSettingsUtils.openLocationSettings(PregnantWomenAddActivity.this);
            }
        });
    }

    /**
     * Opens the in-page dialog; its result goes to bloodCallback.
     */
    @OnClick(R.id.pregnant_women_add_blood_layout)
    public void bloodAction() {
        bloodPicker.show();
    }

    @OnClick(R.id.pregnant_women_add_submit)
    public void submitAction() {
        // Every item is read back from its view here, so the view text is what gets submitted.
        // This overwrites earlier values stored in womenBean by callbacks. zz is read back only in
        // add mode; edit mode keeps the stored referral set in onCreate or by referralCallback.
        womenBean.setRsjj(mRsjjItemView.getValueStr());
        womenBean.setTemperature(mTemperatureItemView.getValueStr());
        womenBean.setCrgl(mCrglItemView.getValueStr());
        womenBean.setHygl(mHyglItemView.getValueStr());
        womenBean.setTogther(mTogtherItemView.getValueStr());
        womenBean.setZg(mZGItemView.getValueStr());
        womenBean.setRz(mRZItemView.getValueStr());
        womenBean.setRf(mRFItemView.getValueStr());
        womenBean.setRt(mRTItemView.getValueStr());
        womenBean.setEl(mELItemView.getValueStr());
        womenBean.setDb(mDBItemView.getValueStr());
        womenBean.setXb(mXBItemView.getValueStr());
        womenBean.setSk(mSKItemView.getValueStr());

        womenBean.setOther(mQTItemView.getValueStr());

        womenBean.setHealth(mHealthItemView.getValueStr());
        womenBean.setXl(mXLItemView.getValueStr());
        womenBean.setType(mTypeItemView.getValueStr());
        womenBean.setXse(mXSEItemView.getValueStr());

        womenBean.setGuide(mGuideItemView.getValueStr());
        // No "object" extra means add mode, the only mode where the referral view text is copied
        // into womenBean.
        if (getIntent().getSerializableExtra("object") == null) {
            womenBean.setZz(mZZItemView.getValueStr());
        }
        womenBean.setNext(mDateItemView.getValueStr());
        // An edited record has a positive stepId and goes to the detailed save together with
        // operUnitId; new records have stepId 0 and use the plain save with the woman id from the
        // "value" extra.
        if (stepId > 0) {
            presenter.saveWomenInfoDetailed(PregnantWomenAddActivity.this, stepId + "", getIntent().getStringExtra("value"),
                    operUnitId + "", womenBean, mDaysItemView.getValueStr());
        } else {
            presenter.saveWomenInfo(PregnantWomenAddActivity.this,
                    getIntent().getStringExtra("value"), womenBean, mDaysItemView.getValueStr());
        }
    }

    /**
     * Each item handler follows the same order: set currentItemType first, then open the picker
     * with a string-array resource as its options, so the shared callback writes to this item.
     */
    @OnClick(R.id.pregnant_women_add_item_rsjj)
    public void rsjjAction() {
        currentItemType = rsjjType;
        String[] normals = getResources().getStringArray(R.array.women_rsjj);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, getString(R.string.pregnant_women_add_rsjj), data);
    }

    /**
     * Opens BloodActivity for a result; onActivityResult reads the values back by
     * bloodPressureRequestCode.
     */
    @OnClick(R.id.pregnant_women_add_item_blood)
    public void BloodPressureAction() {
        Intent intent = new Intent(this, BloodActivity.class);
        startActivityForResult(intent, bloodPressureRequestCode);
    }

    /**
     * The list title is a literal here while some other items take it from string resources;
     * either way it is only shown as the list heading.
     */
    @OnClick(R.id.pregnant_women_add_item_crgl)
    public void crglAction() {
        currentItemType = crglType;
        String[] normals = getResources().getStringArray(R.array.women_cr);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "产褥感染", data);
    }

    @OnClick(R.id.pregnant_women_add_item_hygl)
    public void hyglAction() {
        currentItemType = hyglType;
        String[] normals = getResources().getStringArray(R.array.women_hy);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "会阴感染", data);
    }

    @OnClick(R.id.pregnant_women_add_item_togther)
    public void togtherAction() {
        currentItemType = togtherType;
        String[] normals = getResources().getStringArray(R.array.women_gother);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "母婴同室", data);
    }

    /**
     * Items that share the women_normal options open the radio dialog, whose answer goes through
     * normalCallback.
     */
    @OnClick(R.id.pregnant_women_add_item_zg)
    public void zgAction() {
        currentItemType = zgType;
        String[] normals = getResources().getStringArray(R.array.women_normal);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        normalPicker.show3(data, getString(R.string.pregnant_women_add_zg), normalCallback);
    }

    @OnClick(R.id.pregnant_women_add_item_rz)
    public void rzAction() {
        currentItemType = rzType;
        String[] normals = getResources().getStringArray(R.array.women_rz);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "乳汁", data);
    }

    @OnClick(R.id.pregnant_women_add_item_rf)
    public void rfAction() {
        currentItemType = rfType;
        String[] normals = getResources().getStringArray(R.array.women_normal);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        normalPicker.show3(data, getString(R.string.pregnant_women_add_rf), normalCallback);
    }

    @OnClick(R.id.pregnant_women_add_item_rt)
    public void rtAction() {
        currentItemType = rtType;
        String[] normals = getResources().getStringArray(R.array.women_rt);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "乳头", data);
    }

    @OnClick(R.id.pregnant_women_add_item_el)
    public void elAction() {
        currentItemType = elType;
        String[] normals = getResources().getStringArray(R.array.women_normal);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        normalPicker.show3(data, getString(R.string.pregnant_women_add_el), normalCallback);
    }

    @OnClick(R.id.pregnant_women_add_item_db)
    public void dbAction() {
        currentItemType = dbType;
        String[] normals = getResources().getStringArray(R.array.women_db);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "大便", data);
    }

    @OnClick(R.id.pregnant_women_add_item_xb)
    public void xbAction() {
        currentItemType = xbType;
        String[] normals = getResources().getStringArray(R.array.women_normal);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        normalPicker.show3(data, getString(R.string.pregnant_women_add_xb), normalCallback);
    }

    @OnClick(R.id.pregnant_women_add_item_sk)
    public void skAction() {
        currentItemType = skType;
        String[] normals = getResources().getStringArray(R.array.women_normal);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        normalPicker.show3(data, getString(R.string.pregnant_women_add_sk), normalCallback);
    }

    @OnClick(R.id.pregnant_women_add_item_normal_health)
    public void healthAction() {
        currentItemType = healthType;
        String[] normals = getResources().getStringArray(R.array.women_health);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "一般健康情况", data);
    }

    /**
     * xlType opens the list picker here, so its value arrives through addRecyclerCallback,
     * although normalCallback also has a branch for it.
     */
    @OnClick(R.id.pregnant_women_add_item_normal_xl)
    public void xlAction() {
        currentItemType = xlType;
        String[] normals = getResources().getStringArray(R.array.women_health);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, getString(R.string.pregnant_women_add_normal_xl), data);
    }

    @OnClick(R.id.pregnant_women_add_item_normal_type)
    public void typeAction() {
        currentItemType = classificationType;
        String[] normals = getResources().getStringArray(R.array.women_normal);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        normalPicker.show3(data, getString(R.string.pregnant_women_add_type), normalCallback);
    }

    @OnClick(R.id.pregnant_women_add_item_normal_xse)
    public void xseAction() {
        currentItemType = xseType;
        String[] normals = getResources().getStringArray(R.array.women_xse);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        mAddRecycler.show(addRecyclerCallback, "新生儿访视情况", data);
    }

    /**
     * The guide dialog was given guideCallback when it was built, so only currentItemType has to
     * be set before showing it.
     */
    @OnClick(R.id.pregnant_women_add_item_normal_guide)
    public void guidelAction() {
        currentItemType = guideType;
        String[] normals = getResources().getStringArray(R.array.women_guide);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        guidePicker.show(data, getString(R.string.pregnant_women_add_guide));
    }

    /**
     * The referral dialog reports to referralCallback, which updates womenBean as well as the
     * view.
     */
    @OnClick(R.id.pregnant_women_add_item_normal_zz)
    public void zzAction() {
        currentItemType = zzType;
        String[] normals = getResources().getStringArray(R.array.women_zz);
        ArrayList<String> data = new ArrayList<>(Arrays.asList(normals));
        referralPicker.show4(data, referralCallback);
    }

    /**
     * The picker starts at the current next visit date, or at today when that is empty.
     */
    @OnClick(R.id.pregnant_women_add_item_normal_date)
    public void dateAction() {
        String init = mDateItemView.getValueStr();
        if (TextUtils.isEmpty(init)) {
            init = DateUtils.getToday();
        }

        // The picker offers years from 2017 to next year, and the initial date is expected in the same
        // format MoneyFormatter.formatDate produces.
        new DatePicker2.DatePickerBuilder(PregnantWomenAddActivity.this, new DatePicker2.DateSelectCallback() {
            @Override
            public void onDateSelected(int yearStartTime, int monthStartTime, int dayStartTime, int yearEndTime, String contents) {
                // The picked day, month and year are formatted and then checked against today
                // before they are shown.
                String dateStart = MoneyFormatter.formatDate(yearStartTime, monthStartTime, dayStartTime);
                try {
                    // Today and later dates are accepted; an earlier date only shows a toast and
                    // the old value stays. A parse exception is printed and leaves the view
                    // unchanged.
                    if (!DateUtils.isBeforeToday(dateStart, "yyyy-MM-dd"))
                        mDateItemView.setValueStr(dateStart);
                    else
                        showToast("下次访视日期必须大于当前日期");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).confirmText("CONFIRM").cancelText("CANCEL").dayMonthYearOrder(false).buttonTextSize(16).itemTextSize(25).cancelColor(Color.parseColor("#999999")).confirmColor(Color.parseColor("#009900")).minYear(2017).maxYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1).selectedDate(init).build().show(PregnantWomenAddActivity.this);
    }

    /**
     * Called by the presenter after loadWomenInfo; nothing is filled when the data has no show
     * map.
     */
    @Override
    public void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData data) {
        HashMap<String, String> show = data.getShow();
        // The pregnancy outcome replaces the "分娩" default only when the map has a non-empty value
        // for it.
        if (show != null) {
            mDaysItemView.setValueStr("" + data.getPaCHCFchts());

            if (!TextUtils.isEmpty(show.get("妊娠结局")))
                mRsjjItemView.setValueStr(show.get("妊娠结局"));

            // days from the delivery date to the next visit
            int pregnantCount = 0;
            int pregnantFollow = data.getPaCHCFchts();

            // A positive "count" extra picks the nearer visit day; a missing extra reads as -1 and
            // picks the later one.
            int visitNFollow = getIntent().getIntExtra("count", -1);

            // Days 1 to 13 give day 14 with a positive count or day 28 without; days 14 to 27 give
            // 28 or 42; days 28 to 41 give 42. Day 0, negative values or 42 and above leave 0,
            // which uses the weekly rounding below.
            if (pregnantFollow > 0 && pregnantFollow < 14) {
                if (visitNFollow > 0) {
                    pregnantCount = 14;
                } else {
                    pregnantCount = 28;
                }
            } else if (pregnantFollow >= 14 && pregnantFollow < 28) {
                if (visitNFollow > 0) {
                    pregnantCount = 28;
                } else {
                    pregnantCount = 42;
                }
            } else if (pregnantFollow >= 28 && pregnantFollow < 42) {
                pregnantCount = 42;
            }

            // Without a delivery date no next visit date is computed, and the date view keeps
            // whatever it had.
            String time = show.get("分娩日期");

            if (!TextUtils.isEmpty(time)) {
                String start;
                // Example: 45 days since delivery gives (45 - 1) / 7 = 6, so the offset is 7 * 7 =
                // 49 days; a delivery today gives (0 - 1) / 7 = 0 with Java's truncating division,
                // so the offset is 7 days.
                if (pregnantCount <= 0) {
                    // round the days since delivery up to whole weeks
                    int dateCount = Math.abs(DateUtils.daysFromToday(time));
                    int weekCount = (dateCount - 1) / 7;
                    pregnantCount = 7 * (weekCount + 1);
                }

                // The day offset is converted to milliseconds in long arithmetic, because 42 days
                // is 3,628,800,000 ms, more than an int can hold.
                start = DateUtils.plusMillis(time, pregnantCount * 1000L * 24L * 60L * 60L);
                //自动计算下次复查时间
                try {
                    // A computed date already past is replaced by today, so the date view never
                    // starts before today.
                    if (DateUtils.isBeforeToday(start, "yyyy-MM-dd")) {
                        start = DateUtils.getToday();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mDateItemView.setValueStr(start);
            }
        }
    }

    /**
     * Runs when the presenter reports a finished save: it shows the success toast and goes to
     * PregnantDetailActivity, then closes this page.
     */
    @Override
    public void hideLoading() {
        showToast("添加成功");
        Intent intent = new Intent(PregnantWomenAddActivity.this, PregnantDetailActivity.class);
        // CLEAR_TOP removes activities above an existing PregnantDetailActivity, and SINGLE_TOP
        // lets that instance take the intent instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Presenter errors and messages are both only shown as toasts; the form and womenBean stay as
     * they are, so the user can submit again.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
