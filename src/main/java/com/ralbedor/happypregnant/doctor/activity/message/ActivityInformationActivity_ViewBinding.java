/*
 * Finds the message RecyclerView in the activity's view hierarchy, stores it in
 * ActivityInformationActivity.mRecylerView, and nulls that field again in unbind. The lookup
 * throws if the id is missing or the view is not a RecyclerView.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ActivityInformationActivity_ViewBinding implements Unbinder {
  private ActivityInformationActivity target;

  @UiThread
  public ActivityInformationActivity_ViewBinding(ActivityInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityInformationActivity_ViewBinding(ActivityInformationActivity target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityInformationActivity target = this.target;
    // unbind works only once; after target is cleared, another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
