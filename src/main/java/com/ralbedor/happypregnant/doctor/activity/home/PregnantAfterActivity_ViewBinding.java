package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Fills PregnantAfterActivity's two label fields, its tab layout field and its pager field from
 * views in a layout. This binding installs no click listeners. unbind nulls those four fields and
 * may be called only once.
 */
public class PregnantAfterActivity_ViewBinding implements Unbinder {
  private PregnantAfterActivity target;

  @UiThread
  public PregnantAfterActivity_ViewBinding(PregnantAfterActivity target) {
    // The decor view is used as the lookup root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantAfterActivity_ViewBinding(PregnantAfterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has a different view type, so the layout must
    // contain all four views.
    target.mCompleteText = Utils.findRequiredViewAsType(source, R.id.pregnant_after_text_complete, "field 'mCompleteText'", TextView.class);
    target.mUnCompleteText = Utils.findRequiredViewAsType(source, R.id.pregnant_after_text_uncomplete, "field 'mUnCompleteText'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_after_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pregnant_after_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantAfterActivity target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released, and any later use of them in the
    // activity will fail.
    target.mCompleteText = null;
    target.mUnCompleteText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
