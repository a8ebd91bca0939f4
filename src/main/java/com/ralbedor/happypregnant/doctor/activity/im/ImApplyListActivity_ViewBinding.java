/*
 * Binds ImApplyListActivity's RecyclerView and PullToRefreshLayout fields to the views with the
 * matching ids under a source view, and clears them on unbind. The one-argument constructor
 * searches the activity's window decor view, so the layout must already be set.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ImApplyListActivity_ViewBinding implements Unbinder {
  private ImApplyListActivity target;

  @UiThread
  public ImApplyListActivity_ViewBinding(ImApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImApplyListActivity_ViewBinding(ImApplyListActivity target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.consult_service_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImApplyListActivity target = this.target;
    // The target is nulled just below, so a second unbind reaches this check and throws; each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
    target.mRefreshLayout = null;
  }
}
