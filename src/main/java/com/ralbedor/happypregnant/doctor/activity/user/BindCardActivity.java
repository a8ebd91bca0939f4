/*
 * Form for binding a withdrawal account: either a bank card (type 2) or the account_zfb kind (type
 * 1), chosen from the account passed in the intent. The presenter first loads any existing
 * binding, and showCashAccount copies it into the form. The user then requests a verification
 * code, which starts a 90-second countdown. bindCardAction checks the fields and the agreement
 * toggle before it calls applyCashOut, and refreshCashAccount, the success callback, closes the
 * screen.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CashInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.AccountPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.CashAccountView;
import com.ralbedor.happypregnant.doctor.utils.BankCardUtils;
import com.ralbedor.happypregnant.doctor.view.BindRemindDialog;

/**
 * 绑定银行卡/支付宝
 */
public class BindCardActivity extends BaseToolBarActivity implements CashAccountView {

    @BindView(R.id.bind_card_text_remind)
    TextView mRemindText;
    @BindView(R.id.bind_card_layout_card)
    View mCardView;
    @BindView(R.id.bind_card_image_select)
    ImageView mAgreeImage;
    @BindView(R.id.bind_card_button_acquire_code)
    Button mAcquireCodeButton;

    @BindView(R.id.bind_card_text_name_key)
    TextView mNameKeyText;

    @BindView(R.id.bind_card_edit_name_key_value)
    EditText mNameValueEdit;

    @BindView(R.id.bind_card_edit_acquire_code)
    EditText mCodeEdit;

    @BindView(R.id.bind_card_edit_card_value)
    EditText mCardValueEdit;

    /**
     * Starts true, so the terms count as accepted until the user taps the toggle.
     */
    private boolean agreedToTerms = true;
    private AccountPresenter presenter;
    /**
     * 2 means bank card and 1 means the account_zfb kind. Later branches check only these two
     * values.
     */
    private int bindType;
    private CountDownTimer countDownTimer;
    private UserCashAccountModule.UserCashAccountData cashAccount;
    private WithDrawCashModule.WithDrawCashData withdrawAccount;
    private BindRemindDialog remindDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        ButterKnife.bind(this);

        String fullStr = getString(R.string.bind_remind);
        String keyStr = getString(R.string.bind_remind_value);
        // The "@" placeholder in bind_remind is replaced with bind_remind_value, and that value is
        // then colored. For example, "Read @ first" with value "X" becomes "Read X first", and
        // positions 5 to 6 are colored. If the value is not found, the text view keeps its layout
        // text.
        fullStr = fullStr.replace("@", keyStr);
        int pos = fullStr.indexOf(keyStr);
        if (pos != -1) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(fullStr);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
            // SPAN_EXCLUSIVE_INCLUSIVE also colors text inserted at the end of the span.
            spannableString.setSpan(redSpan, pos, pos + keyStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mRemindText.setText(spannableString);
        }

        withdrawAccount = (WithDrawCashModule.WithDrawCashData) getIntent().getSerializableExtra("account");
        // Defaults to bank card. It switches to type 1 only when an account was passed and its
        // name contains the account_zfb string.
        bindType = 2;
        if (withdrawAccount != null) {
            if (withdrawAccount.getName().contains(getString(R.string.account_zfb))) {
                bindType = 1;
            }
        }

        if (bindType == 2) {
            setupToolbar(R.id.toolbar, R.id.toolbar_title, this.getString(R.string.bind_title_bank));
            mNameKeyText.setText(R.string.name);
        } else if (bindType == 1) {
            // Type 1 has no card number row, so the card view is hidden.
            mCardView.setVisibility(View.GONE);
            setupToolbar(R.id.toolbar, R.id.toolbar_title, this.getString(R.string.bind_title_zfb));
            mNameKeyText.setText(R.string.zfb);
        }

