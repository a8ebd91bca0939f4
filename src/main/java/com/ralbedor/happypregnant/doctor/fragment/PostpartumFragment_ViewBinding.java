/*
 * Finds the recycler and the refresh layout inside PostpartumFragment and stores them in its
 * fields. unbind clears both fields once and throws if called again.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PostpartumFragment_ViewBinding implements Unbinder {
    private PostpartumFragment target;

    /**
     * The view itself is the search root, because PostpartumFragment is a layout that holds its
     * inflated children.
     */
    @UiThread
    public PostpartumFragment_ViewBinding(PostpartumFragment target) {
        this(target, target);
    }

    @UiThread
    public PostpartumFragment_ViewBinding(PostpartumFragment target, View source) {
        this.target = target;

        // Both views are required, and a missing id or wrong type throws here. This lets
        // PostpartumFragment's constructor use them right after binding.
        target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.model_premarital_list_recycler, "field 'mRecylerView'", SwipeMenuRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostpartumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecylerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
