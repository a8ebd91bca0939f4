/*
 * Plays a live stream full screen in a TXCloudVideoView while a chat manager connects and feeds
 * incoming messages into a list. The activity registers itself as the chat listener before
 * connecting, so ready, error, send and receive callbacks come back to it. Received text is
 * wrapped as a ChatMessage2 and appended through a Handler to the messages list that the adapter
 * shares, keeping list changes on the thread that created the activity. onDestroy stops playback
 * and releases the video view.
 */
package com.ralbedor.happypregnant.doctor.activity.live;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatListAdapter;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatManager;
import com.ralbedor.happypregnant.doctor.activity.live.chat.ChatMessage2;
import com.ralbedor.happypregnant.doctor.activity.live.chat.UserInfo2;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class LivePlayActivity extends BaseToolBarActivity implements ChatManager.ChatListener{
    TXLivePlayer player;
    TXCloudVideoView videoView;

    private ListView msgListView;

    private ChatManager chatManager;
    private ChatListAdapter msgAdapter;
    private ArrayList<ChatMessage2> messages = new ArrayList<>();
    protected Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, otherwise Android rejects
        // the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live_play);
        // Binding connects the btn_message_input click to sendmsg through the generated view
        // binding.
        ButterKnife.bind(this);
        videoView = (TXCloudVideoView) findViewById(R.id.video_view);
        player = new TXLivePlayer(this);
        // The player gets its render view before startPlay, so frames have a surface to draw on.
        player.setPlayerView(videoView);

        player.startPlay("http://liveplay.example/live/demo_stream.flv", 1);

        msgListView = (ListView) findViewById(R.id.im_msg_listview);
        msgListView.setVisibility(View.VISIBLE);

        chatManager = ChatManager.getInstance(this);
        // The listener is set before connect so that callbacks raised while connecting are not
        // lost.
        chatManager.setChatListener(this);

        chatManager.connect();
        // The adapter holds this same list instance, which is why addToMessageList only needs
        // notifyDataSetChanged after editing it.
        msgAdapter = new ChatListAdapter(this, msgListView, messages);
        msgListView.setAdapter(msgAdapter);

        TXLivePusher livePusher = new TXLivePusher(this);
        TXLivePushConfig config = new TXLivePushConfig();
        livePusher.setConfig(config);


        chatManager.sendMessage("66666666666666666666");


    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Playback is stopped before the view it renders into is released.
        player.stopPlay(true);
        videoView.onDestroy();
    }

    @OnClick(R.id.btn_message_input)
    public void sendmsg(){
        chatManager.sendMessage("66666666666666666666");
    }

    @Override
    public void onChatReady() {

    }

    @Override
    public void onChatError(int code, String error) {

    }

    @Override
    public void onSendMsgCallback(int code, TIMMessage msg) {
        // Zero means success; only the first element is inspected to tell text from custom
        // messages.
        if (code == 0) {
            TIMElem elem = msg.getElement(0);
            TIMElemType elemType = elem.getType();
            if (elemType == TIMElemType.Text) {
                Log.d("onSendMsgCallback", "onSendTextMsgsuccess:" + code);
            } else if (elemType == TIMElemType.Custom) {
                Log.d("onSendMsgCallback", "onSendCustomMsgsuccess:" + code);
            }
        } else {
            Log.d("onSendMsgCallback", "onSendMsgfail:" + code);
        }
    }

    @Override
    public void onReceiveMessage(int type, UserInfo2 userInfo, String message) {
        // only text messages are shown in the list
        if (type == 1) {
            addMessage(userInfo, message);
        }
    }

    /**
     * Builds a type-0 list entry from the sender's nickname and the text. It is safe to call off
     * the UI thread because the list change is posted.
     */
    public void addMessage(UserInfo2 userInfo, String message) {
        final ChatMessage2 chatMsg = new ChatMessage2();
        chatMsg.setNickname(userInfo.nickname);
        chatMsg.setContent(message);
        chatMsg.setType(0);
        addToMessageList(chatMsg);

    }

    private void addToMessageList(final ChatMessage2 chatMsg){
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trims in bulk rather than one entry per message. At 1001 entries the oldest 101
                // are dropped down to 900, and the new one makes 901, so the trim runs again only
                // after about 100 more messages.
                if (messages.size() > 1000) {
                    while (messages.size()  > 900) {
                        messages.remove(0);
                    }
                }
                messages.add(chatMsg);
                msgAdapter.notifyDataSetChanged();
            }
        });
    }

}
