/*
 * Shows a launch screen and then hands off to WelcomeActivity after a one-second delay. Two events
 * must both happen before the switch: the delayed handler message arrives, and a target intent is
 * chosen. Whichever comes second starts the activity and finishes this one. The timeoutReached and
 * pendingIntent fields are shared between the two events under a lock on the activity. Every
 * intent built here points at WelcomeActivity, and completeAction and showFailure return early
 * once an intent is pending, so a later presenter callback cannot arrange a second hand-off.
 */
package com.ralbedor.happypregnant.doctor.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.common.ChatNotifier;
import com.ralbedor.happypregnant.doctor.mvp.presenter.login.ConsultSigPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.misc.ActionView;
import com.ralbedor.happypregnant.doctor.utils.CrashHandler;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

public class LaunchActivity extends BaseToolBarActivity implements ActionView {
    /**
     * Set by the handler when the delay ends with no intent waiting yet; read together with
     * pendingIntent under the activity lock.
     */
    private boolean timeoutReached = false; //计时器是否结束
    private Intent pendingIntent = null;
    private ConsultSigPresenter autoLoginPresenter;
    private String loginValue;//登录状态
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * activity; handleMessage is the timer half of the hand-off.
     */
    private Handler delayHandler = new Handler() {//Handler将需要在此线程中执行的代码放到消息队列中
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            synchronized (LaunchActivity.this) {
                // An intent already chosen means the delay was the last event, so launch now;
                // otherwise record that time is up for whichever code picks the intent.
                if (pendingIntent != null) {
                    startActivity(pendingIntent);
                    finish();
                } else {
                    timeoutReached = true;
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        new CrashHandler(this);
        //避免先启动应用再从桌面再次启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        autoLoginPresenter = new ConsultSigPresenter(this);
        // A missing "login" value and "0" take the same path below; any other value goes through
        // showError, which arranges the same hand-off.
        loginValue = PrefUtils.getString(this, "login", null);//获取登录状态
        //一秒后跳转欢迎页
        if (loginValue == null) {
            delayHandler.obtainMessage();
            // Message code 1 after 1000 ms; handleMessage never looks at the code.
            delayHandler.sendEmptyMessageDelayed(1, 1000);
            final Intent i = new Intent(LaunchActivity.this,WelcomeActivity.class);
            synchronized (LaunchActivity.this) {
                // If the delay has already ended, nothing else will start the activity, so start
                // it here; otherwise leave the intent for the handler.
                if (timeoutReached) {
                    startActivity(i);
                    finish();
                } else {
                    pendingIntent = i;
                }
            }
        } else if (loginValue.equals("0")) {
            delayHandler.obtainMessage();
            delayHandler.sendEmptyMessageDelayed(1, 1000);
            final Intent i = new Intent(LaunchActivity.this, WelcomeActivity.class);
            synchronized (LaunchActivity.this) {
                if (timeoutReached) {
                    startActivity(i);
                    finish();
                } else {
                    pendingIntent = i;
                }
            }
        } else {
            PrefUtils.getString(this, "user_name",null);
            showError("");
        }
    }

    @Override
    public void completeAction() {
        synchronized (LaunchActivity.this) {
            if (pendingIntent != null) {
                // A pending intent means the hand-off is already arranged, so no further sig
                // request is made.
                return;
            }
        }
        autoLoginPresenter.loadConsultSig();
    }

    @Override
    public void showError(String m) {
        //计时器开始计时
        delayHandler.sendEmptyMessageDelayed(1, 1000);
        final Intent i = new Intent(LaunchActivity.this, WelcomeActivity.class);
        synchronized (LaunchActivity.this) {
            if (timeoutReached) {
                finish();
                startActivity(i);
            } else {
                pendingIntent = i;
            }
        }
    }

    @Override
    public void showFailure(String m) {
        synchronized (LaunchActivity.this) {
            if (pendingIntent != null) {
                return;
            }
        }
        // Passes the message to the chat login before arranging the same delayed hand-off as the
        // other paths.
        ChatNotifier.loginIm(m, getApplicationContext());
        delayHandler.obtainMessage();
        delayHandler.sendEmptyMessageDelayed(1, 1000);
        final Intent i = new Intent(LaunchActivity.this, WelcomeActivity.class);
        synchronized (LaunchActivity.this) {
            if (timeoutReached) {
                finish();
                startActivity(i);
            } else {
                pendingIntent = i;
            }
        }
    }
}
