/*
 * Assigns GetMoneyListActivity's tab bar and pager from its window and clears both in unbind();
 * there are no click bindings.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;

public class GetMoneyListActivity_ViewBinding implements Unbinder {
  private GetMoneyListActivity target;

  @UiThread
  public GetMoneyListActivity_ViewBinding(GetMoneyListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMoneyListActivity_ViewBinding(GetMoneyListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    // Fails with an exception naming mViewPager if the layout has no such view or it is not a
    // NoScrollViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyListActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
