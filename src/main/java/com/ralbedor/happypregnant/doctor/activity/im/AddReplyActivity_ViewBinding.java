/*
 * Connects AddReplyActivity to its layout: the constructor fills editText and routes clicks on the
 * next view to next(), and unbind() drops those references and the listener.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class AddReplyActivity_ViewBinding implements Unbinder {
  private AddReplyActivity target;

  /**
   * Kept only so unbind() can remove the click listener from the next view.
   */
  private View view2131297034;

  @UiThread
  public AddReplyActivity_ViewBinding(AddReplyActivity target) {
    // Searches the whole window, so the layout must already be set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReplyActivity_ViewBinding(final AddReplyActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'next'");
    view2131297034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReplyActivity target = this.target;
    // Fails on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    view2131297034.setOnClickListener(null);
    view2131297034 = null;
  }
}
