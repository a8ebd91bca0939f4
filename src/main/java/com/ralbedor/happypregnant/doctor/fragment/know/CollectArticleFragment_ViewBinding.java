/*
 * Connects CollectArticleFragment to its inflated layout. Each bound field is looked up by id and
 * cast to its declared type, and taps on the no-result panel are routed to refreshAction. unbind
 * reverses all of this and may run only once per binding.
 */
package com.ralbedor.happypregnant.doctor.fragment.know;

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

public class CollectArticleFragment_ViewBinding implements Unbinder {
  private CollectArticleFragment target;

  /**
   * Kept here so unbind can still detach the click listener after the fragment's own field has
   * been cleared.
   */
  private View noResultView;

  @UiThread
  public CollectArticleFragment_ViewBinding(final CollectArticleFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_self_pullrecyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_self_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.topic_self_layout_no_result, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap starts at most one retry.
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
    CollectArticleFragment target = this.target;
    // A second call throws instead of clearing the fields twice. Nulling target right after the
    // check is what makes that check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener stops a later tap from reaching the fragment after its views are
    // released.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
