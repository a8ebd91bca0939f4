/*
 * Attaches debounced click listeners to the four settings rows, forwarding to changepasswordtab,
 * changephonetab, abouttab and login_out. No fields are written on the activity. The rows are kept
 * here only so unbind can detach their listeners, and unbind may run once.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these four fields holds one row whose listener unbind must remove.
   */
  private View viewChangePassword;

  private View viewChangePhone;

  private View viewAbout;

  private View viewLoginOut;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the row id is not in the layout, so all four rows must exist in activity_setting.
    view = Utils.findRequiredView(source, R.id.changepasswordtab, "method 'changepasswordtab'");
    viewChangePassword = view;
    // Debouncing drops a second click that arrives before the first has been processed, so one
    // quick double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changepasswordtab();
      }
    });
    view = Utils.findRequiredView(source, R.id.changephonetab, "method 'changephonetab'");
    viewChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changephonetab();
      }
    });
    view = Utils.findRequiredView(source, R.id.abouttab, "method 'abouttab'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abouttab();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'login_out'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login_out();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled first so that a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners are removed because they capture the activity.
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewChangePhone.setOnClickListener(null);
    viewChangePhone = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
