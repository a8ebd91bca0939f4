/*
 * Binds DoctorSpecialActivity's five annotated views and the click handler on its no-result view:
 * the constructor looks each view up in the source view, throwing if any required id is missing,
 * and unbind clears every field and detaches the listener.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorSpecialActivity_ViewBinding implements Unbinder {
  private DoctorSpecialActivity target;

  private View noResultView;

  @UiThread
  public DoctorSpecialActivity_ViewBinding(DoctorSpecialActivity target) {
    // Uses the window's decor view as the lookup root so every view in the activity layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSpecialActivity_ViewBinding(final DoctorSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
    // One view serves both as the mNoResultView field and as the refreshAction click target; it is
    // also kept here so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not start
    // two retries at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSpecialActivity target = this.target;
    // Unbinding twice throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mTextView = null;

    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
