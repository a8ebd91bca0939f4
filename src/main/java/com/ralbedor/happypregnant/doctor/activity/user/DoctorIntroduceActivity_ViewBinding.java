/*
 * Binds the introduction screen's text field into the activity and sends clicks on the submit view
 * to submitDoctorIntroduceAction; unbind clears both. Both lookups are required, so construction
 * throws if the layout set before binding lacks either id.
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

public class DoctorIntroduceActivity_ViewBinding implements Unbinder {
  private DoctorIntroduceActivity target;

  private View submitView;

  @UiThread
  public DoctorIntroduceActivity_ViewBinding(DoctorIntroduceActivity target) {
    // Searches from the window's decor view, which contains the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorIntroduceActivity_ViewBinding(final DoctorIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.doctor_introduce_edit, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.doctor_introduce_submit, "method 'submitDoctorIntroduceAction'");
    submitView = view;
    // Debounced listener: a click that follows the first one too quickly is ignored, so the result
    // is not set twice.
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
    DoctorIntroduceActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    // Removing the listener releases the anonymous class that captures the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
