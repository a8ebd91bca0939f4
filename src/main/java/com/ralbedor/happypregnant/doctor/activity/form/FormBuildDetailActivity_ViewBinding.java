/*
 * Binds FormBuildDetailActivity's indicator, pager and next button from a root view and sends taps
 * on the button to target.next() through a debouncing listener, which drops repeat taps that come
 * too quickly; unbind() undoes both steps.
 */
package com.ralbedor.happypregnant.doctor.activity.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FormBuildDetailActivity_ViewBinding implements Unbinder {
  private FormBuildDetailActivity target;

  private View btnNextView;

  @UiThread
  public FormBuildDetailActivity_ViewBinding(FormBuildDetailActivity target) {
    // The window's decor view serves as the root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormBuildDetailActivity_ViewBinding(final FormBuildDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.m2ViewPager = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'm2ViewPager'", NoScrollViewPager.class);
    // The button view is looked up once and kept in btnNextView so unbind can detach its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtn' and method 'next'");
    target.mBtn = Utils.castView(view, R.id.btn_next, "field 'mBtn'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormBuildDetailActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicator = null;
    target.m2ViewPager = null;
    target.mBtn = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
