/*
 * Binds UserIncomeActivity to its layout. The constructor finds each required view under a root,
 * fills the activity's view fields, and attaches debounced click listeners for the five click
 * handlers. The clickable views are held here, because the activity keeps no field for them, so
 * that unbind can detach their listeners. unbind nulls the activity's fields, then clears the
 * listeners, and throws if run twice.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.WithDrawCashStyle;

public class UserIncomeActivity_ViewBinding implements Unbinder {
  private UserIncomeActivity target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View cashWithdrawView;

  private View dealLayoutView;

  private View accountLayoutView;

  private View moneyListButtonView;

  private View cashSetLayoutView;

  @UiThread
  public UserIncomeActivity_ViewBinding(UserIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIncomeActivity_ViewBinding(final UserIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description when the id is missing
    // or, for the typed lookups, when the view has another type.
    target.mRootView = Utils.findRequiredView(source, R.id.set_state_after_root, "field 'mRootView'");
    target.mMoneyAccountText = Utils.findRequiredViewAsType(source, R.id.doc_money_text_account, "field 'mMoneyAccountText'", TextView.class);
    target.mIncomeYesdayText = Utils.findRequiredViewAsType(source, R.id.doc_money_text_income_yesday, "field 'mIncomeYesdayText'", TextView.class);
    target.mAccountSetTitleText = Utils.findRequiredViewAsType(source, R.id.doc_money_text_account_title, "field 'mAccountSetTitleText'", TextView.class);
    // The type check makes binding fail at once if this id holds a view that is not a
    // WithDrawCashStyle.
    target.mWithDrawCashStyle = Utils.findRequiredViewAsType(source, R.id.doc_money_with_draw_cash_style, "field 'mWithDrawCashStyle'", WithDrawCashStyle.class);
    target.amount_money = Utils.findRequiredViewAsType(source, R.id.amount_money, "field 'amount_money'", TextView.class);
    target.amount_money_total = Utils.findRequiredViewAsType(source, R.id.amount_money_total, "field 'amount_money_total'", TextView.class);
    target.mMonthMoneyText = Utils.findRequiredViewAsType(source, R.id.money01, "field 'mMonthMoneyText'", TextView.class);
    target.mSingleMoneyText = Utils.findRequiredViewAsType(source, R.id.money02, "field 'mSingleMoneyText'", TextView.class);
    target.mWeekMoneyText = Utils.findRequiredViewAsType(source, R.id.money03, "field 'mWeekMoneyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doc_money_text_cash_withdraw, "method 'cashWitdraw'");
    cashWithdrawView = view;
    // Debounced: quick repeated taps call cashWitdraw once, so the withdraw screen is not started
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cashWitdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_money_layout_deal, "method 'dealRecordAction'");
    dealLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dealRecordAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_money_layout_account, "method 'withDrawCashAction'");
    accountLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withDrawCashAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.money_button_list, "method 'money_button_list'");
    moneyListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.money_button_list();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_money_layout_crash_set, "method 'moneyinfo_tab'");
    cashSetLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moneyinfo_tab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserIncomeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mRootView = null;
    target.mMoneyAccountText = null;
    target.mIncomeYesdayText = null;
    target.mAccountSetTitleText = null;
    target.mWithDrawCashStyle = null;
    target.amount_money = null;
    target.amount_money_total = null;
    target.mMonthMoneyText = null;
    target.mSingleMoneyText = null;
    target.mWeekMoneyText = null;

    // Removing the listeners drops each view's link to an anonymous listener that captures the
    // activity.
    cashWithdrawView.setOnClickListener(null);
    cashWithdrawView = null;
    dealLayoutView.setOnClickListener(null);
    dealLayoutView = null;
    accountLayoutView.setOnClickListener(null);
    accountLayoutView = null;
    moneyListButtonView.setOnClickListener(null);
    moneyListButtonView = null;
    cashSetLayoutView.setOnClickListener(null);
    cashSetLayoutView = null;
  }
}
