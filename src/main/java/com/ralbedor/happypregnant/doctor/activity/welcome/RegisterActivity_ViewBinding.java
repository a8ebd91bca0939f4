/*
 * Connects RegisterActivity's layout to its eight view fields and five click handlers. The
 * constructor looks up each required view by id, casts it into the target's field and, for the
 * clickable ones, stores the view and attaches a debouncing listener that calls the activity
 * method of the same purpose. unbind reverses this: it nulls the target fields, removes each
 * listener and drops the stored views, and throws if bindings were already cleared.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewSend;

  private View viewNext;

  private View viewLogin;

  private View viewAgreement;

  private View viewShowPassword;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the decor view, so the layout must already be set; RegisterActivity calls
    // ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The three text fields only need lookup and cast; the quoted text names the field in the
    // exception thrown when an id is missing or has the wrong type.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPsd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mEditPsd'", EditText.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEditPassword'", EditText.class);
    // Looked up as a plain View first because the same view feeds both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mButtonSend' and method 'getCheckCode'");
    target.mButtonSend = Utils.castView(view, R.id.bt_send, "field 'mButtonSend'", Button.class);
    viewSend = view;
    // Repeated taps before the listener re-enables itself on the main thread reach getCheckCode
    // once, so a double tap does not request two codes or start two countdowns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'mButtonnext' and method 'next'");
    target.mButtonnext = Utils.castView(view, R.id.next, "field 'mButtonnext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'login'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // Field and method share the name sure_button: the field receives the Button and the listener
    // calls the method that flips the agreement.
    view = Utils.findRequiredView(source, R.id.sure_button, "field 'sure_button' and method 'sure_button'");
    target.sure_button = Utils.castView(view, R.id.sure_button, "field 'sure_button'", Button.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure_button();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'mEyeImage' and method 'exchagePasswordView'");
    target.mEyeImage = Utils.castView(view, R.id.iv_show, "field 'mEyeImage'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchagePasswordView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind call throws instead of running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared so the activity no longer holds views from a torn-down layout.
    target.mEditPhone = null;
    target.mEditPsd = null;
    target.mEditPassword = null;
    target.mButtonSend = null;
    target.mButtonnext = null;
    target.login = null;
    target.sure_button = null;
    target.mEyeImage = null;

    // Each stored view loses its listener, which drops the listener's reference to the activity.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
  }
}
