/*
 * Connects the four navigation buttons in QuestionActivity's layout to lastQ, chooseQ, hideQ and
 * nextQ, and unbind disconnects them. The views are kept only so unbind can remove their
 * listeners; no field on the activity is set.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View lastButton;
  private View chooseButton;
  private View hideButton;
  private View nextButton;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Searches from the window's decor view, so the buttons must already be in the content view.
    // onCreate ensures this by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout. The quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'lastQ'");
    lastButton = view;
    // The debouncing listener ignores a click that arrives in the same main-thread pass as an
    // earlier one, so a fast double tap moves only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lastQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'chooseQ'");
    chooseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide, "method 'hideQ'");
    hideButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextQ'");
    nextButton = view;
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
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the buttons from calling into an activity that has let go of
    // its bindings.
    lastButton.setOnClickListener(null);
    lastButton = null;
    chooseButton.setOnClickListener(null);
    chooseButton = null;
    hideButton.setOnClickListener(null);
    hideButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
