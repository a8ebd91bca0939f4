/*
 * Connects AddSteeringActivity's text field to its layout and sends clicks on the next view to the
 * activity's next() method.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class AddSteeringActivity_ViewBinding implements Unbinder {
  private AddSteeringActivity target;

  private View nextView;

  @UiThread
  public AddSteeringActivity_ViewBinding(AddSteeringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSteeringActivity_ViewBinding(final AddSteeringActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Throws at bind time if the layout lacks the next view.
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    nextView = view;
    // Debouncing drops a click that comes right after the first one, so the same text is not
    // submitted twice by a double tap.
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
    AddSteeringActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
