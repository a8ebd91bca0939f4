/*
 * Finds the tab strip, both header TextViews and the pager of an ItemModelActivity in a view tree
 * and stores them in the activity's fields, then clears all four fields on unbind.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;

public class ItemModelActivity_ViewBinding implements Unbinder {
  private ItemModelActivity target;

  @UiThread
  public ItemModelActivity_ViewBinding(ItemModelActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemModelActivity_ViewBinding(ItemModelActivity target, View source) {
    this.target = target;

    // Each lookup raises an error naming the quoted field if its id is missing or holds a view of
    // another type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    target.id_info = Utils.findRequiredViewAsType(source, R.id.id_info, "field 'id_info'", TextView.class);
    target.id_info2 = Utils.findRequiredViewAsType(source, R.id.id_info2, "field 'id_info2'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemModelActivity target = this.target;
    // Because target is nulled below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.mTabLayout = null;
    target.id_info = null;
    target.id_info2 = null;
    target.mViewPager = null;
  }
}
