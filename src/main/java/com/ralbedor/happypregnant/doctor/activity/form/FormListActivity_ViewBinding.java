/*
 * Binds the TabLayout and NoScrollViewPager of FormListActivity into its fields from the given
 * root view, defaulting to the activity's decor view, and clears both on unbind. A missing id or a
 * view of the wrong type makes construction throw.
 */
package com.ralbedor.happypregnant.doctor.activity.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;

public class FormListActivity_ViewBinding implements Unbinder {
  private FormListActivity target;

  @UiThread
  public FormListActivity_ViewBinding(FormListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormListActivity_ViewBinding(FormListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
