/*
 * Finds the WebView in CashInfoActivity's window, assigns it to mwebview, and clears that field
 * again in unbind().
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class CashInfoActivity_ViewBinding implements Unbinder {
  private CashInfoActivity target;

  @UiThread
  public CashInfoActivity_ViewBinding(CashInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashInfoActivity_ViewBinding(CashInfoActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView, naming the field
    // in the message.
    target.mwebview = Utils.findRequiredViewAsType(source, R.id.mwebview, "field 'mwebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashInfoActivity target = this.target;
    // Guards against a second unbind(), which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mwebview = null;
  }
}
