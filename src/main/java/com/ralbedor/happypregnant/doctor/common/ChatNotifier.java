/*
 * Signs the current user into the TIM messaging SDK and turns incoming one-to-one messages into
 * system notifications. loginIm does nothing when the SDK already has a login user. Otherwise it
 * initialises the SDK and installs a status listener that sends the user back to LoginActivity
 * when forced offline or when the signature expires. It then replaces the shared message listener
 * and logs in with the given signature. A successful login enables offline push and, when the
 * manufacturer name contains xiaomi, registers the MiPushClient id. showNotification posts the
 * notification for each message that passes the listener's filters.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.live.play.TCLivePlayerActivity;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.chat.activity.ConsultChatActivity;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatImageMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessageFactory;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatTextMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.CustomMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.VoiceMessage;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMOfflinePushSettings;
import com.tencent.TIMOfflinePushToken;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.Locale;

public class ChatNotifier {

    // IM SDK credentials
    public static final int SDK_APP_ID = 0;
    /**
     * Sent as the user's account type on each login.
     */
    public static final String ACCOUNT_TYPE = "YOUR_ACCOUNT_TYPE";

    // The message listener registered by the latest login, removed before a new one is added.
    private static TIMMessageListener sMessageListener;

    /**
     * Precondition: UserSession must hold user info, because its id is read without a null check
     * to form the IM identifier.
     */
    public static void loginIm(String sign, Context context) {
        final Context appContext = context.getApplicationContext();

        String loginUser = TIMManager.getInstance().getLoginUser();
        // A non-empty login user means a session is already active, so a repeated call neither
        // re-registers listeners nor logs in again.
        if(!TextUtils.isEmpty(loginUser)) {
            return;
        }

        TIMUser user = new TIMUser();
        user.setIdentifier("" + UserSession.getInstance(appContext).getUserInfo().getId());
        user.setAccountType(ACCOUNT_TYPE);
        user.setAppIdAt3rd(String.valueOf(SDK_APP_ID));
        TIMManager.getInstance().init(appContext, SDK_APP_ID);

        TIMManager.getInstance().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                if(appContext == null) {
                    return;
                }
                Toast.makeText(appContext, "检测到您的账号在其他设备登录", Toast.LENGTH_SHORT).show();
                TIMManager.getInstance().logout();

                Intent intent = new Intent(appContext, LoginActivity.class);
                // NEW_TASK is required because the start comes from the application context, not
                // from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(IntentExtraKeys.FROM_CONSULT, true);
                appContext.startActivity(intent);
            }

            @Override
            public void onUserSigExpired() {
                if(appContext == null) {
                    return;
                }
                Toast.makeText(appContext, "请重新登录", Toast.LENGTH_SHORT).show();
                TIMManager.getInstance().logout();

                Intent intent = new Intent(appContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(IntentExtraKeys.FROM_CONSULT, true);
                appContext.startActivity(intent);
            }
        });

        // Removing the previous listener first keeps repeated logins from stacking listeners and
        // posting one notification per copy.
        if (sMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(sMessageListener);
        }
        sMessageListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {

                if(msgs == null || msgs.size() == 0) {
                    return false;
                }

                for (TIMMessage msg : msgs) {
                    ChatMessage cm = ChatMessageFactory.getMessage(msg);
                    if (cm == null)
                        continue;

                    String nameOfSender = cm.getMessage().getSenderProfile().getNickName();

                    if (cm instanceof CustomMessage) {
                        // A custom message ends the whole batch, so later messages in the same
                        // list get no notification.
                        return false;
                    }

                    String idOfSender = cm.getSender();
                    String currentClass = ConsultChatActivity.class.getName();
                    // The open screen's class name and the current chat partner's id are read from
                    // preferences under current_activity and IntentExtraKeys.ID.
                    String currentActivity = PrefUtils.getString(appContext, "current_activity", null);
                    String idOfWho = PrefUtils.getString(appContext, IntentExtraKeys.ID, null);
                    String liveClass = TCLivePlayerActivity.class.getName();

                    // Text messages use their own summary, images and voice get fixed labels, and
                    // any other type keeps an empty summary.
                    String summary = "";
                    if (cm instanceof ChatTextMessage) {
                        summary = ((ChatTextMessage) cm).getSummary(appContext);
                    } else if (cm instanceof ChatImageMessage) {
                        summary = "[图片]";
                    } else if (cm instanceof VoiceMessage) {
                        summary = "[语音]";
                    }

                    try {
                        // Group conversations never notify; only one-to-one messages go on.
                        boolean isGroup = "Group".equals(msg.getConversation().getType().name());
                        if (isGroup)
                            continue;

                        // notify unless the chat with this sender is already open
                        boolean notInThisChat = TextUtils.isEmpty(idOfWho) || !idOfSender.equals(idOfWho) || !currentClass.equals(currentActivity);

                        // Example: with ConsultChatActivity open and stored id 42, a message from
                        // 42 stays silent while one from 7 notifies; nothing notifies while
                        // TCLivePlayerActivity is open or when the summary contains userAction.
                        if (notInThisChat && !liveClass.equals(currentActivity) && !summary.contains("userAction")) {
                            showNotification(appContext, nameOfSender, summary);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Always returns false, whether or not a notification was shown.
                return false;
            }
        };
        TIMManager.getInstance().addMessageListener(sMessageListener);

        TIMManager.getInstance().setConnectionListener(new TIMConnListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int i, String s) {
            }

            @Override
            public void onWifiNeedAuth(String s) {
            }
        });

        // A login failure is only logged; the listeners set above stay registered.
        TIMManager.getInstance().login(SDK_APP_ID, user, sign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.i("Consult", "登录云失败: " + code + ";s=" + desc);
            }

            @Override
            public void onSuccess() {
                TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
                settings.setEnabled(true);
                TIMManager.getInstance().configOfflinePushSettings(settings);

                TIMOfflinePushToken pushToken = new TIMOfflinePushToken();

                String manufacturer = Build.MANUFACTURER;

                // The manufacturer name is lower-cased with a fixed English locale so the match
                // does not vary with the device language.
                if (manufacturer.toLowerCase(Locale.ENGLISH).contains("xiaomi")) {
                    pushToken.setToken(MiPushClient.getRegId(context));
                    pushToken.setBussid(594);
                } else if (manufacturer.toLowerCase(Locale.ENGLISH).contains("huawei")) {

                }

                TIMManager.getInstance().setOfflinePushToken(pushToken);

                Log.i("Consut", "onSuccess: " + "登录成功");
            }
        });


    }

    private static void showNotification(Context context, String nameOfSender, String summary) {
        Intent intent = new Intent(context, MainActivity.class);
        // Marks the launch of MainActivity as coming from a notification tap.
        intent.putExtra(IntentExtraKeys.FROM_MAIN, true);

        // Masking to the low 28 bits keeps the request code a non-negative int that varies per
        // call; with FLAG_UPDATE_CURRENT an equal code would update the existing PendingIntent
        // instead of creating one.
        int requestCode = (int) (System.currentTimeMillis() & 0xfffffffL);

        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(android.R.drawable.ic_menu_view)
                .setContentTitle((CharSequence) nameOfSender)
                .setContentText((CharSequence) summary)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes each new notification replace the previous one, so only the latest
        // message shows; auto-cancel removes it when tapped.
        manager.notify(0, notification);
    }
}
