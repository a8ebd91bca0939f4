/*
 * Resets a password using a phone number and SMS code. getCheckCode validates the number in
 * mEditPhone, asks ResetPasswordPresenter to send a code and starts a 90-second button lockout.
 * nextclick checks the password length and the number, then submits the number, password and code.
 * Success arrives through hideLoading, which shows a toast and closes the screen, and errors
 * arrive through showError. The eye icon toggles whether mEditPsd shows plain text, and the
 * countdown timer is shared with onDestroy.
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
import com.ralbedor.happypregnant.doctor.mvp.presenter.ResetPasswordPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.ProgressView;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

public class PasswordActivity extends BaseToolBarActivity implements ProgressView {

    @BindView(R.id.et_phone)
    EditText mEditPhone;
    @BindView(R.id.et_password)
    EditText mEditPsd;
    @BindView(R.id.et_code)
    EditText mEditCode;
    @BindView(R.id.bt_send)
    Button mButtonSend;
    @BindView(R.id.iv_show)
    ImageView mEyeImage;


    private CountDownTimer timer;
    private ResetPasswordPresenter presenter;
    /**
     * Static and read in onCreate, so a caller assigns it before starting this screen; otherwise
     * it keeps whatever value was last stored.
     */
    public static String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);
        // Created after binding and before any click handler can run.
        presenter=new ResetPasswordPresenter(this);

        initToolBar(R.id.toolbar,R.id.toolbar_title,title);

    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            // Nulling after cancel leaves no reference to the stopped timer.
            timer = null;
        }
        super.onDestroy();
    }


    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void hideLoading() {
        // Shows the toast, then finishes, which returns to the previous screen.
        showToast("修改成功，请牢记新密码");
        finish();

    }

    @OnClick(R.id.next)
    public void nextclick(){
        String mobile = mEditPhone.getText().toString().trim();
        String pwd = mEditPsd.getText().toString().trim();
        // Length is counted after trimming, and 6 to 12 inclusive passes, e.g. 5 characters are
        // rejected and 12 are accepted.
        int  length = pwd.length() ;
        if (length < 6 || length>12) {
            showToast("请输入6-12位密码");
            return;
        }
        // The password is checked before the number, so when both are invalid only the length
        // message appears.
        if(!MoneyFormatter.isPhone(mobile)){
            showToast("手机号码不正确");
            return;
        }

        String verCode = mEditCode.getText().toString().trim(); //验证码
        presenter.resetPasswordWithCode(mobile,pwd, verCode);




    }

    public void showMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            showToast(getString(R.string.service_err));
        } else {
            showToast(message);
        }
    }


    @OnClick(R.id.iv_show)
    public void exchagePasswordView() {

        // 在明文与密文显示之间切换
        if (mEditPsd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mEditPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_eye_close);
        }
        else {

            mEditPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_eye_open);
        }


    }
    @OnClick(R.id.bt_send)
    public void getCheckCode() {
        // Trimmed before validation, so surrounding spaces don't fail the check.
        String cellPhone = mEditPhone.getText().toString().trim();
        if (MoneyFormatter.isPhone(cellPhone)) {
            // The countdown below runs only on this branch; the else branch returns early.
            presenter.sendResetCode(cellPhone,1,this);
        } else {
            showToast("手机号码不正确");
            return;
        }
        startCountDown(90);
        mButtonSend.setBackgroundResource(R.color.text_dark);
    }

    private void startCountDown(long duration) {
        mButtonSend.setEnabled(false);
        // Runs 90 s in 1 s steps; onTick shows whole seconds, e.g. 12 800 ms left reads
        // "12S后可再发送".
        timer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButtonSend.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @SuppressLint("ResourceType")
            @Override
            public void onFinish() {
                // Restores the enabled state, blue background, default label and white text.
                mButtonSend.setEnabled(true);
                mButtonSend.setBackgroundResource(R.drawable.blue_button_bg);
                mButtonSend.setText(R.string.send_check_code);
                mButtonSend.setTextColor(getResources().getColor(R.color.white));

            }
        };
        timer.start();
    }

}
