/*
 * Income screen. onCreate issues three presenter requests (income, card binding check,
 * withdraw-cash accounts), and IncomePresenter answers through the UserIncomeView callbacks.
 * showUserIncome fills the money texts and the pie chart and keeps the data for the withdraw
 * screen. showWithDrawRecords feeds the WithDrawCashStyle panel, whose item taps open
 * BindCardActivity. The loading callbacks swap the account section title, and the back key closes
 * the panel before it closes the screen.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter5.WithDrawCashAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CashInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.im.GetMoneyListActivity;
import com.ralbedor.happypregnant.doctor.common.PieChartHelper;
import com.ralbedor.happypregnant.doctor.mvp.presenter.IncomePresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.UserIncomeView;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserIncomeModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.view.WithDrawCashStyle;

import java.util.List;

/**
 * 用户收入
 */

public class UserIncomeActivity extends BaseToolBarActivity implements UserIncomeView {
    @BindView(R.id.doc_money_text_account_title)
    TextView mAccountSetTitleText;
    @BindView(R.id.doc_money_text_account)
    TextView mMoneyAccountText;
    @BindView(R.id.doc_money_text_income_yesday)
    TextView mIncomeYesdayText;
    @BindView(R.id.doc_money_with_draw_cash_style)
    WithDrawCashStyle mWithDrawCashStyle;
    @BindView(R.id.amount_money)
    TextView amount_money;
    @BindView(R.id.amount_money_total)
    TextView amount_money_total;
    @BindView(R.id.money01)
    TextView mMonthMoneyText;
    @BindView(R.id.money02)
    TextView mSingleMoneyText;
    @BindView(R.id.money03)
    TextView mWeekMoneyText;
    @BindView(R.id.set_state_after_root)
    View mRootView;
    /**
     * Set only by showUserIncome. Until the income response arrives it is null, and the withdraw
     * screen receives a null extra.
     */
    private UserIncomeModule.UserIncomeData incomeData;
    private PieChart pieChart;
    private IncomePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_money);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.income_myself));
        // The chart is not a bound field, so it is fetched by id. It must exist before any
        // presenter callback calls fillIncomeData on it.
        pieChart = (PieChart) findViewById(R.id.pie_chart);
        presenter = new IncomePresenter(this);
        presenter.loadIncome();
        presenter.checkBindCard();
        presenter.loadWithdrawCash();
        PieChartHelper.applyDefaultStyle(pieChart);
    }

    @Override
    public void onBackPressed() {
        // While the account panel is showing, back only hides it. A second back, with the panel
        // hidden, leaves the activity.
        if (mWithDrawCashStyle.getVisibility() == View.VISIBLE) {
            mWithDrawCashStyle.hide();
        } else super.onBackPressed();
    }

    @OnClick(R.id.doc_money_text_cash_withdraw)
    public void cashWitdraw() {
        Intent intent = new Intent(UserIncomeActivity.this, GetMoneyActivity.class);
        // Passes whatever incomeData holds at tap time, which is null if no income response has
        // arrived yet.
        intent.putExtra("user_income_object", incomeData);
        startActivity(intent);
    }

    @OnClick(R.id.doc_money_layout_deal)
    public void dealRecordAction() {  // 交易记录
        Intent intent = new Intent(UserIncomeActivity.this, GetMoneyListActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.doc_money_layout_account)
    public void withDrawCashAction() {
        mWithDrawCashStyle.show();
    }

    @OnClick(R.id.money_button_list)
    public void money_button_list() {//交易明细
        Intent intent = new Intent(UserIncomeActivity.this, GetMoneyListActivity.class);
        // Opens the same screen as dealRecordAction but adds a position extra of 2.
        // dealRecordAction sends no such extra.
        intent.putExtra("position", 2);
        startActivity(intent);
    }

    @OnClick(R.id.doc_money_layout_crash_set)
    public void moneyinfo_tab() {//提现设置
        Intent intent = new Intent(UserIncomeActivity.this, CashInfoActivity.class);
        startActivity(intent);

    }

    /**
     * Handed to the panel in showWithDrawRecords. A tapped account hides the panel and opens
     * BindCardActivity with that account in the "account" extra.
     */
    private WithDrawCashAdapter.OnWithDrawCashClickListener withDrawCallback = new WithDrawCashAdapter.OnWithDrawCashClickListener() {
        @Override
        public void onItemClick(final WithDrawCashModule.WithDrawCashData withDrawCashData) {
            mWithDrawCashStyle.hide();
            Intent intent = new Intent(UserIncomeActivity.this, BindCardActivity.class);
            intent.putExtra("account", withDrawCashData);
            startActivity(intent);
        }
    };

    @Override
    public void showUserIncome(UserIncomeModule.UserIncomeData data) {// 按日按月按周的金额获取
        incomeData = data;
        // Every amount passes through MoneyFormatter, so all the money texts share one format.
        mMoneyAccountText.setText(MoneyFormatter.format(data.getTotalIncome()));
        mIncomeYesdayText.setText("昨日收入 +" + MoneyFormatter.format(data.getYesterday()));
        amount_money.setText(MoneyFormatter.format(data.getBalance()));//账户余额
        amount_money_total.setText(MoneyFormatter.format(data.getCarryMoney()));//已提现
        mMonthMoneyText.setText(MoneyFormatter.format(data.getMonth()));//本月
        mSingleMoneyText.setText(MoneyFormatter.format(data.getOnce()));//单次
        mWeekMoneyText.setText(MoneyFormatter.format(data.getWeek()));//本周
        // The chart receives the single, week and month figures in that order, the same three
        // values written to the texts above.
        PieChartHelper.fillIncomeData(pieChart, data.getOnce(), data.getWeek(), data.getMonth());
    }

    @Override
    public void showWithDrawRecords(List<WithDrawCashModule.WithDrawCashData> cashs) {//账户信息
        // Passes the list and the click callback together, so the panel rows can report taps back
        // to this activity.
        mWithDrawCashStyle.setData(cashs, withDrawCallback);
    }

    @Override
    public void showIncomeLoading() {
        // showIncomeLoading and hideLoading only swap the account section title between two string
        // resources.
        mAccountSetTitleText.setText(getString(R.string.with_draw_cash_edit));
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showFailure(String toString) {

    }

    @Override
    public void hideLoading() {
        mAccountSetTitleText.setText(getString(R.string.with_draw_cash_setting));
    }
}
