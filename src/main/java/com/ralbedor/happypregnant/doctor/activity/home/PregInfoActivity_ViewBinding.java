/*
 * Finds the RecyclerView of a PregInfoActivity in a view tree and stores it in the activity's
 * field, then clears the field on unbind.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregInfoActivity_ViewBinding implements Unbinder {
  private PregInfoActivity target;

  @UiThread
  public PregInfoActivity_ViewBinding(PregInfoActivity target) {
    // With no root given, the decor view of the window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregInfoActivity_ViewBinding(PregInfoActivity target, View source) {
    this.target = target;

    // Raises an error naming 'mRecylerView' if consult_service_recycler is missing or not a
    // RecyclerView.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregInfoActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
