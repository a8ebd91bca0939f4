/*
 * Binds CommantListActivity's two arrow images and its recycler view, and routes clicks on the
 * score and time header layouts to showScoreData and showTimeData through debouncing listeners.
 * The two clicked layouts are kept in fields so that unbind() can detach their listeners after
 * nulling the activity's bound fields.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class CommantListActivity_ViewBinding implements Unbinder {
  private CommantListActivity target;

  /**
   * view2131296611 and view2131296612 hold the score and time layouts, and only unbind() reads
   * them.
   */
  private View view2131296611;

  private View view2131296612;

  @UiThread
  public CommantListActivity_ViewBinding(CommantListActivity target) {
    // The decor view is the search root, so setContentView must come before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommantListActivity_ViewBinding(final CommantListActivity target, View source) {
    this.target = target;

    View view;
    target.mScoreArrowImage = Utils.findRequiredViewAsType(source, R.id.doc_commant_image_socre_arrow, "field 'mScoreArrowImage'", ImageView.class);
    target.mTimeArrowImage = Utils.findRequiredViewAsType(source, R.id.doc_commant_image_time_arrow, "field 'mTimeArrowImage'", ImageView.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.doc_commant_layout_socre, "method 'showScoreData'");
    view2131296611 = view;
    // The debouncing listener filters rapid repeat taps before calling showScoreData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScoreData();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_commant_layout_time, "method 'showTimeData'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimeData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommantListActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreArrowImage = null;
    target.mTimeArrowImage = null;
    target.mRecylerView = null;

    // Listeners are detached so the layouts no longer call into the activity.
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
  }
}
