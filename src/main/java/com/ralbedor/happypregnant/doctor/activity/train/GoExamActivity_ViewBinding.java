/*
 * Connects GoExamActivity's nine text fields and its start button to the views of a layout. The
 * constructor looks up each view by id, assigns it to the matching field, and wraps btn_go in a
 * debouncing listener that calls goExam. unbind reverses this, and it can succeed only once per
 * binding.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class GoExamActivity_ViewBinding implements Unbinder {
  private GoExamActivity target;

  private View btnGo;

  @UiThread
  public GoExamActivity_ViewBinding(GoExamActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoExamActivity_ViewBinding(final GoExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is absent or is not a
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
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'goExam'");
    // The button is kept so unbind can detach its listener later.
    btnGo = view;
    // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
    // gives one goExam call and one question request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goExam();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoExamActivity target = this.target;
    // Nulling target first marks the binding as cleared, so a second unbind throws instead of
    // running again.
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

    // Removing the listener drops the anonymous class's reference to the activity.
    btnGo.setOnClickListener(null);
    btnGo = null;
  }
}
