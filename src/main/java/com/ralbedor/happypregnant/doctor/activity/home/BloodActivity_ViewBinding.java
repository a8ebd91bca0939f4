/*
 * Sets BloodActivity's careMeasure field to the view with id blood_caremeasure and clears the
 * field again in unbind().
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.home.CareMeasure;

public class BloodActivity_ViewBinding implements Unbinder {
  private BloodActivity target;

  @UiThread
  public BloodActivity_ViewBinding(BloodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodActivity_ViewBinding(BloodActivity target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a CareMeasure, so onCreate never
    // reaches startMeasure with a null field.
    target.careMeasure = Utils.findRequiredViewAsType(source, R.id.blood_caremeasure, "field 'careMeasure'", CareMeasure.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.careMeasure = null;
  }
}
