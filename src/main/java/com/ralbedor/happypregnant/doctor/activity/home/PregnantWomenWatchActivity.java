/*
 * Shows one pregnancy follow-up record read-only and offers an edit entry for it. onCreate reads
 * the "url" and serialized "object" extras, shows the loading dialog and hands the item's map and
 * url to PregnantWatchPresenter, which answers through showWatchData or showError, and both of
 * those hide the dialog. showWatchData keeps the record in watchData and fills the bound
 * PregnantItemView rows, composing a few values such as coordinates, a slash pair, the guidance
 * list and the referral text. The edit menu item later forwards watchData and checkDate to
 * PregnantWomenAddActivity, so it only carries the record once a load has succeeded.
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
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantWatchPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantWomenWatchView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenWatchModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;

import java.util.ArrayList;

public class PregnantWomenWatchActivity extends BaseToolBarActivity implements PregnantWomenWatchView {


    /**
     * ButterKnife.bind in onCreate assigns these rows after setContentView; before that they are
     * null, so showWatchData depends on binding having already run.
     */
    @BindView(R.id.pregnant_women_watch_address_text_key)
    PregnantItemView mWatchressItemView;
    @BindView(R.id.pregnant_women_watch_item_days)
    PregnantItemView mDaysItemView;
    @BindView(R.id.pregnant_women_watch_item_temperature)
    PregnantItemView mTemperatureItemView;
    @BindView(R.id.pregnant_women_watch_item_blood)
    PregnantItemView mBloodItemView;
    @BindView(R.id.pregnant_women_watch_item_crgl)
    PregnantItemView mCrglItemView;
    @BindView(R.id.pregnant_women_watch_item_hygl)
    PregnantItemView mHyglItemView;
    @BindView(R.id.pregnant_women_watch_item_togther)
    PregnantItemView mTogtherItemView;
    @BindView(R.id.pregnant_women_watch_item_zg)
    PregnantItemView mZGItemView;
    @BindView(R.id.pregnant_women_watch_item_rz)
    PregnantItemView mRZItemView;
    @BindView(R.id.pregnant_women_watch_item_rf)
    PregnantItemView mRFItemView;
    @BindView(R.id.pregnant_women_watch_item_rt)
    PregnantItemView mRTItemView;
    @BindView(R.id.pregnant_women_watch_item_el)
    PregnantItemView mELItemView;
    @BindView(R.id.pregnant_women_watch_item_db)
    PregnantItemView mDBItemView;
    @BindView(R.id.pregnant_women_watch_item_xb)
    PregnantItemView mXBItemView;
    @BindView(R.id.pregnant_women_watch_item_sk)
    PregnantItemView mSKItemView;
    @BindView(R.id.pregnant_women_watch_item_qt)
    PregnantItemView mQTItemView;

    @BindView(R.id.pregnant_women_watch_item_normal_health)
    PregnantItemView mHealthItemView;
    @BindView(R.id.pregnant_women_watch_item_normal_xl)
    PregnantItemView mXLItemView;
    @BindView(R.id.pregnant_women_watch_item_normal_type)
    PregnantItemView mTypeItemView;
    @BindView(R.id.pregnant_women_watch_item_normal_xse)
    PregnantItemView mXSEItemView;
    @BindView(R.id.pregnant_women_watch_item_normal_guide)
    PregnantItemView mGuideItemView;
    @BindView(R.id.pregnant_women_watch_item_normal_zz)
    PregnantItemView mZZItemView;
    @BindView(R.id.pregnant_women_watch_item_normal_date)
    PregnantItemView mDateItemView;
    @BindView(R.id.pregnant_women_watch_item_doctor)
    PregnantItemView mDoctorItemView;
    @BindView(R.id.pregnant_women_watch_item_unit)
    PregnantItemView mUnitItemView;

    /**
     * Last record passed to showWatchData; it stays null until a load succeeds, and showError
     * leaves it unchanged.
     */
    private PregnantWomenWatchModule.PregnantWomenWatchData watchData = null;
    /**
     * Taken from the detail item's map in onCreate; it drives the seven-day edit lock in
     * onOptionsItemSelected and is forwarded as the "time" extra.
     */
    private String checkDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_women_watch);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        PregnantDetailModule.PregnantDetailItem object = (PregnantDetailModule.PregnantDetailItem) getIntent().getSerializableExtra("object");
        // Both extras are required: with an empty url or no object the method returns before the
        // toolbar title is set and before any load, leaving the rows blank.
        if (TextUtils.isEmpty(url) || object == null) return;

        initToolBar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        loadingDialog.showLoading(getString(R.string.loading));
        // The map value must be a String or null, otherwise this cast throws ClassCastException.
        checkDate = (String) object.getMap().get("checkDate");
        new PregnantWatchPresenter(this).loadWatchData(this, object.getMap(), url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (R.id.action_edit == itemId) {
            // An empty checkDate skips the lock; otherwise a daysFromToday result of -7 or less
            // blocks editing, e.g. -7 shows the toast while -6 opens the edit screen.
            if (!TextUtils.isEmpty(checkDate) && DateUtils.daysFromToday(checkDate) <= -7) {
                showToast("超过7天，记录不能修改");
                // Returning true consumes the click so super is not reached for a blocked edit.
                return true;
            }
            Intent intent = new Intent(this, PregnantWomenAddActivity.class);
            // Without loaded data only "count" and a null "object" are sent, so the edit screen
            // receives neither "value" nor "time".
            if (watchData != null) {
                intent.putExtra("value", watchData.getPId());
                intent.putExtra("time", checkDate);
            }
            // Forwards this activity's own "count" extra, -1 when it was never supplied.
            intent.putExtra("count", getIntent().getIntExtra("count", -1));
            intent.putExtra("object", watchData);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWatchData(PregnantWomenWatchModule.PregnantWomenWatchData data) {
        // Hiding the dialog before the null check means it is dismissed even when no record comes
        // back.
        loadingDialog.hideLoading();
        if (data == null) return;

        watchData = data;
        // Longitude comes before latitude, joined by a comma.
        mWatchressItemView.setValueStr(data.getCLng() + "," + data.getCLat());
        mDaysItemView.setValueStr(data.getPaCHCFchts() + "");
        mTemperatureItemView.setValueStr(data.getPaCHCFtz() + "");
        // Two values joined by a slash, e.g. 120 and 80 give "120/80"; a null object from a getter
        // would be written as the text "null".
        mBloodItemView.setValueStr(data.getPaCHCFssy() + "/" + data.getPaCHCFszy());
        mCrglItemView.setValueStr(data.getPaCHCFCLgl());
        mHyglItemView.setValueStr(data.getPaCHCFHYgl());
        mTogtherItemView.setValueStr(data.getPaCHMYTS());
        mZGItemView.setValueStr(data.getPaCHCFzgd());
        mRZItemView.setValueStr(data.getPaCHCFRFrz());
        mRFItemView.setValueStr(data.getPaCHCFRFhz());
        mRTItemView.setValueStr(data.getPaCHCFRFrt());
        mELItemView.setValueStr(data.getPaCHCFEL());
        mDBItemView.setValueStr(data.getPaCHCFDB());
        mXBItemView.setValueStr(data.getPaCHCFXB());
        mSKItemView.setValueStr(data.getPaCHCFfbsk());
        mQTItemView.setValueStr(data.getPaCHCFOther());

        mHealthItemView.setValueStr(data.getGeneralHealth());
        mXLItemView.setValueStr(data.getGeneralPsyCond());
        mTypeItemView.setValueStr(data.getClassification());
        mXSEItemView.setValueStr(data.getVisitSituation());
        // Guidance labels are collected in a fixed order from the boolean flags, then the
        // free-text getGuideOther value is appended only when it is not empty.
        ArrayList<String> valueList = new ArrayList<>();
        if (data.isPersonalHygiene()) valueList.add("个人");
        if (data.isPsychological()) valueList.add("心理");
        if (data.isNutrition()) valueList.add("营养");
        if (data.isNewbCareFeed()) valueList.add("新生儿护理与喂养");
        if (data.isBreastfeeding()) valueList.add("母乳喂养");
        if (!TextUtils.isEmpty(data.getGuideOther())) valueList.add(data.getGuideOther());

        // comma-separated guidance items without the trailing comma
        String valueStr = "";
        for (String value : valueList) {
            valueStr += value + ",";
        }
        // For ["个人","营养"] the loop builds "个人,营养," and this cuts it to "个人,营养"; with no items
        // valueStr stays empty and the guard avoids substring(0, -1).
        if (valueStr.length() >= 1)
            valueStr = valueStr.substring(0, valueStr.length() - 1);

        mGuideItemView.setValueStr(valueStr);

        // An empty referral or the literal "无" shows "无"; any other value shows the referral
        // reason and getReferralAdt joined by a comma.
        if (TextUtils.isEmpty(data.getReferral()) || "无".equals(data.getReferral())) {
            mZZItemView.setValueStr("无");
        } else {
            mZZItemView.setValueStr(data.getReferralReason() + "," + data.getReferralAdt());
        }

        // The raw next follow-up date is passed through DateUtils.formatDate before display.
        mDateItemView.setValueStr(DateUtils.formatDate(data.getNextFollowUpDate()));
        mDoctorItemView.setValueStr(data.getPaFSR());
        mUnitItemView.setValueStr(data.getPaFSUnit());
    }


    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
        loadingDialog.hideLoading();
    }
}
