package com.ralbedor.happypregnant.doctor.activity.message;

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

/**
 * Binds PasswordActivity's three inputs, send button and eye icon, plus three click handlers;
 * unbind() clears them all.
 */
public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View viewSend;

  private View viewShow;

  private View viewNext;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the decor view as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another view type.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPsd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEditPsd'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEditCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mButtonSend' and method 'getCheckCode'");
    target.mButtonSend = Utils.castView(view, R.id.bt_send, "field 'mButtonSend'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });
    // iv_show is kept both as a field and in viewShow, because its listener must be removed in
    // unbind().
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'mEyeImage' and method 'exchagePasswordView'");
    target.mEyeImage = Utils.castView(view, R.id.iv_show, "field 'mEyeImage'", ImageView.class);
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchagePasswordView();
      }
    });
    // next gets only a click handler; no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.next, "method 'nextclick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // unbind() is allowed once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.mEditPsd = null;
    target.mEditCode = null;
    target.mButtonSend = null;
    target.mEyeImage = null;

    // Listeners are detached before the view references are dropped, so no view keeps the activity
    // reachable.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
