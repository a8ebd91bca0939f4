/*
 * Looks up the withdrawal screen's six views into the activity's fields. It sends clicks on three
 * views, the full-balance, apply and method-picker ones, to all_money_get, withdrawalsAction and
 * selectPayStyleAction, and unbind clears all of this. Every lookup is required, so a layout
 * missing any id makes construction throw, and construction must follow setContentView.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.WithDrawCashStyle;

public class GetMoneyActivity_ViewBinding implements Unbinder {
  private GetMoneyActivity target;

  /**
   * The three clickable views have no field in the activity, so these are the only references
   * unbind has for removing their listeners.
   */
  private View allMoneyView;

  private View applyView;

  private View payStyleView;

  @UiThread
  public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
    // Rooted at the decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetMoneyActivity_ViewBinding(final GetMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.doc_getmoney_layout_root, "field 'mRootView'");
    target.moneytext = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'moneytext'", TextView.class);
    // findRequiredViewAsType also checks the view's class, and throws if the id belongs to a view
    // that is not an EditText.
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.doc_getmoney_text_acount, "field 'mAccountText'", TextView.class);
    target.mPayStyleText = Utils.findRequiredViewAsType(source, R.id.doc_getmoney_text_pay_style, "field 'mPayStyleText'", TextView.class);
    target.mWithDrawCashStyle = Utils.findRequiredViewAsType(source, R.id.doc_getmoney_with_draw_cash_style, "field 'mWithDrawCashStyle'", WithDrawCashStyle.class);
    view = Utils.findRequiredView(source, R.id.all_money_get, "method 'all_money_get'");
    allMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.all_money_get();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_button, "method 'withdrawalsAction'");
    applyView = view;
    // Debounced: a click that follows the first one too quickly is ignored, so a double tap on
    // apply does not submit the withdrawal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawalsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_service_layout_apply, "method 'selectPayStyleAction'");
    payStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectPayStyleAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetMoneyActivity target = this.target;
    // target is nulled first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.moneytext = null;
    target.editText3 = null;
    target.mAccountText = null;
    target.mPayStyleText = null;
    target.mWithDrawCashStyle = null;

    // Dropping the listeners releases the anonymous classes that capture the activity.
    allMoneyView.setOnClickListener(null);
    allMoneyView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    payStyleView.setOnClickListener(null);
    payStyleView = null;
  }
}
