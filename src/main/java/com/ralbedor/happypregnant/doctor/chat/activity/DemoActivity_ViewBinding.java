/*
 * Attaches click listeners for DemoActivity's two buttons, sending button1 to singleAction and
 * home_image_settings to timeAction, and removes them again in unbind.
 */
package com.ralbedor.happypregnant.doctor.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  /**
   * Kept only so unbind can clear the listeners.
   */
  private View singleButtonView;
  private View timeButtonView;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoActivity_ViewBinding(final DemoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.button1, "method 'singleAction'");
    singleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singleAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_settings, "method 'timeAction'");
    timeButtonView = view;
    // Debounced, so a quick double tap does not start two chat screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners drops their references to the activity.
    singleButtonView.setOnClickListener(null);
    singleButtonView = null;
    timeButtonView.setOnClickListener(null);
    timeButtonView = null;
  }
}
