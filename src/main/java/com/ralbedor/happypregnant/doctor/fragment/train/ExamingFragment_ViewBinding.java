/*
 * Connects ExamingFragment's annotated view fields to the views of its inflated layout and sends
 * taps on the no-result placeholder to refreshAction. The constructor does all lookups at bind
 * time. unbind reverses every assignment and can run only once per binding.
 */
package com.ralbedor.happypregnant.doctor.fragment.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ExamingFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the fragment's fields. A null value marks the binding as already
   * cleared.
   */
  private ExamingFragment target;

  /**
   * Kept separately so that unbind can remove the click listener after the fragment's field has
   * been nulled.
   */
  private View viewNoResult;

  @UiThread
  public ExamingFragment_ViewBinding(final ExamingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The field name given here appears in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_self_pullrecyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_self_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.topic_self_layout_no_result, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResult = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a double tap
    // triggers a single retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.topic_self_image_no_result, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.topic_self_text_no_result, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamingFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewNoResult.setOnClickListener(null);
    viewNoResult = null;
  }
}
