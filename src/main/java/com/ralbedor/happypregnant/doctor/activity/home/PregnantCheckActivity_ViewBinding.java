/*
 * Finds the pregnant_check_recycler RecyclerView in a PregnantCheckActivity's views and assigns it
 * to mRecyclerView, then clears it again on unbind. A missing or wrongly typed view makes
 * construction throw.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregnantCheckActivity_ViewBinding implements Unbinder {
    private PregnantCheckActivity target;

    @UiThread
    public PregnantCheckActivity_ViewBinding(PregnantCheckActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregnantCheckActivity_ViewBinding(PregnantCheckActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_check_recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PregnantCheckActivity target = this.target;
        // Unbind works only once; a second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