        presenter = new AccountPresenter(this);
        // Loads the existing binding for this account id. withdrawAccount must be present here,
        // because it is dereferenced directly.
        presenter.loadAccount(withdrawAccount.getId());
    }

    @OnClick(R.id.bind_card_image_remind)
    public void showRemindAction() {
        // The dialog is built once and reused. Its message depends on bindType, which does not
        // change after onCreate.
        if (remindDialog == null) {
            if (bindType == 2) {
                remindDialog = new BindRemindDialog(this, "为了您的账户资金安全，只能绑定持卡人本人的银行卡");
            } else {
                remindDialog = new BindRemindDialog(this, "为了您的账户资金安全，只能绑定持卡人本人的支付宝");
            }
        }
        remindDialog.show();
    }

    @OnClick(R.id.bind_card_text_remind)
    public void showCashInfo() {
        this.startActivity(new Intent(this, CashInfoActivity.class));
    }

    @OnClick(R.id.bind_card_image_select)
    public void dealAgreePicker() {
        if (agreedToTerms) {
            agreedToTerms = false;
            mAgreeImage.setImageResource(R.drawable.icon_unselected);
        } else {
            agreedToTerms = true;
            mAgreeImage.setImageResource(R.drawable.icon_selected);
        }
    }

    @OnClick(R.id.bind_card_button_acquire_code)
    public void acquireCodeAction() {
        // The countdown disables the button before the request is sent, so a second tap cannot
        // send another code. The gray background stays until onFinish restores it.
        startCountdown(90);
        mAcquireCodeButton.setBackgroundResource(R.color.gray);
        presenter.sendVerifyCode(this);
    }

    @OnClick(R.id.bind_card_button_bind)
    public void bindCardAction() {
        String nameValue = mNameValueEdit.getText().toString().trim();
        String cardValue = mCardValueEdit.getText().toString().trim();
        String codeValue = mCodeEdit.getText().toString().trim();
        // Checks run in order: name, then card number (type 2 only, which must also pass
        // BankCardUtils.checkBankCard), then code, then agreement. The first failure shows a
        // message and stops.
        if (TextUtils.isEmpty(nameValue)) {
            showMessage("请补充完整信息");
            return;
        }
        if (bindType == 2) {
            if (TextUtils.isEmpty(cardValue)) {
                showMessage("请补充完整信息");
                return;
            } else {
                if (!BankCardUtils.checkBankCard(cardValue)) {
                    showMessage("无效的卡号！");
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(codeValue)) {
            showMessage("请补充完整信息");
            return;
        }
        if (!agreedToTerms) {
            showMessage("请先同意《提现说明》");
            return;
        }
        // For type 1 the two values are passed in the opposite order. This matches
        // showCashAccount, which fills the two fields the other way round for that type.
        if (bindType == 2) {
            presenter.applyCashOut(nameValue, cardValue, codeValue, bindType);
        } else {
            presenter.applyCashOut(cardValue, nameValue, codeValue, bindType);
        }
    }

    // 倒数计时
    private void startCountdown(long time) {
        mAcquireCodeButton.setEnabled(false);
        // The time is given in seconds and converted to milliseconds, with a tick each second. For
        // 90, that is 90000 ms. Integer division means the label counts down from about 90 to 1.
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mAcquireCodeButton.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @Override
            public void onFinish() {
                // Restores the button's state, style and label, so a new code can be requested.
                mAcquireCodeButton.setEnabled(true);
                mAcquireCodeButton.setBackgroundResource(R.drawable.city_button_bg);
                mAcquireCodeButton.setText(R.string.send_check_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void refreshCashAccount() {
        showMessage("绑定成功");
        finish();
    }

    @Override
    public void showCashAccount(UserCashAccountModule.UserCashAccountData account) {
        cashAccount = account;
        if (cashAccount != null) {
            // For type 2 the account name goes into the name field. For type 1 getAccount fills
            // the name field and getAccountName fills the card field.
            if (bindType == 2) {
                setupToolbar(R.id.toolbar, R.id.toolbar_title, this.getString(R.string.bind_title_bank_edit));
                mNameValueEdit.setText(cashAccount.getAccountName());
                mCardValueEdit.setText(cashAccount.getAccount());
            } else if (bindType == 1) {
                setupToolbar(R.id.toolbar, R.id.toolbar_title, this.getString(R.string.bind_title_zfb_edit));
                mCardValueEdit.setText(cashAccount.getAccountName());
                mNameValueEdit.setText(cashAccount.getAccount());
            }
        }
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }

    @Override
    public void showFailure(String message) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching the button after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
