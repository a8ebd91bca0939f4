/*
 * Fills AddModelActivity's editText and next fields from the view tree and sends clicks on the
 * next button to its next method. unbind nulls both fields and removes the click listener.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class AddModelActivity_ViewBinding implements Unbinder {
  private AddModelActivity target;

  private View viewNext;

  @UiThread
  public AddModelActivity_ViewBinding(AddModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddModelActivity_ViewBinding(final AddModelActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // One lookup serves both the field and the click binding, so the view is cast after it is
    // found.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    viewNext = view;
    // Debouncing drops repeat clicks in the same frame, so next() cannot return the result twice
    // from a double tap.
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
    // A local copy keeps the target reachable for clearing its fields after this.target is set to
    // null.
    AddModelActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.next = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
