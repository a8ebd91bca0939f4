/*
 * Connects a debounced click on the no-result panel of KnowValueFragment to refreshAction, and
 * removes the listener on unbind. The panel is kept in refreshView so that unbind can still reach
 * it after target is cleared.
 */
package com.ralbedor.happypregnant.doctor.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class KnowValueFragment_ViewBinding implements Unbinder {
  private KnowValueFragment target;

  private View refreshView;

  @UiThread
  public KnowValueFragment_ViewBinding(final KnowValueFragment target, View source) {
    this.target = target;

    View view;
    // Required: binding fails if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "method 'refreshAction'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
