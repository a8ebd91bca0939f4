/*
 * Fills ConsultServiceActivity's name text, avatar image, pull-to-refresh layout and recycler
 * fields from the view tree by id. Clicks on the apply area are routed to buttonclick through a
 * debouncing listener. unbind clears those fields, detaches that listener and throws if called a
 * second time.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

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

public class ConsultServiceActivity_ViewBinding implements Unbinder {
  private ConsultServiceActivity target;

  private View applyView;

  @UiThread
  public ConsultServiceActivity_ViewBinding(ConsultServiceActivity target) {
    // Searches the whole window decor view, so it must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultServiceActivity_ViewBinding(final ConsultServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mDoctorNameText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_name, "field 'mDoctorNameText'", TextView.class);
    target.mDoctorHeaderImage = Utils.findRequiredViewAsType(source, R.id.consult_service_image_header, "field 'mDoctorHeaderImage'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.consult_service_pulltorefresh, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
    // If the view is missing, the lookup fails with a message naming buttonclick, which points to
    // the method that needs it.
    view = Utils.findRequiredView(source, R.id.consult_service_layout_apply, "method 'buttonclick'");
    applyView = view;
    // The debouncing listener ignores quick repeat taps, so one tap opens one application list
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultServiceActivity target = this.target;
    // The target is cleared before the fields are, so a repeat unbind throws instead of clearing
    // them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDoctorNameText = null;
    target.mDoctorHeaderImage = null;
    target.mRefreshLayout = null;
    target.mRecylerView = null;

    applyView.setOnClickListener(null);
    applyView = null;
  }
}
