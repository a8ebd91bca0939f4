package com.ralbedor.happypregnant.doctor.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseActivity;
import com.ralbedor.happypregnant.doctor.activity.message.VersionUpdateActivity;
import com.ralbedor.happypregnant.doctor.chat.mvp.callback.ChatView;
import com.ralbedor.happypregnant.doctor.chat.mvp.presenter.ChatPresenter;
import com.ralbedor.happypregnant.doctor.common.ChatNotifier;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.fragment.FragmentFactory;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoginView;
import com.ralbedor.happypregnant.doctor.mvp.callback.VersionUpdateView;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.VersionUpdatePresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.login.LoginPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.widget.UpdateDialog;
import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMConversation;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMUser;

import java.util.List;

/**
 * Hosts three tabs whose fragments come from FragmentFactory, and receives the chat signature,
 * login and version-check callbacks; most of the login and chat callbacks are left empty.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, ChatView, LoginView, VersionUpdateView {
    @BindView(R.id.tab01_layout)
    RelativeLayout tab01_layout;
    @BindView(R.id.tab02_layout)
    RelativeLayout tab02_layout;
    @BindView(R.id.tab03_layout)
    RelativeLayout tab03_layout;
    @BindView(R.id.tab01_img)
    ImageView mTab01;
    @BindView(R.id.tab02_img)
    ImageView mTab02;
    @BindView(R.id.tab03_img)
    ImageView mTab03;
    @BindView(R.id.message_num)
    TextView message_num;
    private ChatPresenter chatPresenter;
    /**
     * Starts as a bare Fragment that was never added, so the first switchFragment call has an
     * outgoing fragment to pass.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Time of the last back press that showed the exit toast; 0 until the first press.
     */
    private long lastBackPressTime;
    private LoginPresenter loginPresenter;
    /**
     * Created on the first call to showUpdateDialog and reused after that, so repeated version
     * checks show the same dialog.
     */
    private UpdateDialog updateDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Stores "1" under the "login" preference each time this screen is created.
        PrefUtils.putString(this, "login", "1");
        initTabListeners();
        // Tab 0 is selected during creation so a fragment is showing on first layout.
        selectTab(0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("leyun_login_success");
        // Finishes this screen when "leyun_login_success" arrives; onDestroy unregisters it, so
        // the two calls must stay paired.
        registerReceiver(loginSuccessReceiver, filter);
        chatPresenter = new ChatPresenter(this);
        // The signature is delivered to showConsultSig, which needs it before the IM login can
        // run.
        chatPresenter.loadConsultSig();
        // The result arrives in onSuccess2.
        new VersionUpdatePresenter(this).checkUpdate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        showUnreadCount();
    }

    /**
     * 初始化tabBtn
     */
    private void initTabListeners() {
        tab01_layout.setOnClickListener(this);
        tab02_layout.setOnClickListener(this);
        tab03_layout.setOnClickListener(this);

    }

    /**
     * tab按钮的监听回调
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.tab01_layout:
                selectTab(0);
                break;

            case R.id.tab02_layout:
                selectTab(1);
                break;

            case R.id.tab03_layout:
                selectTab(2);
                break;

        }
    }

    /**
     * selectTab:切换tab. <br/>
     *
     * @param index 点击的条目索引
     */
    public void selectTab(int index) {
        // 重置按钮
        resetTabIcons();

        // Only indexes 0 to 2 highlight an icon; any other index leaves all three icons reset but
        // still asks FragmentFactory for that index.
        switch (index) {
            case 0:
                mTab01.setBackgroundResource(R.mipmap.tab01_h);
                break;

            case 1:
                mTab02.setBackgroundResource(R.mipmap.tab02_h);
                break;

            case 2:
                mTab03.setBackgroundResource(R.mipmap.tab03_h);
                break;

        }
        // If the factory returns an instance that was already added, switchFragment reuses it
        // instead of adding it again.
        Fragment fragment = FragmentFactory.getInstance(this).getFragment(index);
        switchFragment(fragment);
    }

    /**
     * switch fragment
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 判断此fragment是否已经添加
        if (fragment.isAdded()) {
            transaction.hide(currentFragment).show(fragment).commit();
        } else {
            transaction.hide(currentFragment).add(R.id.main_content, fragment).commit();
        }
        // Must track the fragment just shown, because the next switch passes this value as the
        // outgoing fragment.
        currentFragment = fragment;
    }

    /**
     * resetTabIcons:重置Tab非选择按钮. <br/>
     */
    private void resetTabIcons() {
        mTab01.setBackgroundResource(R.mipmap.tab01_g);
        mTab02.setBackgroundResource(R.mipmap.tab02_g);
        mTab03.setBackgroundResource(R.mipmap.tab03_g);

    }

    /**
     * 再按一次退出应用
     */
    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // Two presses within 1000 ms exit. Presses at 5000 and 5800 ms exit; presses at 5000 and
        // 6200 ms only restart the window and show the toast again.
        if (curTime - lastBackPressTime > 1000) {
            lastBackPressTime = curTime;
            showToast(R.string.exit_text);
        } else {
            // Ends the whole process rather than just finishing this activity.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private BroadcastReceiver loginSuccessReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Matches the single action registered in onCreate.
            if ("leyun_login_success".equals(intent.getAction())) {
                System.out.println("收到通知");
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(loginSuccessReceiver);
    }

    @Override
    public void showLoginSuccess(LoginModule userInfo) {

    }

    @Override
    public void showNewLoginResult(NewLoginModule data) {
    }

    @Override
    public void showLoginError(String msg, int isNotEnour) {
    }

    @Override
    public void onFailure(String reason) {

    }

    @Override
    public void showConsultSig(String sig) {
        TIMUser user = new TIMUser();
        // The IM identifier is the user's numeric id turned into a string.
        user.setIdentifier("" + UserSession.getInstance(this).getUserInfo().getId());
        user.setAccountType(ChatNotifier.ACCOUNT_TYPE);
        user.setAppIdAt3rd(String.valueOf(ChatNotifier.SDK_APP_ID));
        // The SDK is set up each time a signature arrives, before the listeners are added and
        // login is called.
        TIMManager.getInstance().init(getApplicationContext(), ChatNotifier.SDK_APP_ID);
        TIMManager.getInstance().addMessageListener(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                showUnreadCount();
                return false;
            }
        });

        TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
                //连接到了IM服务器
            }

            @Override
            public void onDisconnected(int code, String desc) {
                //断开与IM服务器的连接
            }

            @Override
            public void onWifiNeedAuth(String name) {
                //当前连接wifi需要认证
            }
        });
        TIMManager.getInstance().login(ChatNotifier.SDK_APP_ID, user, sig, new TIMCallBack() {//回调接口
            @Override
            public void onSuccess() {
                //登录成功
                showUnreadCount();
                TIMFriendshipManager.getInstance().setNickName(UserSession.getInstance(MainActivity.this).getUserInfo().getRealName(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("", "setNickName failed: " + code + " desc");
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("", "setNickName succ");
                    }
                });
                // Runs independently of the nickname call; a failure in either one is only logged.
                TIMFriendshipManager.getInstance().setFaceUrl(UserSession.getInstance(MainActivity.this).getUserInfo().getHeadPicUrl(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("", "setFaceUrl failed: " + code + " desc" + desc);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("", "setFaceUrl succ");
                    }
                });
            }

            // Login errors are ignored.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * The badge shows the unread messages of all conversations, read on resume, after login and on each new
     * message.
     */
    private void showUnreadCount() {
        long unread = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            unread += conversation.getUnreadMessageNum();
        }
        // Zero hides the badge; otherwise the count is written as text.
        if (unread == 0) {
            message_num.setVisibility(View.INVISIBLE);
        } else {
            message_num.setVisibility(View.VISIBLE);
            message_num.setText(unread + "");
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError2(String type) {

    }

    @Override
    public void onSuccessMessage(String s) {

    }

    @Override
    public void onSuccess2(UpdateVerionModule.VersionData data) {
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            // An update is offered only when the server's number is strictly greater than the
            // installed versionCode; an equal number counts as current.
            if (info.versionCode < data.getVersions_number()) {
                showUpdateDialog(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUpdateDialog(final UpdateVerionModule.VersionData data) {
        // The listener is bound only on first creation, so it keeps the first VersionData it
        // received. Later calls change only the text and the cancelable flag.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(this);

            updateDialog.setUpdateDialogListener(new UpdateDialog.UpdateDialogListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(MainActivity.this, VersionUpdateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("updateModule", data);
                    intent.putExtras(bundle);
                    MainActivity.this.startActivity(intent);
                }
            });
        }
        // ver_update 为 2 时对话框不可取消
        updateDialog.showDialog(data.getVersions_Desc(), data.getVer_update() == 2 ? false : true);
    }

}
