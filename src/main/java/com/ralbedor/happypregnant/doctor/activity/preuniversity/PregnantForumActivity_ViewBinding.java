/*
 * Binds a PregnantForumActivity's list, pull-to-refresh layout and no-result views into its
 * fields. It routes clicks on the no-result view to refreshAction and clicks on the
 * action_pre_search layout to search. All lookups run once in the constructor, and each view is
 * required. unbind may run once: it nulls the fields and detaches both listeners through the views
 * it stored.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PregnantForumActivity_ViewBinding implements Unbinder {
    private PregnantForumActivity target;

    private View viewNoResult;
    private View viewPreSearch;

    @UiThread
    public PregnantForumActivity_ViewBinding(PregnantForumActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregnantForumActivity_ViewBinding(final PregnantForumActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        viewNoResult = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
        // This view is both a field and a click target, so it is found once and reused for the
        // cast and the listener.
        view = Utils.findRequiredView(source, R.id.action_pre_search, "field 'action_pre_search' and method 'search'");
        // castView checks that the found view is a LinearLayout and fails with the field
        // description if it is not.
        target.action_pre_search = Utils.castView(view, R.id.action_pre_search, "field 'action_pre_search'", LinearLayout.class);
        viewPreSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PregnantForumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clean-up makes any later unbind throw IllegalStateException
        // instead of running a second pass.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mTextView = null;
        target.action_pre_search = null;

        viewNoResult.setOnClickListener(null);
        viewNoResult = null;
        // Listeners are removed as well as fields nulled, because the anonymous listeners hold the
        // activity.
        viewPreSearch.setOnClickListener(null);
        viewPreSearch = null;
    }
}
