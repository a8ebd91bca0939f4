/*
 * Connects VersionUpdateActivity's view fields and its two button handlers to views found under a
 * root. The download and install buttons are looked up once, cast to Button for the fields, and
 * given debouncing listeners that call downloadApp and installApp; unbind nulls every field,
 * removes those listeners and can succeed only once.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  private View viewDownload;

  private View viewInstall;

  @UiThread
  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    // Uses the decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VersionUpdateActivity_ViewBinding(final VersionUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.version_update_text_version, "field 'mVersionText'", TextView.class);
    target.mSizeText = Utils.findRequiredViewAsType(source, R.id.version_update_text_apk_size, "field 'mSizeText'", TextView.class);
    // One lookup serves both the field and the click handler; castView then throws an
    // IllegalStateException naming the field if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.version_update_button_download, "field 'mDownloadButton' and method 'downloadApp'");
    target.mDownloadButton = Utils.castView(view, R.id.version_update_button_download, "field 'mDownloadButton'", Button.class);
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update_button_install, "field 'mInstallButton' and method 'installApp'");
    target.mInstallButton = Utils.castView(view, R.id.version_update_button_install, "field 'mInstallButton'", Button.class);
    viewInstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.installApp();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.version_update_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.version_update_text_content, "field 'mContentText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionText = null;
    target.mSizeText = null;
    target.mDownloadButton = null;
    target.mInstallButton = null;
    target.mProgressBar = null;
    target.mContentText = null;

    // The kept button references exist so their listeners can be removed here, cutting the link
    // from the views back to the activity.
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewInstall.setOnClickListener(null);
    viewInstall = null;
  }
}
