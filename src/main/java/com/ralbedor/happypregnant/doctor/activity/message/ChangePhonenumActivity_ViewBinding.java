/*
 * Binds ChangePhonenumActivity. Three text inputs and the send button are looked up by id and
 * stored on the activity, and the send and next buttons get debounced listeners that call
 * getCheckCode and nextclick. unbind nulls those fields, detaches both listeners and throws if it
 * is called a second time.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ChangePhonenumActivity_ViewBinding implements Unbinder {
  private ChangePhonenumActivity target;

  /**
   * viewSend and viewNext are kept only so unbind can remove their listeners.
   */
  private View viewSend;

  private View viewNext;

  @UiThread
  public ChangePhonenumActivity_ViewBinding(ChangePhonenumActivity target) {
    // Searches from the decor view, which covers the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhonenumActivity_ViewBinding(final ChangePhonenumActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws when an id is missing or the view's type differs, which stops binding at the
    // first bad view.
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send, "field 'mButtonSend' and method 'getCheckCode'");
    target.mButtonSend = Utils.castView(view, R.id.bt_send, "field 'mButtonSend'", Button.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCheckCode();
      }
    });
    // The next button is bound for its click only; the activity has no field for it.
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
    ChangePhonenumActivity target = this.target;
    // target is cleared before the fields so that a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_password = null;
    target.et_psd = null;
    target.et_newpassword = null;
    target.mButtonSend = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // handlers.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
