/*
 * Connects OldNewsFragment to its layout with ButterKnife. The constructor looks up four text
 * views and wires the two tab views to the fragment's activitymessagetab and systemtab methods,
 * and unbind undoes all of this. A missing view or a wrong view type fails during construction,
 * and unbind may run only once.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class OldNewsFragment_ViewBinding implements Unbinder {
  private OldNewsFragment target;

  /**
   * The tab views are kept so unbind can remove their click listeners.
   */
  private View activityTabView;
  private View systemTabView;

  @UiThread
  public OldNewsFragment_ViewBinding(final OldNewsFragment target, View source) {
    this.target = target;

    View view;
    target.info01 = Utils.findRequiredViewAsType(source, R.id.info01, "field 'info01'", TextView.class);
    target.info02 = Utils.findRequiredViewAsType(source, R.id.info02, "field 'info02'", TextView.class);
    target.time0 = Utils.findRequiredViewAsType(source, R.id.time0, "field 'time0'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activitymessagetab, "method 'activitymessagetab'");
    activityTabView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so a double tap opens
    // the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activitymessagetab();
      }
    });
    view = Utils.findRequiredView(source, R.id.systemtab, "method 'systemtab'");
    systemTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemtab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldNewsFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info01 = null;
    target.info02 = null;
    target.time0 = null;
    target.time1 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    activityTabView.setOnClickListener(null);
    activityTabView = null;
    systemTabView.setOnClickListener(null);
    systemTabView = null;
  }
}
