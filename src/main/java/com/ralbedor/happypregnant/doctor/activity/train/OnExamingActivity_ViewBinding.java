/*
 * Connects the exam screen's pager, its shadow image and four buttons to the layout. The pager and
 * the image are assigned to fields. Each button gets a debouncing listener calling lastQ, chooseQ,
 * hideQ or nextQ. The sliding panel and the grid are not bound here, because the activity looks
 * them up itself. unbind clears the two fields and detaches all four listeners, and a second call
 * throws.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.ReaderViewPager;

public class OnExamingActivity_ViewBinding implements Unbinder {
  private OnExamingActivity target;

  private View btnLast;

  private View btnChoose;

  private View btnHide;

  private View btnNext;

  @UiThread
  public OnExamingActivity_ViewBinding(OnExamingActivity target) {
    // The decor view is the root, so this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnExamingActivity_ViewBinding(final OnExamingActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the view with id examvp is not a ReaderViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.examvp, "field 'mViewPager'", ReaderViewPager.class);
    target.shadowView = Utils.findRequiredViewAsType(source, R.id.shadowView, "field 'shadowView'", ImageView.class);
    // The description string names the target method and appears in the error if btn_last is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'lastQ'");
    btnLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lastQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'chooseQ'");
    btnChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide, "method 'hideQ'");
    btnHide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextQ'");
    btnNext = view;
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
    OnExamingActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.shadowView = null;

    // Detaching each listener releases its hold on the activity, and nulling the button releases
    // the view.
    btnLast.setOnClickListener(null);
    btnLast = null;
    btnChoose.setOnClickListener(null);
    btnChoose = null;
    btnHide.setOnClickListener(null);
    btnHide = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
