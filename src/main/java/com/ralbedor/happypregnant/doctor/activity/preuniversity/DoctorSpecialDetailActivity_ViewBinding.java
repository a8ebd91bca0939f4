/*
 * Binds the views of a DoctorSpecialDetailActivity into its fields and sends clicks on the
 * no-result view to refreshAction. The constructor looks up each view by id and requires it to
 * exist. Later, unbind nulls those fields and detaches the click listener once, using the target
 * and the clicked view the binding keeps.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorSpecialDetailActivity_ViewBinding implements Unbinder {
    private DoctorSpecialDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View viewNoResult;

    @UiThread
    public DoctorSpecialDetailActivity_ViewBinding(DoctorSpecialDetailActivity target) {
        // The window's decor view is the search root for every lookup, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorSpecialDetailActivity_ViewBinding(final DoctorSpecialDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        viewNoResult = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so one tap gives one
        // refreshAction call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
        target.tv_title=Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'", TextView.class);
        target.tv_sub_title=Utils.findRequiredViewAsType(source,R.id.tv_sub_title,"field 'tv_sub_title'", TextView.class);
        target.iv_header=Utils.findRequiredViewAsType(source,R.id.iv_header,"field 'iv_header'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorSpecialDetailActivity target = this.target;
        // Clearing target first means a second unbind throws IllegalStateException here instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mTextView = null;
        target.tv_title = null;
        target.tv_sub_title = null;
        target.iv_header = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewNoResult.setOnClickListener(null);
        viewNoResult = null;
    }
}
