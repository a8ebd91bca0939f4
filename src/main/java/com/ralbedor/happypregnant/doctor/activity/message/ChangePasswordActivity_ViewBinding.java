/*
 * Wires ChangePasswordActivity's layout to its fields and click handlers. The constructor looks up
 * three text inputs, the send button and the eye icon by id, stores them on the activity, and
 * attaches debounced listeners that call getCheckCode, exchagePasswordView and nextclick. unbind
 * reverses this: it nulls the activity fields and detaches each listener, and it may run only once
 * per binding.
 */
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * viewSend, viewShow and viewNext each hold the view whose click they forward, kept here only so
   * unbind can detach that listener.
   */
  private View viewSend;

  private View viewShow;

  private View viewNext;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found; it must run after setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not the
    // requested type, so a layout change fails at bind time rather than as a later null.
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEditPhone'", EditText.class);
    target.mEditPsd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEditPsd'", EditText.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEditCode'", EditText.class);
    // One lookup serves both the field and the click handler; the description names both uses so a
    // failure message points at each.
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mButtonSend' and method 'getCheckCode'");
    target.mButtonSend = Utils.castView(view, R.id.bt_send, "field 'mButtonSend'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'mEyeImage' and method 'exchagePasswordView'");
    target.mEyeImage = Utils.castView(view, R.id.iv_show, "field 'mEyeImage'", ImageView.class);
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchagePasswordView();
      }
    });
    // The next button is bound only for its click; no field on the activity receives it.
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
    ChangePasswordActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast with this exception
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditPhone = null;
    target.mEditPsd = null;
    target.mEditCode = null;
    target.mButtonSend = null;
    target.mEyeImage = null;

    // Detaching the listeners drops the anonymous handlers that capture the activity, so the views
    // no longer reference it.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
