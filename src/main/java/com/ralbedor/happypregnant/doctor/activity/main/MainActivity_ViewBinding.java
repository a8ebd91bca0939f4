/*
 * Looks up the main screen's three tab containers, three tab icons and the message-count label in
 * a view hierarchy, and stores each one in the matching MainActivity field; unbind later clears
 * them. The one-argument constructor searches the activity's window decor view, so it must run
 * after the activity's content view is set. Each lookup throws an exception naming the field if
 * the id is missing or the view has another type.
 */
package com.ralbedor.happypregnant.doctor.activity.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Holds the activity only between construction and unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tab01_layout = Utils.findRequiredViewAsType(source, R.id.tab01_layout, "field 'tab01_layout'", RelativeLayout.class);
    target.tab02_layout = Utils.findRequiredViewAsType(source, R.id.tab02_layout, "field 'tab02_layout'", RelativeLayout.class);
    target.tab03_layout = Utils.findRequiredViewAsType(source, R.id.tab03_layout, "field 'tab03_layout'", RelativeLayout.class);
    target.mTab01 = Utils.findRequiredViewAsType(source, R.id.tab01_img, "field 'mTab01'", ImageView.class);
    target.mTab02 = Utils.findRequiredViewAsType(source, R.id.tab02_img, "field 'mTab02'", ImageView.class);
    target.mTab03 = Utils.findRequiredViewAsType(source, R.id.tab03_img, "field 'mTab03'", ImageView.class);
    target.message_num = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'message_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be collected even if this binder object
    // outlives it.
    this.target = null;

    target.tab01_layout = null;
    target.tab02_layout = null;
    target.tab03_layout = null;
    target.mTab01 = null;
    target.mTab02 = null;
    target.mTab03 = null;
    target.message_num = null;
  }
}
