/*
 * Attaches PregnantLoseActivity's three form views and its click handlers to views under a root,
 * which defaults to the window's decor view. The reason and tag rows are both fields and click
 * targets, while the submit view is bound only for its click. Each lookup is required, and a
 * missing id or wrong type throws while binding. unbind clears the fields, detaches the three
 * listeners, and throws if it runs a second time.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddRecyclerView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;

public class PregnantLoseActivity_ViewBinding implements Unbinder {
  private PregnantLoseActivity target;

  /**
   * Views with click listeners are kept so unbind can remove them.
   */
  private View viewReasonItem;

  private View viewTagItem;

  private View viewSubmit;

  @UiThread
  public PregnantLoseActivity_ViewBinding(PregnantLoseActivity target) {
    // Uses the decor view as the root, so the lookup covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantLoseActivity_ViewBinding(final PregnantLoseActivity target, View source) {
    this.target = target;

    View view;
    // The inline list needs no listener; the activity shows it from pickerUnWatchReason.
    target.mAddRecycler = Utils.findRequiredViewAsType(source, R.id.pregnant_lose_add_layout_recycler, "field 'mAddRecycler'", PregnantAddRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_lose_add_item_reason, "field 'mUnWatchItemView' and method 'pickerUnWatchReason'");
    // The row is cast to PregnantItemView so the activity can set and read its value text.
    target.mUnWatchItemView = Utils.castView(view, R.id.pregnant_lose_add_item_reason, "field 'mUnWatchItemView'", PregnantItemView.class);
    viewReasonItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickerUnWatchReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_lose_add_item_tag, "field 'mTagItemView' and method 'pickerDeadTag'");
    target.mTagItemView = Utils.castView(view, R.id.pregnant_lose_add_item_tag, "field 'mTagItemView'", PregnantItemView.class);
    viewTagItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickerDeadTag();
      }
    });
    // The submit view has no activity field; a debounced click calls submitAction, which sends the
    // form once per tap.
    view = Utils.findRequiredView(source, R.id.pregnant_lose_add_item_submit, "method 'submitAction'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantLoseActivity target = this.target;
    // Repeat calls throw because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddRecycler = null;
    target.mUnWatchItemView = null;
    target.mTagItemView = null;

    // Detaching the listeners drops their hold on the activity before the references are nulled.
    viewReasonItem.setOnClickListener(null);
    viewReasonItem = null;
    viewTagItem.setOnClickListener(null);
    viewTagItem = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
