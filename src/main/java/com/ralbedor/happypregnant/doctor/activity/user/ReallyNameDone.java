/*
 * Shows a layout with a single next button. A tap broadcasts a fixed action, reads the saved
 * account name and password from preferences, and logs in by phone through LoginPresenter, which
 * reports back through the LoginView callbacks. Only the success callback acts: it closes this
 * screen, stores a preference flag and opens MainActivity.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.SysApplication;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoginView;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.login.LoginPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class ReallyNameDone extends BaseToolBarActivity implements LoginView {
     private LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reallydoneview);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, R.string.reallydonetitle);
        SysApplication.getInstance().addActivity(this);
        // The presenter reports results to this activity through LoginView, so it is created only
        // after the views are bound.
        presenter=new LoginPresenter(this);

    }

    @OnClick(R.id.bt_stepnext)
    public void bt_stepnext(){
        // The broadcast goes out before the login call, so receivers are notified even if the
        // login later fails.
        sendBroadcast(new Intent("leyun_login_success"));
        // Both values default to null when nothing was saved, and they are passed to the presenter
        // unchanged.
        String accountName = PrefUtils.getString(this, "user_name", null);
        String loginPassword = PrefUtils.getString(this, "user_password", null);
        presenter.loginByPhone(accountName, loginPassword,ReallyNameDone.this);
    }

    @Override
    public void showLoginSuccess(LoginModule loginModule) {
        // finish() only schedules the close, so the lines after it still run: "first" is set to
        // "0" and MainActivity starts with type 5.
        finish();
        PrefUtils.putString(this, "first", "0");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    @Override
    public void showNewLoginResult(NewLoginModule response) {

    }

    @Override
    public void showLoginError(String desc, int code) {

    }

    @Override
    public void showConsultSig(String sig) {

    }

}
