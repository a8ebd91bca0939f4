/*
 * Wires ChooseModelActivity's result list, keyword box, confirm button and divider to views found
 * by id. It also connects the search and back views to searchCityAction and finishview through
 * debouncing click listeners. The two clickable views are kept in fields so unbind can remove
 * their listeners and drop every reference it set.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ChooseModelActivity_ViewBinding implements Unbinder {
  private ChooseModelActivity target;

  /**
   * Kept only so unbind can detach the listener that the constructor installs on this view.
   */
  private View searchView;

  private View backView;

  @UiThread
  public ChooseModelActivity_ViewBinding(ChooseModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseModelActivity_ViewBinding(final ChooseModelActivity target, View source) {
    this.target = target;

    View view;
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.model_search_list_recycler, "field 'mRecylerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.model_search_edit_keyword, "field 'editText'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    // The untyped lookup is used because the field is a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.eat_search_text_search, "method 'searchCityAction'");
    searchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap starts one
    // search request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchCityAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.model_search_image_back, "method 'finishview'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseModelActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching the fields or
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
    target.editText = null;
    target.sure = null;
    target.line = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
