/*
 * Wires DocNewsFragment to its inflated layout. The constructor looks up the two tab labels and
 * the pager in source, stores them in the fragment's fields and attaches debounced click listeners
 * that call systemAction and notifyAction. unbind undoes all of this.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class DocNewsFragment_ViewBinding implements Unbinder {
  private DocNewsFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view later.
   */
  private View systemTextView;

  private View notifyTextView;

  @UiThread
  public DocNewsFragment_ViewBinding(final DocNewsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so the
    // layout must contain all three ids used here.
    view = Utils.findRequiredView(source, R.id.news_text_system, "field 'mSystemText' and method 'systemAction'");
    target.mSystemText = Utils.castView(view, R.id.news_text_system, "field 'mSystemText'", TextView.class);
    systemTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.systemAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.news_text_notify, "field 'mNotifyText' and method 'notifyAction'");
    target.mNotifyText = Utils.castView(view, R.id.news_text_notify, "field 'mNotifyText'", TextView.class);
    notifyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifyAction();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.news_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocNewsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSystemText = null;
    target.mNotifyText = null;
    target.mViewPager = null;

    // Removing the listeners breaks the link from the label views back to the fragment, which the
    // anonymous listeners hold through target.
    systemTextView.setOnClickListener(null);
    systemTextView = null;
    notifyTextView.setOnClickListener(null);
    notifyTextView = null;
  }
}
