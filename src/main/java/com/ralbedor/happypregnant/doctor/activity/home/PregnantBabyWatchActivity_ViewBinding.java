/*
 * Looks up each PregnantItemView field of a PregnantBabyWatchActivity by its layout id and assigns
 * it straight into the activity, then clears those same fields on unbind. The one-argument
 * constructor hands the window's decor view to the two-argument one as the search root, so all
 * lookups happen at construction time. The binding holds the activity until unbind, which nulls
 * the activity's 51 item fields and its own reference. A second call to unbind fails rather than
 * silently doing nothing.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;

/**
 * Holds one activity's bindings; each field filled in the constructor has a matching null
 * assignment in unbind, and the two lists must stay in step when items are added or removed.
 */
public class PregnantBabyWatchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It is non-null from construction until the first
     * unbind, and its null value is what marks this binding as already cleared.
     */
    private PregnantBabyWatchActivity target;

    /**
     * Searches the activity's whole window, so the content view must already be set when this
     * runs; otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public PregnantBabyWatchActivity_ViewBinding(PregnantBabyWatchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any given root view. Every id below must resolve inside source to a
     * PregnantItemView, or the lookup throws and the activity keeps only the fields assigned
     * before the failing one.
     */
    @UiThread
    public PregnantBabyWatchActivity_ViewBinding(PregnantBabyWatchActivity target, View source) {
        // Stored before any lookup; if a lookup throws, the constructor does not complete and the
        // caller never receives this binding.
        this.target = target;

        // Each line finds one view by id and casts it to PregnantItemView. The quoted text only
        // names the field in the error raised when the id is missing or the view has another type,
        // so it does not affect binding itself.
        target.mCardItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_card, "field 'mCardItem'", PregnantItemView.class);
        target.mDaysItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_days, "field 'mDaysItem'", PregnantItemView.class);
        target.mSickItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_sick, "field 'mSickItem'", PregnantItemView.class);
        target.mBabySuffocateItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_baby_suffocate, "field 'mBabySuffocateItem'", PregnantItemView.class);
        target.mHearingItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_hearing, "field 'mHearingItem'", PregnantItemView.class);
        target.mAbnormalItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_abnormal, "field 'mAbnormalItem'", PregnantItemView.class);
        target.mJiaLowItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_jia_low, "field 'mJiaLowItem'", PregnantItemView.class);
        target.mBbtItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_bbt, "field 'mBbtItem'", PregnantItemView.class);
        target.mOtherCheckItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_other_check, "field 'mOtherCheckItem'", PregnantItemView.class);
        target.mResultItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_result, "field 'mResultItem'", PregnantItemView.class);
        target.mMonthItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_month, "field 'mMonthItem'", PregnantItemView.class);
        target.mMonthRestNameItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_month_rest_name, "field 'mMonthRestNameItem'", PregnantItemView.class);
        target.mMonthRestAddressItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_month_rest_address, "field 'mMonthRestAddressItem'", PregnantItemView.class);
        target.mMonthRestAddressDetailItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_month_rest_address_detail, "field 'mMonthRestAddressDetailItem'", PregnantItemView.class);
        target.mFeedStyleItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_feed_style, "field 'mFeedStyleItem'", PregnantItemView.class);
        target.mEatSizeItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_eat_size, "field 'mEatSizeItem'", PregnantItemView.class);
        target.mEatCountItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_eat_count, "field 'mEatCountItem'", PregnantItemView.class);
        target.mVomitItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_vomit, "field 'mVomitItem'", PregnantItemView.class);
        target.mFaecesItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_faeces, "field 'mFaecesItem'", PregnantItemView.class);
        target.mFaecesCountItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_faeces_count, "field 'mFaecesCountItem'", PregnantItemView.class);
        target.mTemperatureItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_temperature, "field 'mTemperatureItem'", PregnantItemView.class);
        target.mWeightItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_weight, "field 'mWeightItem'", PregnantItemView.class);
        target.mBreatheFrequencyItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_breathe_frequency, "field 'mBreatheFrequencyItem'", PregnantItemView.class);
        target.mPluseItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_pluse, "field 'mPluseItem'", PregnantItemView.class);
        target.mFaceItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_face, "field 'mFaceItem'", PregnantItemView.class);
        target.mOxygenItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_oxygen, "field 'mOxygenItem'", PregnantItemView.class);
        target.mJaundiceItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_jaundice, "field 'mJaundiceItem'", PregnantItemView.class);
        target.mJaundiceFaceItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_jaundice_face, "field 'mJaundiceFaceItem'", PregnantItemView.class);
        target.mJaundiceChestItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_jaundice_chest, "field 'mJaundiceChestItem'", PregnantItemView.class);
        target.mJaundiceAbdomenItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_jaundice_abdomen, "field 'mJaundiceAbdomenItem'", PregnantItemView.class);
        target.mBehindItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_behind, "field 'mBehindItem'", PregnantItemView.class);
        target.mBehindStatusItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_behind_status, "field 'mBehindStatusItem'", PregnantItemView.class);
        target.mEyeItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_eye, "field 'mEyeItem'", PregnantItemView.class);
        target.mEarItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_ear, "field 'mEarItem'", PregnantItemView.class);
        target.mNoseItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_nose, "field 'mNoseItem'", PregnantItemView.class);
        target.mMouthItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_mouth, "field 'mMouthItem'", PregnantItemView.class);
        target.mNeckItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_neck, "field 'mNeckItem'", PregnantItemView.class);
        target.mSkinItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_skin, "field 'mSkinItem'", PregnantItemView.class);
        target.mHeartItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_heart, "field 'mHeartItem'", PregnantItemView.class);
        target.mAbdomenItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_abdomen, "field 'mAbdomenItem'", PregnantItemView.class);
        target.mUmbilicalCordItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_umbilical_cord, "field 'mUmbilicalCordItem'", PregnantItemView.class);
        target.mExternalGenitalOrgansItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_external_genital_organs, "field 'mExternalGenitalOrgansItem'", PregnantItemView.class);
        target.mAnusItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_anus, "field 'mAnusItem'", PregnantItemView.class);
        target.mSpineItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_spine, "field 'mSpineItem'", PregnantItemView.class);
        target.mArmsItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_arms, "field 'mArmsItem'", PregnantItemView.class);
        target.mGuideItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_guide, "field 'mGuideItem'", PregnantItemView.class);
        target.mZzItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_zz, "field 'mZzItem'", PregnantItemView.class);
        target.mNextItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_next, "field 'mNextItem'", PregnantItemView.class);
        target.mAddressItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_address, "field 'mAddressItem'", PregnantItemView.class);
        target.mDoctorItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_dcotor, "field 'mDoctorItem'", PregnantItemView.class);
        target.mUnitItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_watch_item_unit, "field 'mUnitItem'", PregnantItemView.class);
    }

    /**
     * Drops the activity's references to its item views. Subclasses that override this must call
     * it, as the CallSuper mark requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared first while the per-field nulling below
        // still works on the saved reference.
        PregnantBabyWatchActivity target = this.target;
        // A second call finds the field already null and throws IllegalStateException, so unbind
        // works only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind on this instance is caught by the check
        // above.
        this.target = null;

        // Each assignment mirrors one lookup in the constructor; a binding added there without a
        // matching line here would leave that view referenced by the activity after unbind.
        target.mCardItem = null;
        target.mDaysItem = null;
        target.mSickItem = null;
        target.mBabySuffocateItem = null;
        target.mHearingItem = null;
        target.mAbnormalItem = null;
        target.mJiaLowItem = null;
        target.mBbtItem = null;
        target.mOtherCheckItem = null;
        target.mResultItem = null;
        target.mMonthItem = null;
        target.mMonthRestNameItem = null;
        target.mMonthRestAddressItem = null;
        target.mMonthRestAddressDetailItem = null;
        target.mFeedStyleItem = null;
        target.mEatSizeItem = null;
        target.mEatCountItem = null;
        target.mVomitItem = null;
        target.mFaecesItem = null;
        target.mFaecesCountItem = null;
        target.mTemperatureItem = null;
        target.mWeightItem = null;
        target.mBreatheFrequencyItem = null;
        target.mPluseItem = null;
        target.mFaceItem = null;
        target.mOxygenItem = null;
        target.mJaundiceItem = null;
        target.mJaundiceFaceItem = null;
        target.mJaundiceChestItem = null;
        target.mJaundiceAbdomenItem = null;
        target.mBehindItem = null;
        target.mBehindStatusItem = null;
        target.mEyeItem = null;
        target.mEarItem = null;
        target.mNoseItem = null;
        target.mMouthItem = null;
        target.mNeckItem = null;
        target.mSkinItem = null;
        target.mHeartItem = null;
        target.mAbdomenItem = null;
        target.mUmbilicalCordItem = null;
        target.mExternalGenitalOrgansItem = null;
        target.mAnusItem = null;
        target.mSpineItem = null;
        target.mArmsItem = null;
        target.mGuideItem = null;
        target.mZzItem = null;
        target.mNextItem = null;
        target.mAddressItem = null;
        target.mDoctorItem = null;
        // After this every item field of the activity is null, so code that touches them after
        // unbind would throw NullPointerException.
        target.mUnitItem = null;
    }
}
