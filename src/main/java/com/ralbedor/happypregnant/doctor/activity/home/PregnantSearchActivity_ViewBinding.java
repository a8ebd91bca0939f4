/*
 * Connects PregnantSearchActivity's annotated fields and click methods to the views of its layout,
 * and undoes that in unbind. The constructor looks up the list and the edit box. It gives the back
 * and search views debounced listeners that call backAction and searchPregnant. unbind may run
 * only once afterward.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregnantSearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and a second unbind then throws.
     */
    private PregnantSearchActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View backView;
    private View searchView;

    @UiThread
    public PregnantSearchActivity_ViewBinding(PregnantSearchActivity target) {
        // The window's decor view is the root for the lookups, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregnantSearchActivity_ViewBinding(final PregnantSearchActivity target, View source) {
        this.target = target;

        View view;
        // A missing view, or one of the wrong type, throws, and the quoted text names the field in
        // the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.pregnant_search_edit, "field 'mEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.pregnant_search_image_back, "method 'backAction'");
        backView = view;
        // The debouncing listener ignores a burst of rapid taps after the first, so a double tap
        // goes back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_search_text_search, "method 'searchPregnant'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchPregnant();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PregnantSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEditText = null;

        // Removing the listeners stops the views from keeping a path back to the activity after it
        // is unbound.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
