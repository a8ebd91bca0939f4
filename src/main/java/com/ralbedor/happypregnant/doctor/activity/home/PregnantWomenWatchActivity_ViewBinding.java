/*
 * Connects PregnantWomenWatchActivity's PregnantItemView fields to views in its window and later
 * releases them. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must already be set; the two-argument constructor then looks up each id
 * under that root. Each lookup is required: a missing id or a view of another type throws, with
 * the quoted field description in the message. unbind drops the target and every field reference,
 * and a second call throws IllegalStateException, so binding and unbinding form a one-time pair.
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
 * Implements ButterKnife's Unbinder so the caller holding this object can clear the activity's
 * view fields when the view hierarchy goes away.
 */
public class PregnantWomenWatchActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; setting it to null is what marks the bindings as cleared.
   */
  private PregnantWomenWatchActivity target;

  @UiThread
  public PregnantWomenWatchActivity_ViewBinding(PregnantWomenWatchActivity target) {
    // Searching from the decor view finds ids anywhere in the activity's window, including inside
    // the toolbar and the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantWomenWatchActivity_ViewBinding(PregnantWomenWatchActivity target, View source) {
    this.target = target;

    // The address_text_key id is bound to mWatchressItemView; the string argument only feeds the
    // error message when the view is missing or has the wrong type.
    target.mWatchressItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_address_text_key, "field 'mWatchressItemView'", PregnantItemView.class);
    target.mDaysItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_days, "field 'mDaysItemView'", PregnantItemView.class);
    target.mTemperatureItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_temperature, "field 'mTemperatureItemView'", PregnantItemView.class);
    target.mBloodItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_blood, "field 'mBloodItemView'", PregnantItemView.class);
    target.mCrglItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_crgl, "field 'mCrglItemView'", PregnantItemView.class);
    target.mHyglItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_hygl, "field 'mHyglItemView'", PregnantItemView.class);
    target.mTogtherItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_togther, "field 'mTogtherItemView'", PregnantItemView.class);
    target.mZGItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_zg, "field 'mZGItemView'", PregnantItemView.class);
    target.mRZItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_rz, "field 'mRZItemView'", PregnantItemView.class);
    target.mRFItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_rf, "field 'mRFItemView'", PregnantItemView.class);
    target.mRTItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_rt, "field 'mRTItemView'", PregnantItemView.class);
    target.mELItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_el, "field 'mELItemView'", PregnantItemView.class);
    target.mDBItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_db, "field 'mDBItemView'", PregnantItemView.class);
    target.mXBItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_xb, "field 'mXBItemView'", PregnantItemView.class);
    target.mSKItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_sk, "field 'mSKItemView'", PregnantItemView.class);
    target.mQTItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_qt, "field 'mQTItemView'", PregnantItemView.class);

    // The second group covers the general rows, from health through unit, and follows the same
    // required-lookup rule as the first group.
    target.mHealthItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_health, "field 'mHealthItemView'", PregnantItemView.class);
    target.mXLItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_xl, "field 'mXLItemView'", PregnantItemView.class);
    target.mTypeItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_type, "field 'mTypeItemView'", PregnantItemView.class);
    target.mXSEItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_xse, "field 'mXSEItemView'", PregnantItemView.class);
    target.mGuideItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_guide, "field 'mGuideItemView'", PregnantItemView.class);
    target.mZZItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_zz, "field 'mZZItemView'", PregnantItemView.class);
    target.mDateItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_normal_date, "field 'mDateItemView'", PregnantItemView.class);
    target.mDoctorItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_doctor, "field 'mDoctorItemView'", PregnantItemView.class);
    target.mUnitItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_watch_item_unit, "field 'mUnitItemView'", PregnantItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method finish while any
    // later call sees null and throws.
    PregnantWomenWatchActivity target = this.target;
    // A repeated unbind fails loudly instead of silently nulling an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views; a showWatchData call
    // arriving after this point would find these rows null.
    target.mWatchressItemView = null;
    target.mDaysItemView = null;
    target.mTemperatureItemView = null;
    target.mBloodItemView = null;
    target.mCrglItemView = null;
    target.mHyglItemView = null;
    target.mTogtherItemView = null;
    target.mZGItemView = null;
    target.mRZItemView = null;
    target.mRFItemView = null;
    target.mRTItemView = null;
    target.mELItemView = null;
    target.mDBItemView = null;
    target.mXBItemView = null;
    target.mSKItemView = null;
    target.mQTItemView = null;

    // The general rows are cleared as well, matching the second lookup group in the constructor.
    target.mHealthItemView = null;
    target.mXLItemView = null;
    target.mTypeItemView = null;
    target.mXSEItemView = null;
    target.mGuideItemView = null;
    target.mZZItemView = null;
    target.mDateItemView = null;
    target.mDoctorItemView = null;
    target.mUnitItemView = null;
  }
}
