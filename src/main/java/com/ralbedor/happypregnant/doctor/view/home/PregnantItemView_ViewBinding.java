/*
 * Fills PregnantItemView's five bound view fields from its view tree, and nulls them again on
 * unbind. No click listeners are wired here, because the row sets up its own click handling in its
 * constructor.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregnantItemView_ViewBinding implements Unbinder {
  private PregnantItemView target;

  @UiThread
  public PregnantItemView_ViewBinding(PregnantItemView target) {
    // The target doubles as its own view root.
    this(target, target);
  }

  @UiThread
  public PregnantItemView_ViewBinding(PregnantItemView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view isn't of the given
    // class, so the layout must supply all five views.
    target.mKeyText = Utils.findRequiredViewAsType(source, R.id.pregnant_item_add_text_key, "field 'mKeyText'", TextView.class);
    target.mValueText = Utils.findRequiredViewAsType(source, R.id.pregnant_item_add_text_value, "field 'mValueText'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.pregnant_item_add_edit_value, "field 'mEditText'", EditText.class);
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.pregnant_item_add_image_arrow, "field 'mArrowImage'", ImageView.class);
    target.mNeedText = Utils.findRequiredViewAsType(source, R.id.pregnant_item_add_text_need, "field 'mNeedText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantItemView target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeyText = null;
    target.mValueText = null;
    target.mEditText = null;
    target.mArrowImage = null;
    target.mNeedText = null;
  }
}
