/*
 * Binds PresListFragment1's recycler view and pull-to-refresh layout by id into its fields, and
 * unbind sets both back to null; findRequiredViewAsType fails if a view is absent or of another
 * type.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PresListFragment1_ViewBinding implements Unbinder {
  private PresListFragment1 target;

  @UiThread
  public PresListFragment1_ViewBinding(PresListFragment1 target) {
    // The view inflates its layout into itself, so it is also the view searched.
    this(target, target);
  }

  @UiThread
  public PresListFragment1_ViewBinding(PresListFragment1 target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.model_premarital_list_recycler, "field 'mRecylerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresListFragment1 target = this.target;
    // Only one unbind is allowed; target is nulled so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
