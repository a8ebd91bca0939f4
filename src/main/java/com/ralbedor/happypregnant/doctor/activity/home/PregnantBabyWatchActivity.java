/*
 * Shows one read-only newborn home-visit record, with an edit action that is blocked once the
 * record is a week old. onCreate reads the visit number and a patient item from the launching
 * Intent, sets the toolbar title, shows a loading dialog and asks a PregnantBabyWatchPresenter to
 * load the record. The loaded record or an error message comes back through the two view
 * callbacks, showBabyWatch and showError, and either one closes the loading dialog. showBabyWatch
 * fills every bound row and keeps the record in watchData, which the edit menu item later passes
 * to PregnantBabyAddActivity.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyWatchView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyWatchModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantBabyWatchPresenter;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 新生儿访视记录查看
 */
public class PregnantBabyWatchActivity extends BaseToolBarActivity implements PregnantBabyWatchView {

    //卡号
    @BindView(R.id.pregnant_baby_watch_item_card)
    PregnantItemView mCardItem;

    //实足日龄
    @BindView(R.id.pregnant_baby_watch_item_days)
    PregnantItemView mDaysItem;

    //孕期疾病情况
    @BindView(R.id.pregnant_baby_watch_item_sick)
    PregnantItemView mSickItem;

    //新生儿窒息复苏
    @BindView(R.id.pregnant_baby_watch_item_baby_suffocate)
    PregnantItemView mBabySuffocateItem;

    //听力筛查
    @BindView(R.id.pregnant_baby_watch_item_hearing)
    PregnantItemView mHearingItem;

    //严重出生缺陷
    @BindView(R.id.pregnant_baby_watch_item_abnormal)
    PregnantItemView mAbnormalItem;

    //先天性甲减
    @BindView(R.id.pregnant_baby_watch_item_jia_low)
    PregnantItemView mJiaLowItem;

    //苯丙酮尿症
    @BindView(R.id.pregnant_baby_watch_item_bbt)
    PregnantItemView mBbtItem;

    //其他遗传代谢病
    @BindView(R.id.pregnant_baby_watch_item_other_check)
    PregnantItemView mOtherCheckItem;

    //筛查结果
    @BindView(R.id.pregnant_baby_watch_item_result)
    PregnantItemView mResultItem;

    //42天内住院情况 医院
    @BindView(R.id.pregnant_baby_watch_item_month)
    PregnantItemView mMonthItem;

    //42天内住院情况 康复机构名称
    @BindView(R.id.pregnant_baby_watch_item_month_rest_name)
    PregnantItemView mMonthRestNameItem;

    //42天内住院情况 康复机构地址
    @BindView(R.id.pregnant_baby_watch_item_month_rest_address)
    PregnantItemView mMonthRestAddressItem;

    //42天内住院情况 康复机构详细地址
    @BindView(R.id.pregnant_baby_watch_item_month_rest_address_detail)
    PregnantItemView mMonthRestAddressDetailItem;

    //下次回访时间
    @BindView(R.id.pregnant_baby_watch_item_next)
    PregnantItemView mNextItem;

    //回访责任医生
    @BindView(R.id.pregnant_baby_watch_item_dcotor)
    PregnantItemView mDoctorItem;

    //所属单位
    @BindView(R.id.pregnant_baby_watch_item_unit)
    PregnantItemView mUnitItem;

    //回访地址
    @BindView(R.id.pregnant_baby_watch_item_address)
    PregnantItemView mAddressItem;

    //喂养方式
    @BindView(R.id.pregnant_baby_watch_item_feed_style)
    PregnantItemView mFeedStyleItem;

    //每次哺乳量
    @BindView(R.id.pregnant_baby_watch_item_eat_size)
    PregnantItemView mEatSizeItem;

    //每日吃奶次数
    @BindView(R.id.pregnant_baby_watch_item_eat_count)
    PregnantItemView mEatCountItem;

    //新生儿吐奶
    @BindView(R.id.pregnant_baby_watch_item_vomit)
    PregnantItemView mVomitItem;

    //大便形状
    @BindView(R.id.pregnant_baby_watch_item_faeces)
    PregnantItemView mFaecesItem;

    //大便次数
    @BindView(R.id.pregnant_baby_watch_item_faeces_count)
    PregnantItemView mFaecesCountItem;

    //体温
    @BindView(R.id.pregnant_baby_watch_item_temperature)
    PregnantItemView mTemperatureItem;

    //体重
    @BindView(R.id.pregnant_baby_watch_item_weight)
    PregnantItemView mWeightItem;

    //呼吸频率
    @BindView(R.id.pregnant_baby_watch_item_breathe_frequency)
    PregnantItemView mBreatheFrequencyItem;

