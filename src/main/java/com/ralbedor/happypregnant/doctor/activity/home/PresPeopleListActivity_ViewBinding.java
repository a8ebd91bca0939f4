/*
 * Binds PresPeopleListActivity's tab layout and view pager and wires the next view to okclick. The
 * click goes through a DebouncingOnClickListener, so taps in quick succession do not repeat the
 * two submit requests. unbind clears both fields and the listener, and a second unbind throws
 * IllegalStateException.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;

public class PresPeopleListActivity_ViewBinding implements Unbinder {
  private PresPeopleListActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View next;
  @UiThread
  public PresPeopleListActivity_ViewBinding(PresPeopleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresPeopleListActivity_ViewBinding(final PresPeopleListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
      next = Utils.findRequiredView(source, R.id.next, "method 'okclick'");
      // The listener refers to target, so it is cleared in unbind to stop clicks reaching the
      // activity afterwards.
      next.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
              target.okclick();
          }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    PresPeopleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

      // Removing the listener before dropping the reference ensures a later tap on the view does
      // not call okclick.
      next.setOnClickListener(null);
      next=null;
  }
}
