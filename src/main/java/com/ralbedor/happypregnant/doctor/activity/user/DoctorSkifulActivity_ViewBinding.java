/*
 * Binds the skills screen's text field into the activity and sends clicks on its submit view to
 * submitDoctorIntroduceAction; unbind reverses both. The lookups are required, so a layout missing
 * either id makes construction throw, and binding has to follow setContentView.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class DoctorSkifulActivity_ViewBinding implements Unbinder {
  private DoctorSkifulActivity target;

  private View submitView;

  @UiThread
  public DoctorSkifulActivity_ViewBinding(DoctorSkifulActivity target) {
    // The decor view is the root, so the lookups cover every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSkifulActivity_ViewBinding(final DoctorSkifulActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.doctor_skiful_edit, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.doctor_skiful_button_sbumit, "method 'submitDoctorIntroduceAction'");
    submitView = view;
    // Debounced: a quick second click is ignored, so the text is not returned twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitDoctorIntroduceAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSkifulActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    // Without its listener, the view no longer holds the anonymous class that references the
    // activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
