/*
 * Fills the mRecylerView field of a ChecAfterList2Fragment with the RecyclerView whose id is
 * model_premarital_list_recycler, and clears the field again on unbind. The one-argument
 * constructor uses the fragment itself as the view to search.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ChecAfterList2Fragment_ViewBinding implements Unbinder {
  private ChecAfterList2Fragment target;

  @UiThread
  public ChecAfterList2Fragment_ViewBinding(ChecAfterList2Fragment target) {
    this(target, target);
  }

  @UiThread
  public ChecAfterList2Fragment_ViewBinding(ChecAfterList2Fragment target, View source) {
    this.target = target;

    // This lookup throws if the id is missing under source or the view there is not a
    // RecyclerView. The layout inflated by the fragment must therefore contain this id before
    // binding.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.model_premarital_list_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChecAfterList2Fragment target = this.target;
    // Unbinding works only once: the target reference is cleared below, so a second call reaches
    // this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
