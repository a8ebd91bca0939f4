/*
 * Wires uploadinfoUActivity to its layout. The constructor finds the root, the two image views and
 * the next button in source, assigns the fields and attaches click listeners that call selectPic,
 * selectPic1 and bt_stepnext. unbind undoes all of this, and a second call throws.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class uploadinfoUActivity_ViewBinding implements Unbinder {
  private uploadinfoUActivity target;

  private View uploadPicView;

  private View uploadPic1View;

  private View stepNextView;

  @UiThread
  public uploadinfoUActivity_ViewBinding(uploadinfoUActivity target) {
    // Uses the window's decor view as source, so the lookups search the activity's entire view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public uploadinfoUActivity_ViewBinding(final uploadinfoUActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in the error.
    target.mRootView = Utils.findRequiredView(source, R.id.my_info_root, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.upload_pic, "field 'upload_pic' and method 'selectPic'");
    target.upload_pic = Utils.castView(view, R.id.upload_pic, "field 'upload_pic'", ImageView.class);
    // Kept only so unbind can remove the listener later.
    uploadPicView = view;
    // The debouncing listener ignores a repeat click that arrives before its reset runs, so a
    // double tap does not call selectPic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_pic1, "field 'upload_pic1' and method 'selectPic1'");
    target.upload_pic1 = Utils.castView(view, R.id.upload_pic1, "field 'upload_pic1'", ImageView.class);
    uploadPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPic1();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_stepnext, "method 'bt_stepnext'");
    stepNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bt_stepnext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    uploadinfoUActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.upload_pic = null;
    target.upload_pic1 = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
    uploadPic1View.setOnClickListener(null);
    uploadPic1View = null;
    stepNextView.setOnClickListener(null);
    stepNextView = null;
  }
}
