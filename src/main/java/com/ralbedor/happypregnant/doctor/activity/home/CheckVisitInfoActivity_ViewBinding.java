/*
 * Binds CheckVisitInfoActivity's tab layout and view pager fields to views found by id, and sets
 * them back to null on unbind.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class CheckVisitInfoActivity_ViewBinding implements Unbinder {
  private CheckVisitInfoActivity target;

  @UiThread
  public CheckVisitInfoActivity_ViewBinding(CheckVisitInfoActivity target) {
    // Searches the activity's whole window decor view, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVisitInfoActivity_ViewBinding(CheckVisitInfoActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVisitInfoActivity target = this.target;
    // The target reference is cleared before the fields, so unbind works once and a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
