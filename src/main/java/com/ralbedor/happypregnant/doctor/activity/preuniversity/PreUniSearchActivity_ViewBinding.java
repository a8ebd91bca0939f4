/*
 * Binds the search activity's views into its fields and connects three clicks: the no-result view
 * to refreshAction, the back area to back and the search area to search. The constructor finds
 * each view by id and fails if one is missing. unbind reverses this once by nulling the fields and
 * removing the listeners through the three click views it kept.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PreUniSearchActivity_ViewBinding implements Unbinder {
    private PreUniSearchActivity target;

    /**
     * Only the click targets are stored, because unbind needs them to detach listeners. The back
     * and search areas are not fields of the activity.
     */
    private View viewNoResult;
    private View viewTitleBack;
    private View viewTitleSearch;

    @UiThread
    public PreUniSearchActivity_ViewBinding(PreUniSearchActivity target) {
        // Lookups start at the decor view, so the activity's content view must be set first, as
        // onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreUniSearchActivity_ViewBinding(final PreUniSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextSearch'", EditText.class);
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
        // The description names only the method, so a missing ll_title_back view is reported as
        // needed by 'back'.
        view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'back'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_search, "method 'search'");
        viewTitleSearch = view;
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
        PreUniSearchActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextSearch = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mTextView = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity, so the bound
        // views no longer keep it reachable.
        viewNoResult.setOnClickListener(null);
        viewNoResult = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewTitleSearch.setOnClickListener(null);
        viewTitleSearch = null;
    }
}
