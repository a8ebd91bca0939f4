/*
 * Binds the MagicIndicator and NoScrollViewPager of FormDetailViewActivity into its fields, and
 * releases them on unbind. Construction does both lookups at once. Unbind may be called a single
 * time, after which the binding no longer references the activity.
 */
package com.ralbedor.happypregnant.doctor.activity.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FormDetailViewActivity_ViewBinding implements Unbinder {
  private FormDetailViewActivity target;

  @UiThread
  public FormDetailViewActivity_ViewBinding(FormDetailViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailViewActivity_ViewBinding(FormDetailViewActivity target, View source) {
    this.target = target;

    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.m2ViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'm2ViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDetailViewActivity target = this.target;
    // A second unbind reaches here with target already null and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.m2ViewPager = null;
  }
}
