/*
 * Finds the RecyclerView of a FirstVisitInfoActivity in a view tree and stores it in the
 * activity's field, and later clears that field so the activity no longer holds the view.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class FirstVisitInfoActivity_ViewBinding implements Unbinder {
  private FirstVisitInfoActivity target;

  @UiThread
  public FirstVisitInfoActivity_ViewBinding(FirstVisitInfoActivity target) {
    // With no root given, the search covers the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstVisitInfoActivity_ViewBinding(FirstVisitInfoActivity target, View source) {
    this.target = target;

    // Raises an error naming field 'mRecylerView' if consult_service_recycler is absent or not a
    // RecyclerView.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstVisitInfoActivity target = this.target;
    // Because target is nulled below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
