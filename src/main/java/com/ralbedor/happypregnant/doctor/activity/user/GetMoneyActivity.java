/*
 * Withdrawal screen. It shows the balance from the income object passed in, lets the user pick a
 * withdrawal method and an amount, and submits through WithdrawPresenter, which answers through
 * the WithDrawCashView callbacks. The method list arrives in showWithDrawRecords and feeds the
 * picker. Picking a method shows or fetches the account bound to it; replies land in
 * showCashAccount, or in showWithDrawResult on failure, and both use pendingStyleKey and the
 * accountsByStyleId cache. Submitting needs a picked method, a numeric amount and a cached
 * account, and success returns to MainActivity.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter5.WithDrawCashAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.WithdrawPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.WithDrawCashView;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserIncomeModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.view.WithDrawCashStyle;

import java.util.HashMap;
import java.util.List;

public class GetMoneyActivity extends BaseToolBarActivity implements WithDrawCashView {

    @BindView(R.id.doc_getmoney_layout_root) View mRootView;
    @BindView(R.id.doc_getmoney_text_acount) TextView mAccountText;
    @BindView(R.id.doc_getmoney_text_pay_style) TextView mPayStyleText;
    @BindView(R.id.doc_getmoney_with_draw_cash_style) WithDrawCashStyle mWithDrawCashStyle;
    @BindView(R.id.textView11)
    TextView moneytext;
    @BindView(R.id.editText3) EditText editText3;


    private UserIncomeModule.UserIncomeData incomeData;
    /**
     * Null until the presenter delivers the method list; selectPayStyleAction will not open the
     * picker while it is null.
     */
    private List<WithDrawCashModule.WithDrawCashData> cashStyles;

    /**
     * Accounts keyed by method id as a string (id + ""). A key can map to null once a lookup has
     * returned no account.
     */
    private HashMap<String, UserCashAccountModule.UserCashAccountData> accountsByStyleId;

    private WithdrawPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_getmoney);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.account_withdraw_cash));

        incomeData = (UserIncomeModule.UserIncomeData) getIntent().getSerializableExtra("user_income_object");
        // Without the income object the screen stops here: the balance is not shown and no
        // presenter is created, so no method list is loaded.
        if (incomeData == null) return;

        accountsByStyleId = new HashMap<>();

        moneytext.setText(getString(R.string.account_balance_current)+ MoneyFormatter.format(incomeData.getBalance()));

        presenter = new WithdrawPresenter(this);
        presenter.loadWithdrawList();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the method picker if it is open, and leaves the screen only when the
        // picker is hidden.
        if (mWithDrawCashStyle.getVisibility() == View.VISIBLE) mWithDrawCashStyle.hide();
        else super.onBackPressed();
    }

    /**
     * The method last picked in the picker. It is null until the first pick, which
     * withdrawalsAction checks before anything else.
     */
    private WithDrawCashModule.WithDrawCashData selectedCashStyle = null;
    /** Style key of the account lookup in flight, or null when none is running. */
    private String pendingStyleKey = null;

    private void requestAccount() {
        // The lookup is marked as running before the call, so picks and replies that arrive
        // meanwhile can see it.
        pendingStyleKey = selectedCashStyle.getId() + "";
        presenter.loadAccountInfo(selectedCashStyle.getId());
    }
    private WithDrawCashAdapter.OnWithDrawCashClickListener payStyleListener = new WithDrawCashAdapter.OnWithDrawCashClickListener() {
        @Override
        public void onItemClick(WithDrawCashModule.WithDrawCashData payStyle) {
            selectedCashStyle = payStyle;
            mPayStyleText.setText(selectedCashStyle.getName());
            // A cached account is shown at once; otherwise it is requested and arrives in
            // showCashAccount. One lookup runs at a time; a pick made meanwhile is requested when
            // the running lookup returns. A cached null reads the same as a missing entry, so that
            // style is requested again.
            if (accountsByStyleId.get(selectedCashStyle.getId() + "") != null) mAccountText.setText(accountsByStyleId.get(selectedCashStyle.getId()+"").getAccount());
            else {
                mAccountText.setText(null);
                if (pendingStyleKey == null) requestAccount();
            }
            mWithDrawCashStyle.hide();
        }
    };

    @OnClick(R.id.all_money_get)
    public void all_money_get(){
        if (incomeData == null) return;
        // withdrawalsAction later parses this text with Double.valueOf, so the full balance
        // submits only if the formatted text is a plain number.
        editText3.setText(MoneyFormatter.format(incomeData.getBalance())+"");
        editText3.setSelection(editText3.getText().length());//将光标移至文字末尾
    }

    @OnClick(R.id.apply_button)
    public void  withdrawalsAction() {
        if (selectedCashStyle == null) {
            showNonEmptyToast("请选择提现方式");
            return;
        }

        String amount = editText3.getText().toString().trim();
        double f;
        if (TextUtils.isEmpty(amount)) {
            showNonEmptyToast("请输入提现的金额");
            return;
        } else {
            try{
                // The parsed value is multiplied by 100 and rounded before it is sent. For
                // example, 0.29 times 100 gives 28.999999999999996, and Math.round turns that into
                // 29 rather than cutting it to 28. Text that Double.valueOf rejects lands in the
                // catch and ends with a toast.
                f = Double.valueOf(amount);
            }catch (Exception e){
                e.printStackTrace();
                showNonEmptyToast("输入提现金额的金额不合法");
                return;
            }
        }
        // The account must already be cached for the picked method. A lookup still running and a
        // lookup that returned null both end here with a toast.
        UserCashAccountModule.UserCashAccountData account = accountsByStyleId.get(selectedCashStyle.getId() + "");
        if (account == null) {
            showNonEmptyToast("请先绑定账号");
            return;
        }
        // the amount is sent in cents
        presenter.submitWithdraw(Math.round(f * 100d), selectedCashStyle.getId(), account.getId());
        // resetWithDrawForm on success and showError both hide this dialog.
        loadingDialog.showLoading("提交申请中...");
    }

    @Override
    public void resetWithDrawForm() {
        loadingDialog.hideLoading();
        showNonEmptyToast("提现申请成功");
        Intent intent=new Intent(this, MainActivity.class);
        // If a MainActivity is in the task, CLEAR_TOP with SINGLE_TOP finishes every activity
        // above it, this one included, and hands it the intent instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showWithDrawRecords(List<WithDrawCashModule.WithDrawCashData> cashStyles) {
        this.cashStyles = cashStyles;
        // The picker receives payStyleListener, so picking a method there runs its onItemClick.
        mWithDrawCashStyle.setData(this.cashStyles, payStyleListener);
    }

    @Override
    public void showCashAccount(UserCashAccountModule.UserCashAccountData account) {
        String selectedKey = selectedCashStyle.getId() + "";
        // The reply belongs to the pending lookup; selectedKey is used only if none was marked.
        // Clearing the mark lets the next pick start a lookup.
        String key = pendingStyleKey != null ? pendingStyleKey : selectedKey;
        pendingStyleKey = null;
        if (account == null){
            // The result is filed under the style that was requested, which may differ from the
            // style selected now.
            accountsByStyleId.put(key, null);
            if (key.equals(selectedKey)) mAccountText.setText(null);
        }
        else{
            accountsByStyleId.put(key, account);
            if (key.equals(selectedKey)) mAccountText.setText(account.getAccount());
        }
        // Example: picking method 1, which is not cached, starts its lookup; picking method 2
        // meanwhile only clears the account text. The reply for 1 is filed under "1" without
        // touching the text, and because "2" is not cached, its lookup starts now.
        if (!key.equals(selectedKey) && accountsByStyleId.get(selectedKey) == null) requestAccount();
    }

    @Override
    public void showWithDrawResult(String result) {
        // The account lookup failed: a style picked meanwhile is requested now.
        String key = pendingStyleKey;
        pendingStyleKey = null;
        String selectedKey = selectedCashStyle.getId() + "";
        // If the failed lookup was for the method still selected, it is not retried here. Picking
        // that method again does retry, since nothing is cached for it and no lookup is pending.
        // key is null when no lookup was pending, and equals(null) is false.
        if (!selectedKey.equals(key) && accountsByStyleId.get(selectedKey) == null) requestAccount();
    }

    @Override
    public void showFailure(String failure) {
    }

    @Override
    public void showError(String error) {
        // Closes the dialog that withdrawalsAction shows, then shows the message as a toast.
        loadingDialog.hideLoading();
        showNonEmptyToast(error);
    }

    @OnClick(R.id.consult_service_layout_apply)
    public void selectPayStyleAction() {
        // The picker opens only once the method list has arrived; before that, the same toast as
        // for a missing account appears.
        if (cashStyles == null){
            showNonEmptyToast("请先绑定账号");
            return;
        }
        mWithDrawCashStyle.show();
    }
}
