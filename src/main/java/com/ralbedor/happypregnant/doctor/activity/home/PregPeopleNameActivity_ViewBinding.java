/*
 * Connects PregPeopleNameActivity's recycler and edit text fields to views in a layout. It also
 * routes clicks on the back view to finishview. unbind clears both fields and the listener, and
 * may run only once.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregPeopleNameActivity_ViewBinding implements Unbinder {
  private PregPeopleNameActivity target;

  private View backView;

  @UiThread
  public PregPeopleNameActivity_ViewBinding(PregPeopleNameActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregPeopleNameActivity_ViewBinding(final PregPeopleNameActivity target, View source) {
    this.target = target;

    View view;
    // These lookups throw if an id is absent or has the wrong view type, so the layout must
    // provide both.
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.model_search_list_recycler, "field 'mRecylerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.model_search_edit_keyword, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.model_search_image_back, "method 'finishview'");
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so finishview normally runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PregPeopleNameActivity target = this.target;
    // A second call fails here instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
    target.editText = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
