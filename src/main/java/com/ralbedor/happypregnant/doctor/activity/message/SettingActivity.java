/*
 * Settings menu that routes taps. The password, phone and about rows each start another screen,
 * and logout goes through LoginPresenter. The presenter answers through LoginView:
 * showLoginSuccess clears the stored login state and returns to LoginActivity, and showLoginError
 * shows the message as a toast.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoginView;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.login.LoginPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseToolBarActivity implements LoginView {
    /**
     * Created in onCreate with this screen as its view; only login_out uses it.
     */
    private LoginPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,R.string.setting);
        presenter = new  LoginPresenter(this  );

    }

    @OnClick(R.id.changepasswordtab)
    public void changepasswordtab(){
        // The static title is assigned before startActivity, so it is already set when the new
        // screen is created.
        ChangePasswordActivity.title = "修改密码";
        Intent intent = new Intent(this,ChangePasswordActivity.class);
        startActivity(intent);



    }
    @OnClick(R.id.changephonetab)
    public void changephonetab(){

      
     Intent intent = new Intent(this,ChangePhonenumActivity.class);
        startActivity(intent);

    }


    @OnClick(R.id.abouttab)
    public void abouttab(){
        Intent intent = new Intent(this,AboutActivity.class);
        startActivity(intent);

    }
    @OnClick(R.id.login_out)
    public void login_out(){
        // This call only starts the request; what happens next depends on which LoginView callback
        // the presenter invokes.
        presenter.loadUserInfo(this);

      }

    @Override
    public void showLoginSuccess(LoginModule module) {
        // On success the "login" preference is set to "0", the session user is dropped, the main
        // screen is closed, LoginActivity opens and this screen finishes, in that order.
        PrefUtils.putString(SettingActivity.this,"login","0");
        UserSession.getInstance(this).setUserInfo(null);
        sendBroadcast(new Intent("leyun_login_success"));
        startActivity(new Intent(this, LoginActivity.class));
        finish();


    }

    @Override
    public void showNewLoginResult(NewLoginModule module) {

    }

    @Override
    public void showLoginError(String msg, int code) {
        // Shows the presenter's message exactly as given; code is not used.
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConsultSig(String sig) {

    }


}
