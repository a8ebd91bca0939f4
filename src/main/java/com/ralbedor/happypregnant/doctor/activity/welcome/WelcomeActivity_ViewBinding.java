/*
 * Binds WelcomeActivity's views. The constructor stores the time label in target.mTimeText and
 * routes clicks on the jump button to jumpToNext through a DebouncingOnClickListener, which
 * filters repeated taps. unbind detaches that listener and clears the fields, and a second call
 * throws because target is already null.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View jumpView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing from the layout, naming the field or
    // method in the message.
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.welcome_text_time_value, "field 'mTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.welcome_button_jump, "method 'jumpToNext'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeText = null;

    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
