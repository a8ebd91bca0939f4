/*
 * Changes the account's phone number using an SMS code. getCheckCode validates the number in
 * et_password, asks ResetPasswordPresenter to send a code and locks the send button for a
 * 90-second countdown. nextclick gathers the current user's cell, the new number, the code from
 * et_psd and the password from et_newpassword, and submits them. The presenter reports back
 * through the ProgressView methods, where hideLoading broadcasts "leyun_login_success" and opens
 * LoginActivity. The timer field is shared between the countdown and onDestroy.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.manager.UserManager;
import com.ralbedor.happypregnant.doctor.mvp.presenter.ResetPasswordPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.ProgressView;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

/**
 * 修改手机号
 */
public class ChangePhonenumActivity extends BaseToolBarActivity implements ProgressView {
    /**
     * As nextclick reads them, et_newpassword holds the login password, et_password the new phone
     * number and et_psd the SMS code.
     */
    @BindView(R.id.et_newpassword)
    EditText et_newpassword;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_psd)
    EditText et_psd;
    @BindView(R.id.bt_send)
    Button mButtonSend;



      /**
       * Holds the running countdown so onDestroy can cancel it; each send replaces it.
       */
      private CountDownTimer timer;
    private ResetPasswordPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephonenum);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,R.string.changephonenum);
         // Created after binding so the views exist; both click handlers depend on it.
         presenter=new ResetPasswordPresenter(this);
    }
    @OnClick(R.id.bt_send)
    public void getCheckCode() {
        String cellPhone = et_password.getText().toString();
        // An invalid format returns before any request or countdown, so the button stays enabled.
        if (!MoneyFormatter.isPhone(cellPhone)) {
            showToast("您输入的手机号码格式不正确");
            return;
        }
        //调用发送短信接口
         presenter.sendResetCode(et_password.getText().toString().trim(),9,this);

        // The countdown starts as soon as the request is issued, without waiting for the
        // presenter's result.
        startCountDown(90);
        mButtonSend.setBackgroundResource(R.color.text_dark);
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(long duration) {
        mButtonSend.setEnabled(false);
        // Runs for 90 000 ms with one tick per second; onTick shows whole seconds left by integer
        // division, e.g. 45 300 ms left reads "45S后可再发送".
        timer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButtonSend.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @Override
            public void onFinish() {
                // On finish the button is re-enabled and given back its blue background, default
                // label and white text.
                mButtonSend.setEnabled(true);
                mButtonSend.setBackgroundResource(R.drawable.blue_button_bg);
                mButtonSend.setText(R.string.send_check_code);

                mButtonSend.setTextColor(getResources().getColor(R.color.white));

            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would touch the button after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void hideLoading() {



        // Serves as the completion signal: the broadcast goes out before LoginActivity starts, and
        // this screen stays on the back stack.
        sendBroadcast(new Intent("leyun_login_success"));
        startActivity(new Intent(this,LoginActivity.class));
    }

    public void showMessage(String message) {
        // A null or empty message falls back to the generic service error text.
        if (TextUtils.isEmpty(message)) {
            showToast(getString(R.string.service_err));
        } else {
            showToast(message);
        }
    }

    @OnClick(R.id.next)
    public void nextclick(){
        // Only the password is checked for emptiness; the number and code are passed on as
        // trimmed.
        if(et_newpassword.getText().toString().trim().length() == 0){
            showToast("请输入登录密码");
            return;
        }

        // The account is identified by the cell number of the stored user, so UserManager must
        // already hold a user.
        String userid = UserManager.getInstance(this).getUser().getCell();
        String mobile = et_password.getText().toString().trim();
        String smsCode = et_psd.getText().toString().trim();
        String pwd = et_newpassword.getText().toString().trim();
        presenter.resetPasswordWithAccount(userid,mobile,pwd,smsCode);



    }
}
