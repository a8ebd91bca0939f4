/*
 * Looks up the WebView by id into ReadAppActivity.webview and clears it again in unbind; no click
 * listeners are set.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ReadAppActivity_ViewBinding implements Unbinder {
  private ReadAppActivity target;

  @UiThread
  public ReadAppActivity_ViewBinding(ReadAppActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadAppActivity_ViewBinding(ReadAppActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadAppActivity target = this.target;
    // A second unbind throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
