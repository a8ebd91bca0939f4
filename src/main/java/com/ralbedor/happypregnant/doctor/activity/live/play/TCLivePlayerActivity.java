/*
 * Plays a live stream from the intent's play_url and shows the intent's play_counts as an online
 * count. It also runs the chat for the group_id group through the shared ChatManager. The activity
 * is the chat listener: messages it sends successfully and text messages it receives both go
 * through addMessage into the list behind ChatListAdapter, which scrolls to the newest row.
 * onDestroy disconnects the chat and stops the player.
 */
package com.ralbedor.happypregnant.doctor.activity.live.play;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.live.InputDialog;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatListAdapter;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatManager;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatMessage2;
import com.ralbedor.happypregnant.doctor.activity.live.chat.UserInfo2;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/**
 * 直播间：播放 play_url 的直播流，显示 play_counts 在线人数，并在 group_id 群里聊天。
 */
public class TCLivePlayerActivity extends BaseToolBarActivity implements ChatManager.ChatListener {
    TXLivePlayer player;
    TXCloudVideoView videoView;
    private ChatManager chatManager;
    private ChatListAdapter msgAdapter;
    /**
     * Owned here and handed to ChatListAdapter, which reads this same list, so rows are added only
     * through addMessage.
     */
    private ArrayList<ChatMessage2> messages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_live_player);
        videoView = (TXCloudVideoView) findViewById(R.id.video_view);
        ((TextView) findViewById(R.id.tv_online)).setText(getIntent().getIntExtra("play_counts", 0) + "人在线");
        player = new TXLivePlayer(this);
        player.setPlayerView(videoView);
        player.startPlay(getIntent().getStringExtra("play_url"), 1);

        ListView msgListView = (ListView) findViewById(R.id.im_msg_listview);
        msgAdapter = new ChatListAdapter(this, msgListView, messages);
        msgListView.setAdapter(msgAdapter);
        // The listener must be set before connect, because connect reports not-logged-in or ready
        // straight to the listener.
        chatManager = ChatManager.getInstance(this);
        chatManager.setChatListener(this);
        chatManager.connect(getIntent().getStringExtra("group_id"));

        final InputDialog inputDialog = new InputDialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        // Only the text is passed on; the second flag from the dialog does not change what is
        // sent.
        inputDialog.setOnSendListener(new InputDialog.OnSendListener() {
            @Override
            public void onSend(String text, boolean bullet) {
                chatManager.sendMessage(text);
            }
        });
        findViewById(R.id.btn_message_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputDialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnecting clears the manager's listener, so send results that arrive after the
        // screen is gone are not delivered here.
        chatManager.disconnect();
        player.stopPlay(true);
        videoView.onDestroy();
    }

    /**
     * Readiness and connection errors are received but change nothing on screen.
     */
    @Override
    public void onChatReady() {
    }

    @Override
    public void onChatError(int code, String error) {
    }

    /**
     * 发送成功（code 为 0）才以医生的名字列出
     */
    @Override
    public void onSendMsgCallback(int code, TIMMessage msg) {
        if (code == 0) {
            // Reading element 0 as text matches sendMessage, which builds each message from a
            // single TIMTextElem. The row uses the logged-in doctor's real name rather than a
            // profile nickname.
            addMessage(UserSession.getInstance(this).getUserInfo().getRealName(), ((TIMTextElem) msg.getElement(0)).getText());
        }
    }

    @Override
    public void onReceiveMessage(int type, UserInfo2 userInfo, String message) {
        if (type == ChatManager.TYPE_TEXT) {
            // Other message types are ignored.
            addMessage(userInfo.nickname, message);
        }
    }

    /**
     * Appends one row and refreshes the list, which also scrolls to that row.
     */
    private void addMessage(String nickname, String content) {
        ChatMessage2 chatMsg = new ChatMessage2();
        chatMsg.setNickname(nickname);
        chatMsg.setContent(content);
        messages.add(chatMsg);
        msgAdapter.notifyDataSetChanged();
    }
}
