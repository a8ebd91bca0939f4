/*
 * Connects the patient-detail activity's annotated fields to views in its layout and routes
 * apply-button taps to the activity's handler. Construction looks up every view and fails fast if
 * one is absent or of the wrong type. It keeps the button so that unbind can detach its listener,
 * and unbind then clears all fields and may run only once.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class SickPeopleInfoActivity_ViewBinding implements Unbinder {
  private SickPeopleInfoActivity target;

  private View applyButtonView;

  @UiThread
  public SickPeopleInfoActivity_ViewBinding(SickPeopleInfoActivity target) {
    // With no explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SickPeopleInfoActivity_ViewBinding(final SickPeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.consult_service_image_header, "field 'mHeadImage'", ImageView.class);
    target.mApplyUserName = Utils.findRequiredViewAsType(source, R.id.consult_service_text_name, "field 'mApplyUserName'", TextView.class);
    target.mAgeGenderText = Utils.findRequiredViewAsType(source, R.id.consult_service_item_text_age_gender, "field 'mAgeGenderText'", TextView.class);
    target.mSickinfo = Utils.findRequiredViewAsType(source, R.id.sickinfo, "field 'mSickinfo'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.isickinfo_text_time, "field 'mTimeText'", TextView.class);
    target.mImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.isickinfo_recyclerview_images, "field 'mImageRecyclerView'", RecyclerView.class);
    // The button is fetched as a plain View first because it serves both as a field and as the
    // source of a click handler.
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'apply_button' and method 'apply_button'");
    target.apply_button = Utils.castView(view, R.id.apply_button, "field 'apply_button'", Button.class);
    applyButtonView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous one has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply_button();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SickPeopleInfoActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImage = null;
    target.mApplyUserName = null;
    target.mAgeGenderText = null;
    target.mSickinfo = null;
    target.mTimeText = null;
    target.mImageRecyclerView = null;
    target.apply_button = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
  }
}
