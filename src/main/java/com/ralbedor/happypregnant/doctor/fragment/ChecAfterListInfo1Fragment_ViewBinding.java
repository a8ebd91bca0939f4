/*
 * Fills the mRecylerView field of a ChecAfterListInfo1Fragment with the RecyclerView whose id is
 * consult_service_recycler, and nulls it again on unbind. The one-argument constructor searches
 * the fragment itself for that id.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ChecAfterListInfo1Fragment_ViewBinding implements Unbinder {
  private ChecAfterListInfo1Fragment target;

  @UiThread
  public ChecAfterListInfo1Fragment_ViewBinding(ChecAfterListInfo1Fragment target) {
    this(target, target);
  }

  @UiThread
  public ChecAfterListInfo1Fragment_ViewBinding(ChecAfterListInfo1Fragment target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if that view is not a RecyclerView.
    // The inflated layout must therefore contain the id.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecAfterListInfo1Fragment target = this.target;
    // Unbind may run only once: the target reference is set to null right after this check, so a
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
