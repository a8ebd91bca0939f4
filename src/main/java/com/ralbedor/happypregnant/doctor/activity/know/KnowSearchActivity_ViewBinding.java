/*
 * Wires KnowSearchActivity to its layout with ButterKnife. The constructor assigns five view
 * fields and attaches debounced click listeners for clear, back and search to clearKeyWords,
 * backAction and searchAction. unbind nulls the fields and detaches those listeners, and it may
 * run only once.
 */
package com.ralbedor.happypregnant.doctor.activity.know;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class KnowSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private KnowSearchActivity target;

  private View clearView;

  private View backView;

  private View searchView;

  @UiThread
  public KnowSearchActivity_ViewBinding(KnowSearchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowSearchActivity_ViewBinding(final KnowSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing; the typed
    // lookups also fail when the type differs.
    target.mHistoryView = Utils.findRequiredView(source, R.id.circle_search_layout_history, "field 'mHistoryView'");
    target.mHisSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.circle_search_recycler_his, "field 'mHisSearchRecyclerView'", RecyclerView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.circle_search_edittext, "field 'mSearchText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.circle_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResult = Utils.findRequiredView(source, R.id.circle_search_layout_no_result, "field 'mNoResult'");
    view = Utils.findRequiredView(source, R.id.circle_search_text_clear, "method 'clearKeyWords'");
    clearView = view;
    // A click is ignored until the main thread re-enables clicks, so a double tap runs the action
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearKeyWords();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_search_image_back, "method 'backAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_search_text_search, "method 'searchAction'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowSearchActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryView = null;
    target.mHisSearchRecyclerView = null;
    target.mSearchText = null;
    target.mRecyclerView = null;
    target.mNoResult = null;

    // The listeners capture target, so they are removed to keep the views from holding the
    // activity.
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
