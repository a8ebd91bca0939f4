/*
 * Binds DoctorSayDetailActivity's annotated views and its confirm-button handler: the one-argument
 * constructor searches the window's decor view, the two-argument one fills mCommentView and
 * mllInputView and routes debounced clicks on the confirm button to addComment, and unbind clears
 * them again.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class DoctorSayDetailActivity_ViewBinding implements Unbinder {
  private DoctorSayDetailActivity target;

  private View confirmButton;

  @UiThread
  public DoctorSayDetailActivity_ViewBinding(DoctorSayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSayDetailActivity_ViewBinding(final DoctorSayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'mCommentView'", EditText.class);
    target.mllInputView = Utils.findRequiredViewAsType(source, R.id.ll_inputdlg_view, "field 'mllInputView'", LinearLayout.class);
    // Kept in a field so unbind can detach the listener; findRequiredView throws if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.confrim_btn, "method 'addComment'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSayDetailActivity target = this.target;
    // A second unbind throws instead of running on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentView = null;
    target.mllInputView = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
