/*
 * Finds the name, age, gender and content TextViews and the image RecyclerView of a
 * PatientDetailActivity in a view tree, then clears those five fields when unbinding.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PatientDetailActivity_ViewBinding implements Unbinder {
  private PatientDetailActivity target;

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target) {
    // With no root given, the activity window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientDetailActivity_ViewBinding(PatientDetailActivity target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if the id is absent or its view has
    // another type.
    target.mNameTetx = Utils.findRequiredViewAsType(source, R.id.user_detail_text_name, "field 'mNameTetx'", TextView.class);
    target.mAgeText = Utils.findRequiredViewAsType(source, R.id.user_detail_text_age, "field 'mAgeText'", TextView.class);
    target.mGenderText = Utils.findRequiredViewAsType(source, R.id.user_detail_text_gender, "field 'mGenderText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.user_detail_text_content, "field 'mContentText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.user_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientDetailActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected even if the activity object lives on.
    target.mNameTetx = null;
    target.mAgeText = null;
    target.mGenderText = null;
    target.mContentText = null;
    target.mRecyclerView = null;
  }
}
