/*
 * Fills WithDrawCashStyle's annotated fields from a source view and sends taps on the mask view to
 * clickMaskAction. unbind undoes all of it. target and maskView are kept only so that unbind can
 * clear them, and unbind may run just once.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class WithDrawCashStyle_ViewBinding implements Unbinder {
    private WithDrawCashStyle target;
    private View maskView;

    @UiThread
    public WithDrawCashStyle_ViewBinding(WithDrawCashStyle target) {
        // The panel is itself a View, so it serves as the source to search.
        this(target, target);
    }

    @UiThread
    public WithDrawCashStyle_ViewBinding(final WithDrawCashStyle target, View source) {
        this.target = target;
        // Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException, naming
        // the field or method, when the id is missing.
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.with_draw_cash_style_text_title, "field 'mTitleText'", TextView.class);
        target.mContainerLayout = Utils.findRequiredView(source, R.id.with_draw_cash_style_layout_value, "field 'mContainerLayout'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.with_draw_cash_style_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        maskView = Utils.findRequiredView(source, R.id.with_draw_cash_style_layout_mask, "method 'clickMaskAction'");
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a
        // quick double tap calls clickMaskAction only once.
        maskView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMaskAction();
            }
        });
    }


    @Override
    @CallSuper
    public void unbind() {
        WithDrawCashStyle target = this.target;
        // A null target means unbind has already run, so a second call fails here instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleText = null;
        target.mContainerLayout = null;
        target.mRecyclerView = null;
        // Removing the listener releases the reference that the anonymous listener holds to
        // target.
        maskView.setOnClickListener(null);
        maskView = null;
    }
}
