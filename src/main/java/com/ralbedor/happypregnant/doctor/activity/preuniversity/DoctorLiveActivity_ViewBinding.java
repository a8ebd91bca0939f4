/*
 * Wires DoctorLiveActivity's views and click handlers by id, matching the fields and methods its
 * annotations name. The constructor fills the activity's fields and keeps the two clickable views,
 * so unbind can detach their listeners and null every field; unbind may run only once.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorLiveActivity_ViewBinding implements Unbinder {
    private DoctorLiveActivity target;

    private View btnClassicView;
    private View noResultClickView;

    @UiThread
    public DoctorLiveActivity_ViewBinding(DoctorLiveActivity target) {
        // Ids are looked up from the window's decor view, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorLiveActivity_ViewBinding(final DoctorLiveActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing or of the wrong type makes the lookup throw, naming the
        // field in the message.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
        target.mNoResultView = view;
        noResultClickView = view;
        // The debouncing listener drops a tap that follows one still being handled, so a quick
        // double tap calls refreshAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.refreshAction();
            }
        });
        target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_classic, "field 'btn_classic' and method 'classify'");
        target.btn_classic = Utils.castView(view, R.id.btn_classic, "field 'btn_classic'", Button.class);
        btnClassicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.classify();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorLiveActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mNoResultView = null;
        target.mNoResultImage = null;
        target.mTextView = null;
        target.btn_classic = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so these
        // views no longer reference it.
        btnClassicView.setOnClickListener(null);
        btnClassicView = null;
        noResultClickView.setOnClickListener(null);
        noResultClickView = null;
    }
}
