/*
 * Connects the four navigation buttons of ViewQuestionActivity to its lastQ, chooseQ, hideQ and
 * nextQ handlers through ButterKnife debouncing click listeners, and undoes that wiring in unbind.
 * The views are looked up under the given root view, and the one-argument constructor uses the
 * activity window's decor view as that root. findRequiredView throws when an id is missing, so
 * each of the four buttons must exist in the layout the activity has set.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ViewQuestionActivity_ViewBinding implements Unbinder {
  private ViewQuestionActivity target;

  private View viewLast;

  private View viewChoose;

  private View viewHide;

  private View viewNext;

  @UiThread
  public ViewQuestionActivity_ViewBinding(ViewQuestionActivity target) {
    // Binding happens after setContentView, so the decor view already contains the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewQuestionActivity_ViewBinding(final ViewQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'lastQ'");
    viewLast = view;
    // A DebouncingOnClickListener ignores repeat clicks that arrive in the same frame, so a double
    // tap runs lastQ only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lastQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'chooseQ'");
    viewChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide, "method 'hideQ'");
    viewHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextQ'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextQ();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the activity. Each view field is then set to
    // null so the binding holds no views.
    viewLast.setOnClickListener(null);
    viewLast = null;
    viewChoose.setOnClickListener(null);
    viewChoose = null;
    viewHide.setOnClickListener(null);
    viewHide = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