    //脉率
    @BindView(R.id.pregnant_baby_watch_item_pluse)
    PregnantItemView mPluseItem;

    //面色
    @BindView(R.id.pregnant_baby_watch_item_face)
    PregnantItemView mFaceItem;

    //血氧饱和度
    @BindView(R.id.pregnant_baby_watch_item_oxygen)
    PregnantItemView mOxygenItem;

    //黄疸部位
    @BindView(R.id.pregnant_baby_watch_item_jaundice)
    PregnantItemView mJaundiceItem;

    //黄疸程度面部
    @BindView(R.id.pregnant_baby_watch_item_jaundice_face)
    PregnantItemView mJaundiceFaceItem;

    //黄疸程度胸部
    @BindView(R.id.pregnant_baby_watch_item_jaundice_chest)
    PregnantItemView mJaundiceChestItem;

    //黄疸程度腹部
    @BindView(R.id.pregnant_baby_watch_item_jaundice_abdomen)
    PregnantItemView mJaundiceAbdomenItem;

    //前囟
    @BindView(R.id.pregnant_baby_watch_item_behind)
    PregnantItemView mBehindItem;

    //前囟形状
    @BindView(R.id.pregnant_baby_watch_item_behind_status)
    PregnantItemView mBehindStatusItem;

    //眼部
    @BindView(R.id.pregnant_baby_watch_item_eye)
    PregnantItemView mEyeItem;

    //耳部
    @BindView(R.id.pregnant_baby_watch_item_ear)
    PregnantItemView mEarItem;

    //鼻部
    @BindView(R.id.pregnant_baby_watch_item_nose)
    PregnantItemView mNoseItem;

    //口腔
    @BindView(R.id.pregnant_baby_watch_item_mouth)
    PregnantItemView mMouthItem;

    //颈部包块
    @BindView(R.id.pregnant_baby_watch_item_neck)
    PregnantItemView mNeckItem;

    //皮肤
    @BindView(R.id.pregnant_baby_watch_item_skin)
    PregnantItemView mSkinItem;

    //心脏
    @BindView(R.id.pregnant_baby_watch_item_heart)
    PregnantItemView mHeartItem;

    //腹壁
    @BindView(R.id.pregnant_baby_watch_item_abdomen)
    PregnantItemView mAbdomenItem;

    //脐带
    @BindView(R.id.pregnant_baby_watch_item_umbilical_cord)
    PregnantItemView mUmbilicalCordItem;

    //外生殖器
    @BindView(R.id.pregnant_baby_watch_item_external_genital_organs)
    PregnantItemView mExternalGenitalOrgansItem;

    //肛门
    @BindView(R.id.pregnant_baby_watch_item_anus)
    PregnantItemView mAnusItem;

    //脊柱
    @BindView(R.id.pregnant_baby_watch_item_spine)
    PregnantItemView mSpineItem;

    //四肢活动度
    @BindView(R.id.pregnant_baby_watch_item_arms)
    PregnantItemView mArmsItem;

    //指导
    @BindView(R.id.pregnant_baby_watch_item_guide)
    PregnantItemView mGuideItem;

    //转诊
    @BindView(R.id.pregnant_baby_watch_item_zz)
    PregnantItemView mZzItem;

    /**
     * Check date copied from the patient item's map in onCreate; it stays null if onCreate returns
     * early or the map has no such entry, and a null or empty value skips the seven-day edit lock.
     */
    private String checkDate = null;
    /**
     * Last record received by showBabyWatch; it is null until a non-null record arrives, and the
     * edit action forwards it even while it is still null.
     */
    private PregnantBabyWatchModule.PregnantBabyWatchData watchData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity's setup must run before the content view is set and bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_baby_watch);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // layout that was just inflated.
        ButterKnife.bind(this);

        // The visit number arrives under the "url" extra and is sent to the presenter as the
        // record key.
        String pregNo = getIntent().getStringExtra("url");
        PregnantDetailModule.PregnantDetailItem patient = (PregnantDetailModule.PregnantDetailItem) getIntent().getSerializableExtra("object");
        // If either input is missing, the method returns before the toolbar is set up and before
        // any load starts, so the rows stay empty and checkDate stays null.
        if (TextUtils.isEmpty(pregNo) || patient == null) {
            return;
        }
        // The map value is cast straight to String, so a non-string value under "checkDate" would
        // throw a ClassCastException here.
        checkDate = (String) patient.getMap().get("checkDate");

