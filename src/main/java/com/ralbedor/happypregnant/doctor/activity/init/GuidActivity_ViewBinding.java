/*
 * Binds the guide activity's pager, indicator and go button to its layout and forwards button taps
 * to the activity's gotoNext handler. Lookups fail fast when a view is missing or of the wrong
 * type. Unbind, allowed only once, nulls every field and removes the click listener it installed.
 */
package com.ralbedor.happypregnant.doctor.activity.init;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.widget.CircleIndicator;

public class GuidActivity_ViewBinding implements Unbinder {
  private GuidActivity target;

  private View gotoButtonView;

  @UiThread
  public GuidActivity_ViewBinding(GuidActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidActivity_ViewBinding(final GuidActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mCircleIndicator = Utils.findRequiredViewAsType(source, R.id.guide_indicator, "field 'mCircleIndicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.guide_button_goto, "field 'mGotoButton' and method 'gotoNext'");
    target.mGotoButton = Utils.castView(view, R.id.guide_button_goto, "field 'mGotoButton'", Button.class);
    // Kept so that unbind can remove the listener after the field itself is cleared.
    gotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCircleIndicator = null;
    target.mGotoButton = null;

    gotoButtonView.setOnClickListener(null);
    gotoButtonView = null;
  }
}
