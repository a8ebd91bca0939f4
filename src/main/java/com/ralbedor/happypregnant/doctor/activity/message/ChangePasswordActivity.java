/*
 * Lets the logged-in user change the password with a verification code. Tapping send asks
 * ResetPasswordPresenter to send a code to the phone number stored in UserSession, then locks the
 * button for a 90-second countdown. Tapping next checks the field lengths and passes the phone,
 * new password and code to resetPassword. The presenter reports back through ProgressView:
 * hideLoading is treated as success and closes the screen, and showError shows the message. The
 * toolbar title comes from the static title field, so a caller must set it before starting the
 * activity.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.ProgressView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.ResetPasswordPresenter;

public class ChangePasswordActivity extends BaseToolBarActivity implements ProgressView {
    public static String title = "";
    private  ResetPasswordPresenter changePasswordPresenter;
    @BindView(R.id.et_phone)
    EditText mEditPhone;
    @BindView(R.id.et_code)
    EditText mEditCode;
    @BindView(R.id.et_password)
    EditText mEditPsd;
    @BindView(R.id.iv_show)
    ImageView mEyeImage;
    @BindView(R.id.bt_send)
    Button mButtonSend;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);
        ButterKnife.bind(this);
        changePasswordPresenter = new ResetPasswordPresenter(this);
        initToolbar(R.id.toolbar,R.id.toolbar_title,title);
    }

    @Override
    public void showError(String s) {
        showError3(s);
    }

    /**
     * hideLoading acts here as the success signal: it shows a confirmation and finishes the
     * activity.
     */
    @Override
    public void hideLoading() {
        showNonEmptyToast("修改成功，请牢记新密码");
        finish();
    }

    @OnClick(R.id.next)
    public void nextclick(){
        String account = mEditPhone.getText().toString().trim();
        String password = mEditPsd.getText().toString().trim();
        // Both the phone field and the new password must be 6 to 12 characters after trimming; a
        // 5-character phone stops here, and no request is sent.
        if (account.length() < 6 || account.length() > 12) {
            showNonEmptyToast("请输入6-12位密码");
            return;
        }
        if (password.length() >= 6 && password.length() <= 12) {
            // The code is not checked locally, so an empty code still reaches the presenter.
            String code = mEditCode.getText().toString().trim();
            changePasswordPresenter.resetPassword(account, password, code);
            return;
        }
        showNonEmptyToast("请输入6-12位密码");
    }
    private void showError3(String err) {
        if (TextUtils.isEmpty(err)) {
            showNonEmptyToast(getString(R.string.service_err));
        } else {
            showNonEmptyToast(err);
        }
    }

    @OnClick(R.id.iv_show)
    public void exchagePasswordView() {
        // The check compares identity with the shared singleton instances; any other
        // transformation, including none, falls to the else branch and shows the password.
        if (mEditPsd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mEditPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_eye_close);
        } else {
            mEditPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_eye_open);
        }
    }

    @OnClick(R.id.bt_send)
    public void getCheckCode() {
        // The code is sent to the number in the stored user info, not to the phone field, so the
        // session must hold a logged-in user.
        changePasswordPresenter.sendResetCode(UserSession.getInstance(this).getUserInfo().getCell(),1,this);
        startCountDown(90);
        mButtonSend.setBackgroundResource(R.color.text_dark);
    }

    private void startCountDown(long totalTime) {
        mButtonSend.setEnabled(false);
        // CountDownTimer works in milliseconds: 90 seconds becomes 90000 ms, with a tick every
        // 1000 ms.
        final long time = totalTime * 1000;
        final long interval = 1 * 1000;

        countDownTimer = new CountDownTimer(time, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 89999 ms remaining shows as 89.
                mButtonSend.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @SuppressLint("ResourceType")
            @Override
            public void onFinish() {
                // onFinish restores the enabled state, background, label and text color that
                // getCheckCode and startCountDown changed.
                mButtonSend.setEnabled(true);
                mButtonSend.setBackgroundResource(R.drawable.blue_button_bg);
                mButtonSend.setText(R.string.send_check_code);
                mButtonSend.setTextColor(getResources().getColor(R.color.white));
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after destruction; the timer is
        // still null if send was never tapped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