        // The toolbar title comes from the "name" extra of the launching Intent.
        initToolBar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));

        // The dialog opened here is closed only in showBabyWatch or showError.
        LoadingDialog.show(getString(R.string.loading));
        // The presenter gets this activity both as its view and as the first argument of the load,
        // together with the patient's whole map and the visit number.
        new PregnantBabyWatchPresenter(this).loadBabyWatch(this, patient.getMap(), pregNo);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        // Returning true makes the inflated edit menu visible.
        return true;
    }

    /**
     * Only the edit item is handled here; every other item goes straight to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        if (R.id.action_edit == item.getItemId()) {
            // 检查日期超过7天的记录不允许编辑
            if (!TextUtils.isEmpty(checkDate) && DateUtils.daysFromToday(checkDate) <= -7) {
                // The lock applies when daysFromToday returns -7 or lower; for example, -10 shows
                // this toast, while -6 lets the edit go ahead.
                showToast("超过7天，记录不能修改");
                // Returning true here consumes the click, so nothing is opened and the superclass
                // is not called.
                return true;
            }
            Intent intent = new Intent(this, PregnantBabyAddActivity.class);
            // The record id is added only when a record has loaded, so the edit screen can receive
            // no "value" extra.
            if (watchData != null) {
                intent.putExtra("value", watchData.getPId());
            }
            // The "count" extra is forwarded as received, with -1 sent when the launching Intent
            // had none.
            intent.putExtra("count", getIntent().getIntExtra("count", -1));
            // The record itself is put in the Intent, and this is still null if loading has not
            // finished or has failed.
            intent.putExtra("object", watchData);
            startActivity(intent);
        }

        // Even after the edit screen is started, the click still goes on to the superclass, and
        // its result is what this method returns.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showBabyWatch(PregnantBabyWatchModule.PregnantBabyWatchData babyWatch) {
        // The dialog is closed before the null check, so a null result still clears it.
        LoadingDialog.dismiss();

        if (babyWatch == null) {
            // On a null result, watchData and every row keep their earlier contents.
            return;
        }
        // Keeping the record lets the edit action send it on to PregnantBabyAddActivity.
        watchData = babyWatch;

        //卡号
        mCardItem.setValueStr(babyWatch.getPpid());

        //实足日龄
        mDaysItem.setValueStr(babyWatch.getSubstantialAge());

        //孕期疾病情况
        mSickItem.setValueStr(babyWatch.getPregSickSitu());

        //新生儿窒息复苏
        mBabySuffocateItem.setValueStr(babyWatch.getNeonatAsph());

        //听力筛查
        mHearingItem.setValueStr(babyWatch.getNeonatHearScreen());

        //严重出生缺陷
        mAbnormalItem.setValueStr(babyWatch.getBirthDefects());

        //先天性甲减
        mJiaLowItem.setValueStr(babyWatch.isHypothyroidism() ? "已查" : "未查");

        //苯丙酮尿症
        mBbtItem.setValueStr(babyWatch.isPhenylketonuria() ? "已查" : "未查");

        //其他遗传代谢病
        mOtherCheckItem.setValueStr(babyWatch.getOtherScreen());

        //筛查结果
        mResultItem.setValueStr(babyWatch.getScreenResult());

        //42天内住院情况 医院
        mMonthItem.setValueStr(babyWatch.getMonthSHosp());

        //42天内住院情况 康复机构名称
        mMonthRestNameItem.setValueStr(babyWatch.getMonthSName());

        //42天内住院情况 康复机构地址
        mMonthRestAddressItem.setValueStr((babyWatch.getMonthProvince() == null ? "" : babyWatch.getMonthProvince()) +
                (babyWatch.getMonthCity() == null ? "" : babyWatch.getMonthCity()) +
                (babyWatch.getMonthArea() == null ? "" : babyWatch.getMonthArea()));

        //42天内住院情况 康复机构详细地址
        mMonthRestAddressDetailItem.setValueStr(babyWatch.getMonthStreet());

        //喂养方式
        mFeedStyleItem.setValueStr(babyWatch.getFeedingPatterns());

        //每次哺乳量
        mEatSizeItem.setValueStr(babyWatch.getSuckBreaAmount() + "");

        //每日吃奶次数
        mEatCountItem.setValueStr(babyWatch.getSuckBreaNum() + "");

        //新生儿吐奶
        mVomitItem.setValueStr(babyWatch.getVomit());

        //大便形状
        mFaecesItem.setValueStr(babyWatch.getDBxz());

        //大便次数
        mFaecesCountItem.setValueStr(babyWatch.getDBcs() + "");

        //体温
        mTemperatureItem.setValueStr(babyWatch.getBodyTempera() + "");

        //体重
        mWeightItem.setValueStr(babyWatch.getBodyWeight() + "");

        //呼吸频率
        mBreatheFrequencyItem.setValueStr(babyWatch.getRespiraRate() + "");

        //脉率
        mPluseItem.setValueStr(babyWatch.getPulseRate() + "");

        //面色
        mFaceItem.setValueStr(babyWatch.getFacialColor() + "");

        //血氧饱和度
        mOxygenItem.setValueStr(babyWatch.getIXybhd() + "");

        //黄疸部位
        mJaundiceItem.setValueStr(babyWatch.getJaundiceSite() + "");

        //黄疸程度面部
        mJaundiceFaceItem.setValueStr(babyWatch.getIHdeb() + "");

        //黄疸程度胸部
        mJaundiceChestItem.setValueStr(babyWatch.getIHdxb() + "");

        //黄疸程度腹部
        mJaundiceAbdomenItem.setValueStr(babyWatch.getIHdfb() + "");

        //前囟
        mBehindItem.setValueStr(babyWatch.getAnterFont1() + "*" + babyWatch.getAnterFont2());

        //前囟形状
        mBehindStatusItem.setValueStr(babyWatch.getAnterFontShap());

        //眼部
        mEyeItem.setValueStr(babyWatch.getEyeAppea());

        //耳部
        mEarItem.setValueStr(babyWatch.getEarAppea());

        //鼻部
        mNoseItem.setValueStr(babyWatch.getNose());

        //口腔
        mMouthItem.setValueStr(babyWatch.getMouth());

        //颈部包块
        mNeckItem.setValueStr(babyWatch.getNeckMass());

        //皮肤
        mSkinItem.setValueStr(babyWatch.getSkin());

        //心脏
        mHeartItem.setValueStr(babyWatch.getHeartAuscult());

        //腹壁
        mAbdomenItem.setValueStr(babyWatch.getBellyAuscult());

        //脐带
        mUmbilicalCordItem.setValueStr(babyWatch.getUmbilicalCord());

        //外生殖器
        mExternalGenitalOrgansItem.setValueStr(babyWatch.getExterGenit());

        //肛门
        mAnusItem.setValueStr(babyWatch.getAnus());

        //脊柱
        mSpineItem.setValueStr(babyWatch.getSpine());

        //四肢活动度
        mArmsItem.setValueStr(babyWatch.getLimbAcitvity());

        //指导
        List<String> directionList = new ArrayList<>();
        // Each guidance flag adds one label, and the labels keep the fixed order of these checks.
        if (babyWatch.isGuidanFeed()) {
            directionList.add("喂养指导");
        }
        if (babyWatch.isGuidanDevel()) {
            directionList.add("发育指导");
        }
        if (babyWatch.isGuidanDisea()) {
            directionList.add("疾病指导");
        }
        if (babyWatch.isGuidanInjury()) {
            directionList.add("预防伤害指导");
        }

        if (babyWatch.isGuidanMouth()) {
            directionList.add("口腔保健指导");
        }

        // Each label is appended and followed by a comma; for example, the feeding and disease
        // flags give "喂养指导,疾病指导," before the trim below.
        String direction = "";
        for (String str : directionList) {
            direction += str;
            direction += ",";
        }

        // The trailing comma is removed only when at least one label was added; with no flags set,
        // the row shows an empty string.
        if (direction.length() >= 1) {
            direction = direction.substring(0, direction.length() - 1);
        }
        mGuideItem.setValueStr(direction);

        //转诊
        if (TextUtils.isEmpty(babyWatch.getReferProposal()) || babyWatch.getReferProposal().equals("无")) {
            // An empty referral proposal and the literal "无" are both shown as "无".
            mZzItem.setValueStr("无");
        } else {
            // Otherwise the row shows the reason and the receiving organisation joined by a comma,
            // and the proposal text itself is not shown.
            mZzItem.setValueStr(babyWatch.getReferReason() + "," + babyWatch.getReferOrgan());
        }

        //下次回访时间
        mNextItem.setValueStr(DateUtils.formatIsoDateTime(babyWatch.getLastVisitaDate()));

        //回访地点
        mAddressItem.setValueStr(babyWatch.getLastVisitaLocat());

        //责任医生
        mDoctorItem.setValueStr(babyWatch.getDoctorsName());

        //所属单位
        mUnitItem.setValueStr(UserSession.getInstance(this).getUserInfo().getHospital());
    }

    /**
     * Error path of the load started in onCreate.
     */
    @Override
    public void showError(String error) {
        // The message is shown as a toast and the rows keep whatever they held before.
        showToast(error);
        // Closing the dialog here keeps a failed load from leaving the loading dialog on screen.
        LoadingDialog.dismiss();
    }
}
