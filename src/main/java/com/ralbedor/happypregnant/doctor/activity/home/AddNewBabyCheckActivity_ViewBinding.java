/*
 * Connects AddNewBabyCheckActivity's fields to the views in its layout and sends clicks on the
 * sure view to its sure() method; unbind() undoes both.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class AddNewBabyCheckActivity_ViewBinding implements Unbinder {
  private AddNewBabyCheckActivity target;

  private View sureView;

  @UiThread
  public AddNewBabyCheckActivity_ViewBinding(AddNewBabyCheckActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewBabyCheckActivity_ViewBinding(final AddNewBabyCheckActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    target.mTabLayout1 = Utils.findRequiredViewAsType(source, R.id.model_item_tab1, "field 'mTabLayout1'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mViewPager1 = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager1, "field 'mViewPager1'", ViewPager.class);
    // findRequiredView throws if the layout has no view with this id, so a missing sure view fails
    // at bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.sure, "method 'sure'");
    sureView = view;
    // The debouncing listener drops a second click that comes right after the first, which keeps a
    // double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewBabyCheckActivity target = this.target;
    // A second call to unbind throws instead of silently clearing views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTabLayout1 = null;
    target.mViewPager = null;
    target.mViewPager1 = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
