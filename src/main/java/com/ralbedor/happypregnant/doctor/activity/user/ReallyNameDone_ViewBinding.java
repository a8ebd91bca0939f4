/*
 * Connects ReallyNameDone's next button to its bt_stepnext method through a debounced click
 * listener. The button is kept here so unbind can remove that listener. unbind nulls the activity
 * reference first and throws if it is called again.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ReallyNameDone_ViewBinding implements Unbinder {
  private ReallyNameDone target;

  private View stepNextView;

  @UiThread
  public ReallyNameDone_ViewBinding(ReallyNameDone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReallyNameDone_ViewBinding(final ReallyNameDone target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no bt_stepnext view.
    view = Utils.findRequiredView(source, R.id.bt_stepnext, "method 'bt_stepnext'");
    stepNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_stepnext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReallyNameDone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    stepNextView.setOnClickListener(null);
    stepNextView = null;
  }
}
