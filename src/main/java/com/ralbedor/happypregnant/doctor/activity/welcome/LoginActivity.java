/*
 * Signs a user in with account and password, then opens MainActivity. Login needs two asynchronous
 * results from LoginPresenter: a sig from loadConsultSig, which is requested as soon as the screen
 * opens, and a successful login from loginByPhone. The sig lands in loginToken and success sets
 * loginSucceeded; whichever callback arrives second logs into chat with the token, starts
 * MainActivity and finishes this screen. The login button and the keyboard's Go action run the
 * same validation and store the typed credentials in preferences before sending the request.
 * Failures hide the loading dialog and show a toast.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.message.ChangePasswordActivity;
import com.ralbedor.happypregnant.doctor.activity.message.PasswordActivity;
import com.ralbedor.happypregnant.doctor.common.ChatNotifier;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoginView;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.login.LoginPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class LoginActivity extends BaseToolBarActivity implements LoginView {

    @BindView(R.id.et_user) EditText mAccountEditText;
    @BindView(R.id.et_password) EditText mPassword;
    @BindView(R.id.iv_show) ImageView mEyeImage;
    @BindView(R.id.register)  Button  registerbutton;
    private LoginPresenter loginPresenter;
    /**
     * Sig from the presenter; stays null until showConsultSig runs, and is tested with
     * TextUtils.isEmpty so null and "" both count as missing.
     */
    private String loginToken;
    /**
     * Set once login succeeds so that a sig arriving afterwards knows it must finish the hand-off.
     */
    private boolean loginSucceeded= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        String oldUser = PrefUtils.getString(this, "user_name", null);
        // Prefills the account with the last stored name; a missing or empty value leaves the
        // field as the layout set it.
        if (!TextUtils.isEmpty(oldUser)) {
            mAccountEditText.setText(oldUser);
        }
        loginPresenter = new LoginPresenter(this);
        // Requested before any login attempt so the sig may already be in loginToken when login
        // succeeds.
        loginPresenter.loadConsultSig();
        mPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Go action triggers login; every branch returns false, so the editor's
                // default handling of the action still runs.
                if (i == EditorInfo.IME_ACTION_GO) {
                    if (mAccountEditText.getText() == null || TextUtils.isEmpty(mAccountEditText.getText().toString())) {
                        showNonEmptyToast(getString(R.string.init_username_first));
                        return false;
                    }
                    if (mPassword.getText() == null || TextUtils.isEmpty(mPassword.getText().toString())) {
                        showNonEmptyToast(getString(R.string.init_password_first));
                        return false;
                    }
                    String user = mAccountEditText.getText().toString();
                    String password = mPassword.getText().toString();
                    // Credentials are written to preferences before the request, so a failed
                    // attempt still replaces the stored values.
                    PrefUtils.putString(LoginActivity.this, "user_name", user);
                    PrefUtils.putString(LoginActivity.this, "user_password", password);
                    LoginActivity.this.loadingDialog.show("登录中...");
                    loginPresenter.loginByPhone(user, password,LoginActivity.this);
                }
                return false;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.login, menu);
        return true;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /***
     * 切换眼睛的样式
     * **/
    @OnClick(R.id.iv_show)
    public void exchagePasswordView() {
        // Compares by identity with the shared HideReturns instance: if the password is currently
        // shown as plain text, mask it and show the closed eye; any other state, including the
        // layout's initial mask, switches to plain text on the first tap.
        if (mPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_login_eyeclose);
        } else {
            mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.mipmap.ic_login_eyeopen);
        }
    }

    //忘记密码
    @OnClick(R.id.login_text_forget_password)
    public void forgetPassword() {
        Intent intent = new Intent(LoginActivity.this, PasswordActivity.class);
        // The title travels through a static field rather than an intent extra, so it has to be
        // assigned before the start call.
        PasswordActivity.title ="忘记密码";
        LoginActivity.this.startActivity(intent);
    }

    @OnClick(R.id.register)
    public void registerclick(){
        Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
        // RegisterActivity is opened with extra "type" set to 3.
        intent1.putExtra("type", 3);
        LoginActivity.this.startActivity(intent1);
    }


    @Override
    public void showConsultSig(String sig) {
        this.loginToken = sig;
        // Login already succeeded, so this sig is the last missing piece and the hand-off
        // completes here; before success the sig is only kept for showLoginSuccess.
        if (loginSucceeded) { //登录成功
            ChatNotifier.loginIm(loginToken,getApplicationContext());
            loadingDialog.hideLoading();//隐藏等待
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task and removes
            // activities above it instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("type", 5);
            LoginActivity.this.startActivity(intent);
            //结束当期Activity
            LoginActivity.this.finish();
        }
    }


    //登录按钮事件
    @OnClick(R.id.bt_login)
    public void login() {
        // Same checks as the Go action: an empty account is reported before the password is looked
        // at, and neither is stored or sent.
        if (mAccountEditText.getText() == null || TextUtils.isEmpty(mAccountEditText.getText().toString())) {
            showNonEmptyToast(getString(R.string.init_username_first));
            return;
        }
        if (mPassword.getText() == null || TextUtils.isEmpty(mPassword.getText().toString())) {
            showNonEmptyToast(getString(R.string.init_password_first));
            return;
        }
        String user = mAccountEditText.getText().toString();
        String password = mPassword.getText().toString();
        PrefUtils.putString(LoginActivity.this, "user_name", user);
        PrefUtils.putString(LoginActivity.this, "user_password", password);
        loadingDialog.show("登录中...");
        loginPresenter.loginByPhone(user,password,this);
    }

    @Override
    public void showLoginSuccess(LoginModule loginModule) {
        loginSucceeded =true;
        // No sig yet: request it again and let showConsultSig finish the hand-off when it arrives,
        // since loginSucceeded is now true.
        if (TextUtils.isEmpty(loginToken)) {
            loginPresenter.loadConsultSig();
        } else {
            ChatNotifier.loginIm(loginToken,getApplicationContext());
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 5);
        LoginActivity.this.startActivity(intent);
            loadingDialog.hideLoading();//隐藏等待
            //结束当期Activity
            LoginActivity.this.finish();
        }
    }


    @Override
    public void showLoginError(String error,int result) {
        loadingDialog.hideLoading();//隐藏等待
        // A null or empty error falls back to the generic service error string.
        showNonEmptyToast(TextUtils.isEmpty(error)?getString(R.string.service_err):error);
    }

    @Override
    public void showNewLoginResult(NewLoginModule newLoginModule){
        loadingDialog.hideLoading();//隐藏等待
        // The loading dialog is hidden first, then the model's own message is shown as the toast.
        showNonEmptyToast(newLoginModule.getMessage());
    }
}
