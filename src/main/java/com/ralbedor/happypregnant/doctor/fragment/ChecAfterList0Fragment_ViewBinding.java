/*
 * Binds ChecAfterList0Fragment's mRecylerView to the model_premarital_list_recycler view and
 * clears it again in unbind(). The one-argument form uses the target as its own source view. A
 * missing widget, or one that is not a RecyclerView, makes the lookup throw.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ChecAfterList0Fragment_ViewBinding implements Unbinder {
  private ChecAfterList0Fragment target;

  @UiThread
  public ChecAfterList0Fragment_ViewBinding(ChecAfterList0Fragment target) {
    this(target, target);
  }

  @UiThread
  public ChecAfterList0Fragment_ViewBinding(ChecAfterList0Fragment target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.model_premarital_list_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecAfterList0Fragment target = this.target;
    // A second unbind() throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
