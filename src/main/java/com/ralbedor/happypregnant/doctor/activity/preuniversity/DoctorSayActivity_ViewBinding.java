/*
 * Binds DoctorSayActivity's list, swipe layout and empty-result views by id, and sends taps on the
 * empty-result layout to refreshAction. The constructor keeps that clickable view so unbind can
 * remove its listener and null each bound field; a second unbind throws.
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

public class DoctorSayActivity_ViewBinding implements Unbinder {
    private DoctorSayActivity target;

    private View noResultClickView;

    @UiThread
    public DoctorSayActivity_ViewBinding(DoctorSayActivity target) {
        // Ids are looked up from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorSayActivity_ViewBinding(final DoctorSayActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type, naming the field
        // in the message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        noResultClickView = view;
        // The listener is debounced, so a rapid double tap starts one reload instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorSayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mTextView = null;

        // Clearing the listener drops the anonymous class that captures the activity, so the view
        // no longer holds it.
        noResultClickView.setOnClickListener(null);
        noResultClickView = null;
    }
}
