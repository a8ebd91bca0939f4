/*
 * Binds SystemInformationActivity's RecyclerView field to the consult_service_recycler view when
 * constructed, and clears that field again in unbind, which may succeed only once per binding.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class SystemInformationActivity_ViewBinding implements Unbinder {
  private SystemInformationActivity target;

  @UiThread
  public SystemInformationActivity_ViewBinding(SystemInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemInformationActivity_ViewBinding(SystemInformationActivity target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SystemInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
