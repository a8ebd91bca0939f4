/*
 * Binds the five views of PregnantBabyAddActivity to its fields by layout id and clears them again
 * on unbind. Both constructors run the lookup once; unbind may be called only once afterwards.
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
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddRecyclerView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantBabyAddMainView;

public class PregnantBabyAddActivity_ViewBinding implements Unbinder {
  private PregnantBabyAddActivity target;

  @UiThread
  public PregnantBabyAddActivity_ViewBinding(PregnantBabyAddActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantBabyAddActivity_ViewBinding(PregnantBabyAddActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when a required view is missing or has the
    // wrong type.
    target.mAddView = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_main, "field 'mAddView'", PregnantBabyAddMainView.class);
    target.mDoubleView = Utils.findRequiredView(source, R.id.pregnant_baby_add_layout_double, "field 'mDoubleView'");
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_layout_recycler, "field 'mAddRecyclerView'", PregnantAddRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantBabyAddActivity target = this.target;
    // A second unbind fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views after unbinding.
    target.mAddView = null;
    target.mDoubleView = null;
    target.mAddRecyclerView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
