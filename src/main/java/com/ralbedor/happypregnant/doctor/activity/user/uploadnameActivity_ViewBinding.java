/*
 * Wires uploadnameActivity to its layout. The constructor finds the document image, the root and
 * the next button, assigns the fields and attaches click listeners that call id_pic and
 * bt_stepnext. unbind clears the fields and listeners, and throws if it is called a second time.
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

public class uploadnameActivity_ViewBinding implements Unbinder {
  private uploadnameActivity target;

  private View idPicView;

  private View stepNextView;

  @UiThread
  public uploadnameActivity_ViewBinding(uploadnameActivity target) {
    // The decor view as source lets the lookups cover the activity's entire view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public uploadnameActivity_ViewBinding(final uploadnameActivity target, View source) {
    this.target = target;

    View view;
    // The field and the click method share the name id_pic; the field is assigned here, and the
    // listener below calls the method.
    view = Utils.findRequiredView(source, R.id.id_pic, "field 'id_pic' and method 'id_pic'");
    target.id_pic = Utils.castView(view, R.id.id_pic, "field 'id_pic'", ImageView.class);
    idPicView = view;
    // The debouncing listener drops a repeat click arriving before its reset, so a double tap
    // opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_pic();
      }
    });
    // Looked up without a listener, because the root only anchors the popup.
    target.mRootView = Utils.findRequiredView(source, R.id.my_info_root, "field 'mRootView'");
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
    uploadnameActivity target = this.target;
    // target is cleared first, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_pic = null;
    target.mRootView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    idPicView.setOnClickListener(null);
    idPicView = null;
    stepNextView.setOnClickListener(null);
    stepNextView = null;
  }
}
