/*
 * Wires KnowActivity to its layout with ButterKnife. The constructor finds each bound view in the
 * source view, stores it in the activity's fields, and attaches debounced click listeners that
 * call backAction, startLoginAction, searchAction and refreshAction. The clickable views are kept
 * in fields here so that unbind can detach their listeners and null every reference.
 */
package com.ralbedor.happypregnant.doctor.activity.know;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class KnowActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private KnowActivity target;

  /**
   * The same view as mNoResultView, kept so its listener can be removed in unbind.
   */
  private View refreshView;

  private View backView;

  private View loginView;

  private View searchView;

  @UiThread
  public KnowActivity_ViewBinding(KnowActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // KnowActivity calls setContentView before ButterKnife.bind for this reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowActivity_ViewBinding(final KnowActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is absent from the layout or the view is of
    // a different type.
    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.know_recyclerview_menu, "field 'mMenuRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.know_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.know_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mResultView = Utils.findRequiredView(source, R.id.know_layout_value, "field 'mResultView'");
    // One lookup serves both the mNoResultView field and the refreshAction click.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    refreshView = view;
    // Once a click is handled, further clicks are ignored until the main thread posts the
    // re-enable, so a quick double tap fires refreshAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.know_iv_back, "method 'backAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.know_layout_unlogin, "method 'startLoginAction'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLoginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.know_text_search, "method 'searchAction'");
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
    KnowActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuRecyclerView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mResultView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the activity reachable.
    refreshView.setOnClickListener(null);
    refreshView = null;
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
