/*
 * Wires ChargeSettingListActivity to its layout. Seven fields are filled from views found in the
 * window, and six views get debouncing click listeners that call buttonclick, m_flag1click,
 * m_flag2click, click0, tab_02 and tab_03. Each clickable view is also kept in its own field so
 * that unbind() can clear its listener. unbind() then nulls every bound field and every kept view.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ChargeSettingListActivity_ViewBinding implements Unbinder {
  private ChargeSettingListActivity target;

  /**
   * view2131296793 through view2131296727 hold the six clicked views in the order they are wired,
   * and only unbind() reads them.
   */
  private View view2131296793;

  private View view2131296963;

  private View view2131296964;

  private View view2131296466;

  private View view2131297547;

  private View view2131296727;

  @UiThread
  public ChargeSettingListActivity_ViewBinding(ChargeSettingListActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSettingListActivity_ViewBinding(final ChargeSettingListActivity target, View source) {
    this.target = target;

    View view;
    // mRootView is only found, with no cast and no listener.
    target.mRootView = Utils.findRequiredView(source, R.id.rootview, "field 'mRootView'");
    // One lookup serves both the field and the click handler, and the description names both uses
    // for the error message if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'buttonclick'");
    // castView checks that the view is an ImageView before assigning it.
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    view2131296793 = view;
    // The debouncing listener drops repeat clicks fired in quick succession before forwarding to
    // buttonclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_flag1, "field 'm_flag1' and method 'm_flag1click'");
    target.m_flag1 = Utils.castView(view, R.id.m_flag1, "field 'm_flag1'", ImageView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.m_flag1click();
      }
    });
    view = Utils.findRequiredView(source, R.id.m_flag2, "field 'm_flag2' and method 'm_flag2click'");
    target.m_flag2 = Utils.castView(view, R.id.m_flag2, "field 'm_flag2'", ImageView.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.m_flag2click();
      }
    });
    target.money_01 = Utils.findRequiredViewAsType(source, R.id.money_01, "field 'money_01'", TextView.class);
    target.money_02 = Utils.findRequiredViewAsType(source, R.id.money_02, "field 'money_02'", TextView.class);
    target.money_03 = Utils.findRequiredViewAsType(source, R.id.money_03, "field 'money_03'", TextView.class);
    // These three rows are found only for their clicks; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.changepasswordtab, "method 'click0'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click0();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_02, "method 'tab_02'");
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab_02();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_info_layout_comment, "method 'tab_03'");
    view2131296727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab_03();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSettingListActivity target = this.target;
    // A second unbind() throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.imageView4 = null;
    target.m_flag1 = null;
    target.m_flag2 = null;
    target.money_01 = null;
    target.money_02 = null;
    target.money_03 = null;

    // Listeners are removed after the fields are cleared, and each kept view is then dropped so
    // the binding holds no views.
    view2131296793.setOnClickListener(null);
    view2131296793 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
  }
}
