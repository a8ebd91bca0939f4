/*
 * Binds UserImagePreviewActivity's pager and text fields from a root view, and clears them again
 * in unbind. With no click handlers, there are no listeners to detach. A second unbind throws
 * because target is already null.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.finalteam.doctor.widget.GFViewPager;

import com.ralbedor.happypregnant.doctor.R;

public class UserImagePreviewActivity_ViewBinding implements Unbinder {
  private UserImagePreviewActivity target;

  @UiThread
  public UserImagePreviewActivity_ViewBinding(UserImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserImagePreviewActivity_ViewBinding(UserImagePreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the given
    // type.
    target.mGFViewPager = Utils.findRequiredViewAsType(source, R.id.user_image_prepiew_gfviewpager, "field 'mGFViewPager'", GFViewPager.class);
    target.mShowText = Utils.findRequiredViewAsType(source, R.id.user_image_prepiew_text, "field 'mShowText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGFViewPager = null;
    target.mShowText = null;
  }
}
