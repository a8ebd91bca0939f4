/*
 * Connects LoginActivity's layout to its fields and click handlers. The constructor finds each
 * required view by id under the source view, which defaults to the window's decor view, assigns
 * the typed fields on the target and attaches click listeners that call the matching activity
 * methods. The View fields keep the clickable views so unbind can remove their listeners; unbind
 * clears everything and may run only once.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewShowPassword;

  private View viewForgetPassword;

  private View viewLogin;

  private View viewRegister;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the root, so the content view must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mAccountEditText = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mAccountEditText'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'mEyeImage' and method 'exchagePasswordView'");
    target.mEyeImage = Utils.castView(view, R.id.iv_show, "field 'mEyeImage'", ImageView.class);
    viewShowPassword = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until it
    // re-enables itself on the main thread, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchagePasswordView();
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'registerbutton' and method 'registerclick'");
    target.registerbutton = Utils.castView(view, R.id.register, "field 'registerbutton'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerclick();
      }
    });
    // The forget-password and login views have no field, only a listener, so they are kept solely
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.login_text_forget_password, "method 'forgetPassword'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'login'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditText = null;
    target.mPassword = null;
    target.mEyeImage = null;
    target.registerbutton = null;

    // Removing each listener drops its reference to the activity along with the stored view.
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
