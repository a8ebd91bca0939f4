/*
 * Binds PregnantAddRecyclerView's title text, content panel and list from its view tree, and
 * routes clicks on the outer layout to dismissAction. unbind clears those fields and the click
 * listener, and may be called only once.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregnantAddRecyclerView_ViewBinding implements Unbinder {
  private PregnantAddRecyclerView target;

  /**
   * Held only so unbind can remove its listener; it is not stored in any target field.
   */
  private View dismissLayoutView;

  @UiThread
  public PregnantAddRecyclerView_ViewBinding(PregnantAddRecyclerView target) {
    // Uses the target as its own view root.
    this(target, target);
  }

  @UiThread
  public PregnantAddRecyclerView_ViewBinding(final PregnantAddRecyclerView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has the
    // wrong class.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.pregnant_add_recycler_text_title, "field 'mTitleText'", TextView.class);
    target.mShowView = Utils.findRequiredView(source, R.id.pregnant_add_recycler_show, "field 'mShowView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_add_recycler_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_add_recycler_layout, "method 'dismissAction'");
    dismissLayoutView = view;
    // Debounced, so rapid repeat taps on the outer layout are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantAddRecyclerView target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mShowView = null;
    target.mRecyclerView = null;

    dismissLayoutView.setOnClickListener(null);
    dismissLayoutView = null;
  }
}
