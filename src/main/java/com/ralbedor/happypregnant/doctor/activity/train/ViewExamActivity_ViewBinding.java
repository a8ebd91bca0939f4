/*
 * Fills ViewExamActivity's twelve TextView fields from its layout, connects btn_view to view(),
 * and reverses both in unbind. Each lookup is checked, so a missing id or a wrong view type fails
 * during binding rather than at first use.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ViewExamActivity_ViewBinding implements Unbinder {
  private ViewExamActivity target;

  private View viewButton;

  @UiThread
  public ViewExamActivity_ViewBinding(ViewExamActivity target) {
    // Searches from the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewExamActivity_ViewBinding(final ViewExamActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the view is missing or is not a
    // TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_dep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tv_dep'", TextView.class);
    target.tv_room = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tv_room'", TextView.class);
    target.tv_sub_date = Utils.findRequiredViewAsType(source, R.id.tv_sub_date, "field 'tv_sub_date'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_dotime = Utils.findRequiredViewAsType(source, R.id.tv_dotime, "field 'tv_dotime'", TextView.class);
    // Only the button is kept here, because unbind needs it to remove the listener. The TextViews
    // are stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_view, "method 'view'");
    viewButton = view;
    // The debouncing listener ignores a tap that arrives in the same main-thread pass as an
    // earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.view();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewExamActivity target = this.target;
    // Calling unbind a second time throws. The local copy lets the twelve fields be cleared after
    // the binding has dropped its reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_num = null;
    target.tv_score = null;
    target.tv_name = null;
    target.tv_code = null;
    target.tv_dep = null;
    target.tv_room = null;
    target.tv_sub_date = null;
    target.tv_grade = null;
    target.tv_dotime = null;

    // Removing the listener stops the button from calling view() after unbinding.
    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}
