/*
 * Registers a new account from phone, password and a second text field, then opens ReallyActitity.
 * The send-code button checks the phone, asks RegisterPresenter for a code and starts a 90-second
 * countdown that blocks resending. The next button requires the agreement toggle and stores phone
 * and password in preferences. It then checks all three fields and the 6 to 12 character password
 * rule before calling register, or fetchSig if registration already succeeded. Finishing needs two
 * callbacks, showRegister and showError; whichever comes second opens ReallyActitity, using the
 * shared registered and pendingPhone fields.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.ralbedor.happypregnant.doctor.activity.user.ReallyActitity;
import com.ralbedor.happypregnant.doctor.common.ChatNotifier;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.RegisterView;
import com.ralbedor.happypregnant.doctor.mvp.model.RegisterModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.presenter.RegisterPresenter;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class RegisterActivity extends BaseToolBarActivity implements RegisterView {

    @BindView(R.id.et_phone)
    EditText mEditPhone;
    @BindView(R.id.et_psd)
    EditText mEditPsd;
    @BindView(R.id.et_password)
    EditText mEditPassword;
    @BindView(R.id.bt_send)
    Button mButtonSend;
    @BindView(R.id.next)
    Button mButtonnext;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.sure_button)
    Button sure_button;
    @BindView(R.id.iv_show)
    ImageView mEyeImage;

    /**
     * Kept so showPhoneError and onDestroy can stop the running countdown.
     */
    private CountDownTimer countDownTimer;
    private RegisterPresenter registerPresenter;
    /**
     * True after showRegister; makes a repeated next tap fetch the sig instead of registering
     * again, and tells showError to open the next screen.
     */
    private boolean registered = false;
    /**
     * Holds the value last passed to showError; empty means showRegister must still request it.
     */
    private String pendingPhone;
    /**
     * Boxed Boolean starting at false; only sure_button flips it.
     */
    Boolean agreementChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        registerPresenter = new RegisterPresenter(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, R.string.register);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from updating the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showError(String m) {
        // Stored first so that showRegister, if it runs later, sees the value is already present.
        this.pendingPhone = m;
        // Registration already done, so this callback is the last step: log into chat with the
        // value and open ReallyActitity with type 0; before registration the value is only stored.
        if (registered) {
            ChatNotifier.loginIm(m,getApplicationContext());
            loadingDialog.hideLoading();
            ReallyActitity.userRole = "";
            Intent intent = new Intent(RegisterActivity.this, ReallyActitity.class);
            intent.putExtra("type", 0);
            RegisterActivity.this.startActivity(intent);
        }

    }

    /***
     * 切换眼睛的样式
     * **/
    @OnClick(R.id.iv_show)
    public void exchagePasswordView() {
        if (mEditPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_eye_close);
        } else {
            mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_eye_open);
        }
    }

    @OnClick(R.id.bt_send)
    public void getCheckCode() {
        String phone = mEditPhone.getText().toString().trim();
        // Empty input and anything MoneyFormatter.isPhone rejects both stop here, before any
        // request or countdown.
        if (TextUtils.isEmpty(phone) || !MoneyFormatter.isPhone(phone)) {
            showNonEmptyToast( getString(R.string.init_phone_legal));
            return;
        }
        registerPresenter.sendCode(phone,RegisterActivity.this);
        // The button stays disabled for 90 seconds with the dark background until onFinish
        // restores it.
        startCountDown(90);
        mButtonSend.setBackgroundResource(R.color.text_dark);
    }

    /**
     * start "resend check code" countdown
     *
     * @param time in unit of second
     */
    private void startCountDown(long time) {
        mButtonSend.setEnabled(false);
        // Total length is time seconds in milliseconds with one-second ticks; for time 90 that is
        // 90000 ms.
        countDownTimer = new CountDownTimer(1000 * time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 89400 ms left shows "89S后可再发送".
                mButtonSend.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onFinish() {
                // Returns the button to its ready state; showPhoneError also calls this directly.
                mButtonSend.setEnabled(true);
                mButtonSend.setBackgroundResource(R.drawable.blue_button_bg);
                mButtonSend.setText(R.string.send_check_code);
                mButtonSend.setTextColor(getResources().getColor(R.color.white));
            }
        };
        countDownTimer.start();
    }

    @OnClick(R.id.sure_button)
    public void sure_button() {
        if (agreementChecked == false) {
            agreementChecked = true;
            sure_button.setBackgroundResource(R.mipmap.circle_select);
        } else if (agreementChecked == true) {
            agreementChecked = false;
            sure_button.setBackgroundResource(R.mipmap.circle_unselect);
        }
    }

    //返回登录页
    @OnClick(R.id.login)
    public void login() {
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }
    //下一步按钮
    @OnClick(R.id.next)
    public void next() {
        String phone = mEditPhone.getText().toString().trim();
        String password = mEditPassword.getText().toString().trim();
        String passwords = mEditPsd.getText().toString().trim();
        // The agreement is checked before anything else, so without it nothing is stored or sent.
        if (agreementChecked != true) {
            showNonEmptyToast("请勾选同意用户协议");
            return;
        }
        // Phone and password are stored before the field checks, so rejected input still replaces
        // the saved values.
        PrefUtils.putString(RegisterActivity.this, "user_name", phone);
        PrefUtils.putString(RegisterActivity.this, "user_password", password);
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(passwords)  || TextUtils.isEmpty(password)) {
            showNonEmptyToast(getString(R.string.init_phone_code_first));
            return;
        }
        // Length is counted after trimming: "abc12" has 5 characters and is rejected, while 6
        // through 12 pass.
        if (password.length() < 6 || password.length() > 12) {
            showNonEmptyToast("请设置6-12位密码");
            return;
        }
        if (registered) {
            registerPresenter.fetchSig();
        } else {
            UserSession session = UserSession.getInstance(this);
            session.getUserInfo();
            // The mEditPassword value goes second and the mEditPsd value third, matching the
            // variables read at the top.
            registerPresenter.register(phone, password, passwords);
        }
    }

    @Override
    public void showPhoneError(String error) {
        // Relies on a countdown already running, since countDownTimer is only assigned in
        // startCountDown. Calling onFinish by hand after cancel re-enables the send button so the
        // user can correct the phone and retry.
        countDownTimer.cancel();
        showError4(error);
        countDownTimer.onFinish();
    }

    @Override
    public void showCodeError(String error) {
        showError4(error);
    }

    @Override
    public void showPasswordError(String error) {
        showError4(error);
    }

    @Override
    public void showRegister(RegisterModule loginModule) {
        // The returned entity replaces the session's user info and the role is cleared before
        // either branch runs.
        registered = true;
        UserInfo info = loginModule.getEntity();
        UserSession session = UserSession.getInstance(this);
        session.setUserInfo(info);
        ReallyActitity.userRole = "";
        // Without the value from showError, ask for it and let showError open the next screen now
        // that registered is true; with it, open ReallyActitity straight away.
        if (TextUtils.isEmpty(pendingPhone)) {
            registerPresenter.fetchSig();
        } else {
            loadingDialog.hideLoading();
            Intent intent = new Intent(RegisterActivity.this, ReallyActitity.class);
            intent.putExtra("type", 0);
            RegisterActivity.this.startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showNameError(String error) {
        showError4(error);
    }

    private void showError4(String error) {
        // A null or empty error shows the generic service error instead.
        if (TextUtils.isEmpty(error)) {
            showNonEmptyToast(getString(R.string.service_err));
            return;
        }
        showNonEmptyToast(error);
    }

}
