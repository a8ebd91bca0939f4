/*
 * Connects WebUrlActivity's annotated fields and click methods to views found under the given
 * source view. Each required view is looked up by id, cast to the field's type and assigned, and
 * the four clickable views get listeners that call goback, rightshare, refreshAction and
 * closefinish. The clickable views are kept so that unbind can detach their listeners and then
 * null every bound field; unbind may run only once.
 */
package com.ralbedor.happypregnant.doctor.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class WebUrlActivity_ViewBinding implements Unbinder {
  private WebUrlActivity target;

  /**
   * The clickable views are kept for unbind; the close button has no field in the activity, so
   * closeView is its only reference here.
   */
  private View backView;

  private View shareView;

  private View noResultView;

  private View closeView;

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    // Uses the window's decor view as the source, so this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebUrlActivity_ViewBinding(final WebUrlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.ivbtn_back, "field 'ivbtn_back' and method 'goback'");
    target.ivbtn_back = Utils.castView(view, R.id.ivbtn_back, "field 'ivbtn_back'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap runs goback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'rightshare'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightshare();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.weburl_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.weburl_progressbar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'closefinish'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closefinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebUrlActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivbtn_back = null;
    target.toolbar_title = null;
    target.btn_right = null;
    target.iv_share = null;
    target.mWebView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;
    target.mProgressBar = null;

    // Listeners are detached before the references are dropped so the views no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    noResultView.setOnClickListener(null);
    noResultView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
