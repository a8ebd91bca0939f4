/*
 * Runs a doctor's one-to-one consultation chat screen. It wires the input bar, the message list
 * and the voice overlay, and receives messages from ImChatPresenter through the ImChatView
 * callbacks. Those messages are kept in the messages list that backs the adapter. Text, quick
 * replies, voice, picked files and previewed images all go out through messageManager.sendMessage,
 * and a sent message appears once onSendMessageSuccess passes it back into showMessage.
 * ChatPresenter loads the chat account, and the IM conversation starts either in onCreate or after
 * login in onChatAccountLoaded. For "double" chats, a background thread and a main-thread Handler
 * share remainTime to count down the service time; "single" chats get a menu to end the
 * consultation with a signed request.
 */
package com.ralbedor.happypregnant.doctor.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.doctor.im.presentation.presenter.ImChatPresenter;
import com.ralbedor.doctor.im.presentation.viewfeatures.ImChatView;
import com.ralbedor.doctor.im.ui.ChatInput;
import com.ralbedor.doctor.im.ui.VoiceSendingView;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PatientDetailActivity;
import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatImageMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessageFactory;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatTextMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.CustomMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.FileMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.VoiceMessage;
import com.ralbedor.happypregnant.doctor.chat.mvp.presenter.ChatPresenter;
import com.ralbedor.happypregnant.doctor.chat.mvp.view.ChatView;
import com.ralbedor.happypregnant.doctor.chat.util.ChatAudioPlayer;
import com.ralbedor.happypregnant.doctor.chat.util.FileUtil;
import com.ralbedor.happypregnant.doctor.chat.util.VoiceRecorder;
import com.ralbedor.happypregnant.doctor.common.ChatNotifier;
import com.ralbedor.happypregnant.doctor.common.IntentExtraKeys;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.utils.CryptoUtils;
import com.ralbedor.happypregnant.doctor.view.ConsultFinishDialog;
import com.ralbedor.happypregnant.doctor.view.FastReplyDialog;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 聊天主界面
 */
public class ConsultChatActivity extends BaseToolBarActivity implements ImChatView, ChatView, ConsultFinishDialog.OnSureListener, FastReplyDialog.OnReplySelectedListener {

    /**
     * Overlay that is visible only between startSendVoice and endSendVoice or cancelSendVoice.
     */
    @BindView(R.id.consult_chat_layou_voice_send)
    VoiceSendingView mVoiceSendingView;
    @BindView(R.id.consult_chat_recyclerview)
    ListView mRecyclerView;
    @BindView(R.id.consult_chat_layout_input)
    ChatInput mChatInput;
    @BindView(R.id.consult_chat_text_time)
    TextView mTimeText;
    @BindView(R.id.consult_chat_text_user_time)
    TextView mApplyTimeText;
    @BindView(R.id.consult_chat_button_mask)
    Button mMaskButton;


    /**
     * Camera output target: takePhoto sets it and onActivityResult reads it, so it must keep its
     * value while the camera app is in front.
     */
    private Uri imageUri;

    private ChatPresenter chatPresenter;

    /**
     * IM-side presenter bound to consultId as the peer; it feeds messages, drafts and send results
     * back through the ImChatView methods.
     */
    private ImChatPresenter messageManager;
    private ConsultFinishDialog endChatDialog;
    private ChatMessageAdapter adapter; // 消息适配器
    private Handler uiHandler = new Handler();
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged; index 0 holds the oldest loaded message and the last index the newest.
     */
    private List<ChatMessage> messages = new ArrayList<>(); // 消息对象集合
    private VoiceRecorder voiceRecorder = new VoiceRecorder();
    private FastReplyDialog toolbarController; // 快捷回复
    private TIMConversationType conversationType = TIMConversationType.C2C;
    /**
     * Set by onChatAccountLoaded and used there for the IM login.
     */
    private String pendingUserId;


    /**
     * Request codes that onActivityResult uses to tell the four started activities apart.
     */
    private final static int REQUEST_IMAGE_CAPTURE = 100;
    private final static int REQUEST_PICK_IMAGE = 200;
    private final static int REQUEST_PICK_FILE = 300;
    private final static int REQUEST_PREVIEW_IMAGE = 400;



    private String consultId = "";
    private String avatarUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_chat);
        ButterKnife.bind(this);
        // Used as the IM conversation peer and stored in prefs in onResume.
        consultId = getIntent().getStringExtra("id");
        avatarUrl = getIntent().getStringExtra("header");

        toolbarController = new FastReplyDialog(this);
        toolbarController.setOnReplySelectedListener(this);
        endChatDialog=new ConsultFinishDialog(this, this);
        // 获取用户姓名
        setToolBar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        // 设置咨询时间
        mApplyTimeText.setText(getIntent().getStringExtra("time"));
        mChatInput.setChatView(this);
        // 初始化list数据
        adapter = new ChatMessageAdapter(this, avatarUrl, R.layout.consult_chat_item_message, messages);
        mRecyclerView.setAdapter(adapter);
        // With NORMAL mode, the list follows new items to the bottom only when it is already
        // scrolled to the end.
        mRecyclerView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the list closes any open input panel; returning false still lets the
                // list handle the touch and scroll.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mChatInput.setInputMode(ChatInput.InputMode.NONE);
                }
                return false;
            }
        });

        // The values checked elsewhere are "double" (countdown), "single" (end menu) and, in
        // onSure, "week" and "month".
        chatType=getIntent().getStringExtra("chatType");
        endTime=getIntent().getStringExtra("endTime");
        // Only "double" chats show a countdown. The first message shows the remaining time (or the
        // end, when a minute or less is left) at once; the thread then updates it once a minute.
        if("double".equals(chatType)){
            remainTime= DateUtils.millisUntil(endTime);
            Message msg = new Message();
            msg.what = remainTime > 60000 ? MSG_UPDATE_TIME : MSG_SERVICE_END;
            messageHandler.sendMessage(msg);
            timerThread=new Thread(new UpdateTimerTask());
            timerThread.start();
        }else{
            mTimeText.setVisibility(View.GONE);
        }

        mRecyclerView.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int firstVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // When scrolling stops with the top row visible, the presenter is asked for older
                // history, anchored on the oldest loaded message, or null when nothing is loaded
                // yet.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && firstVisibleItem == 0) {
                    messageManager.loadMessages(ConsultChatActivity.this.messages.size() > 0 ? ConsultChatActivity.this.messages.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int _firstVisibleItem, int visibleItemCount, int totalItemCount) {
                this.firstVisibleItem = _firstVisibleItem;
            }
        });

        registerForContextMenu(mRecyclerView);
        // Created before loadChatAccount runs, because onChatAccountLoaded calls
        // messageManager.start.
        messageManager = new ImChatPresenter(this, consultId, conversationType);

        chatPresenter = new ChatPresenter(this);
        // The conversation is started here only if IM is already logged in. Otherwise
        // loadChatAccount leads to onChatAccountLoaded, which logs in and starts it.
        String identifier = TIMManager.getInstance().getLoginUser();
        // Called even when IM is already logged in; in that case onChatAccountLoaded only records
        // the user id.
        chatPresenter.loadChatAccount();
        if (!TextUtils.isEmpty(identifier)) {
            // Marks the conversation read before messages start arriving.
            messageManager.getConversation().setReadMessage();
            messageManager.start();
        }
    }

/********************************         页面各种操作 开始     **********************************************/
    @Override
    protected void onResume() {
        super.onResume(); // 快捷回复菜单
        // Reloads the quick-reply entries each time the screen comes back into view.
        toolbarController.refresh();
        // ChatNotifier reads these two to stay silent for the chat that is open.
        PrefUtils.putString(this, "current_activity", getClass().getName());
        PrefUtils.putString(this, IntentExtraKeys.ID, consultId);

    }


    @OnClick(R.id.consult_chat_layout_user)
    public void clickUserDetailAction() {
        // 点击用户查看患者详细信息
        Intent intent=new Intent(this, PatientDetailActivity.class);
        // Passes -1 when the launching intent carried no consult_id.
        intent.putExtra( "consult_id",getIntent().getLongExtra("consult_id",-1L));
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 单次咨询显示结束菜单
        if (!TextUtils.isEmpty(chatType) && chatType.equals("single")) {
            getMenuInflater().inflate(R.menu.chat_end_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (R.id.action_end_chat == item.getItemId()) {
            // The dialog was built with this activity as its OnSureListener, so confirming it
            // leads to onSure.
            endChatDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private String chatType;
    private String endTime;
    private final long totalTime=60*1000;
    /**
     * Written by the timer thread and read by messageHandler on the main thread; it holds
     * milliseconds left.
     */
    private long remainTime=0;
    private Thread timerThread;
    /**
     * Counts down in whole minutes: each pass subtracts 60000 first, sleeps 60 seconds, then posts
     * an update or an end message using the same 60000 threshold as onCreate.
     */
    public class UpdateTimerTask implements Runnable{

		@Override
		public void run() {
			while(true){
				try {
					// Subtracting before the sleep means the value matches the moment the message
					// is sent after waking.
					remainTime=remainTime-60000;
					Thread.sleep(60000);
					Message msg = new Message();
					if(remainTime>60000){
						msg.what = MSG_UPDATE_TIME;
					}else{
						msg.what = MSG_SERVICE_END;
					}
					messageHandler.sendMessage(msg);
				} catch (InterruptedException e) {
					// 线程被中断时停止计时
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

    }
    private static final int MSG_UPDATE_TIME=1;
    private static final int MSG_SERVICE_END=2;
    /**
     * Created on the main thread, so handleMessage runs there and may update the views that the
     * timer thread cannot touch.
     */
    final Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_TIME:
                	// Example: remainTime 90,300,000 ms gives 1505 minutes, so day 1, hour (1505 %
                	// 1440) / 60 = 1 and min 1505 - 1440 - 60 = 5. The days form is used because
                	// day is not 0; hours are dropped only when both day and hour are 0.
                	long minute=remainTime/60000;
                	int day=(int) (minute/(24*60));
                	int hour=(int) (minute%(24*60))/60;
                	int min=(int) (minute-day*24*60-hour*60);
                	String time="";
                	if(day!=0){
                		time="本次服务时间将于"+day+"天"+hour+"小时"+min+"分";
                	}else{
                		if(hour!=0){
                			time=hour+"小时"+min+"分";
                		}else{
                			time=min+"分";
                		}
                	}
                	time+="关闭";
                	mTimeText.setText(time);
                    break;
                case MSG_SERVICE_END:
                    // MSG_SERVICE_END can also come from onCreate or onConsultEnded, so the thread
                    // is stopped here no matter who sent it.
                    if(timerThread!=null){ // 停止
                    	timerThread.interrupt();
                    }
                    mTimeText.setText("本次服务结束");
                    // Once shown, tapping the mask button only shows the "service ended" toast.
                    mMaskButton.setVisibility(View.VISIBLE);
                    break;
               
            }
            super.handleMessage(msg);
        }
    };
    @OnClick(R.id.consult_chat_button_mask)
    public void serviceEndAction(){
        showToast("服务已结束");
    }
    @OnClick(R.id.consult_chat_text_time)
    public void gotoEvaluationAction() {
    	"本次服务结束,请评价".equals(mTimeText.getText().toString());
    }
    

   /********************************         页面各种操作 结束     **********************************************/
    private Runnable updateTitleTask = new Runnable() {
        @Override
        public void run() {
            setToolBar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));
        }
    };

    @Override
    public void onChatAccountLoaded(String userId) {
        pendingUserId = userId;
        String identifier = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(identifier)) {// 如果未登录，则登录IM
            // IM login starts only when nobody is logged in yet; the conversation is started right
            // after the login call.
            ChatNotifier.loginIm(pendingUserId, getApplicationContext());
            messageManager.start();
        }
    }

    @Override
    public void onChatAccountFailed(String msg) {
        showToast("聊天失败");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the current-activity marker is cleared, so ChatNotifier stops treating this chat as
        // open; the stored ID stays.
        PrefUtils.putString(this, "current_activity", "");
        if (mChatInput.getText().length() > 0) { // 保存草稿
            ChatTextMessage draft = new ChatTextMessage(mChatInput.getText());
            // A non-empty input is saved as a text draft; an empty one saves null, which clears
            // any earlier draft.
            messageManager.saveDraft(draft.getMessage());
        } else {
            messageManager.saveDraft(null);
        }
        messageManager.readMessages();
        // Stops any voice message still playing when the screen leaves the foreground.
        ChatAudioPlayer.getInstance().stop();
    }

    // 销毁对话的时候
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the IM presenter and interrupts the timer thread so neither outlives the screen.
        messageManager.stop();
        if(timerThread!=null){ // 停止
        	timerThread.interrupt();
        }
    }

    /********************************         消息监听处理 开始     **********************************************/

    /**
     * 监听新消息
     *
     * @param message 新收到的消息实例，null表示所有消息已经读完
     */

    @Override
    public void showMessage(TIMMessage message) {
        // 新消息为空的时候直接更新界面
        if (message == null) {
            // null only refreshes the list; nothing is added.
            adapter.notifyDataSetChanged();
        } else { // 否则获取消息并显示消息
            final ChatMessage chatMessage = ChatMessageFactory.getMessage(message);
            // Messages the factory cannot map are dropped.
            if (chatMessage == null) {
                return;
            }
            if (chatMessage instanceof CustomMessage) {
                CustomMessage.Type type = ((CustomMessage) chatMessage).getType();
                switch (type) {
                    case TYPING:
                        setToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.chat_title));
                        // Removing the pending restore before posting a new one means each typing
                        // signal restarts the 3-second window, so steady typing keeps the
                        // indicator up.
                        uiHandler.removeCallbacks(updateTitleTask);
                        uiHandler.postDelayed(updateTitleTask, 3000);
                        break;
                    default:
                        break;
                }
            } else { // 添加数据
                if (messages.size() == 0) { // 第一条消息不包含时间
                    chatMessage.setHasTime(null);
                } else {
                    // The time header is decided by comparing with the message currently at the
                    // bottom of the list.
                    chatMessage.setHasTime(messages.get(messages.size() - 1).getMessage()); // 列表的最后一条
                }
                Log.i("App", "showMessage: 添加数据370");
                messages.add(chatMessage);
                adapter.notifyDataSetChanged();
                // Jumps to the newly appended last row.
                mRecyclerView.setSelection(adapter.getCount() - 1);
            }
        }
    }

    /********************************         消息监听处理 结束     **********************************************/
    /**
     * 显示历史消息
     *
     * @param message 消息列表
     */
    @Override
    public void showMessage(List<TIMMessage> message) {
        // Counts the messages actually inserted, so the list can keep the row that was on top
        // before the insert.
        int size = 0;
        for (int i = 0; i < message.size(); i++) {
            ChatMessage mMessage = ChatMessageFactory.getMessage(message.get(i));
            // Unmapped and deleted messages are skipped, as are the typing and invalid custom
            // types below.
            if (mMessage == null || message.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            if (mMessage instanceof CustomMessage) {
                CustomMessage.Type type = ((CustomMessage) mMessage).getType();
                if (type == CustomMessage.Type.TYPING || type == CustomMessage.Type.INVALID) {
                    continue;
                }
            }
            size++;
            // Each kept item is inserted at index 0, so the batch ends up reversed. The input's
            // last element lands on top and gets no time reference; the others compare with the
            // next input element, which sits just above them.
            if (i != message.size() - 1) {
                mMessage.setHasTime(message.get(i + 1));
                Log.i("App", "showMessage: 添加数据398");
                messages.add(0, mMessage);
            } else { // 最后一条数据
                mMessage.setHasTime(null);
                Log.i("App", "showMessage: 添加数据402");
                messages.add(0, mMessage);
            }
        }
        adapter.notifyDataSetChanged();
        // Example: after 3 messages are inserted, the old first row is now at index 3, and
        // selecting it keeps the view steady.
        mRecyclerView.setSelection(size);
    }

    /**
     * 清除所有消息
     */
    @Override
    public void clearAllMessage() {
        // The adapter is not notified here; the list redraws on the next notifyDataSetChanged.
        messages.clear();
    }

    /**
     * 发送新消息成功时的回调
     *
     * @param message 最新发送的消息
     */
    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        // A sent message takes the same append path as an incoming one.
        showMessage(message);
    }

    /**
     * 发送新消息失败时的回调
     *
     * @param code     返回码
     * @param desc     返回描述
     * @param message  消息
     */
    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        long id = message.getMsgUniqueId();
        for (ChatMessage msg : messages) { // 正确展示发送失败的消息
            // Matches by unique id; a description is set only for return code 80001, and other
            // failure codes leave the list unchanged.
            if (msg.getMessage().getMsgUniqueId() == id) {
                if (code == 80001) {
                    msg.setDesc(getString(R.string.chat_content_bad));
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
/********************************************* 选择图片 调用相机 选择文件等 **************************************/
    /**
     * 打开照相机拍照
     */
    @Override
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle image capture.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File imageFile = FileUtil.createFile(FileUtil.FileType.IMG);
            // If the file cannot be created, imageUri keeps its earlier value, which may be null.
            if (imageFile != null) {
                imageUri = Uri.fromFile(imageFile); //指定文件输出路径
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * 选择图片
     */
    @Override
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any image type may be picked; the result is resolved to a path in onActivityResult.
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * 发送文本消息
     */
    @Override
    public void sendText() {
        ChatMessage chatMessage = new ChatTextMessage(mChatInput.getText());
        // Nothing is added to the list here; the message shows up only through
        // onSendMessageSuccess.
        messageManager.sendMessage(chatMessage.getMessage()); // 获取TIMMessage 发送
        // Clears the input even though the quick-reply text did not come from it.
        mChatInput.setText("");
    }

    /**
     * 发送选中的文本
     */
    @Override
    public void onReplySelected(String command) {
        ChatMessage chatMessage = new ChatTextMessage(command);
        messageManager.sendMessage(chatMessage.getMessage()); // 获取TIMMessage 发送
        mChatInput.setText("");
    }

    /**
     * 选择文件
     */
    @Override
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * 开始录音
     */
    @Override
    public void startSendVoice() {
        mVoiceSendingView.setVisibility(View.VISIBLE);
        // The overlay is shown before recording starts; endSendVoice and cancelSendVoice both hide
        // it and stop the recorder.
        voiceRecorder.startRecording(); // 开始录制
    }

    /**
     * 显示录音中
     */
    @Override
    public void showVoiceRecording() {
        mVoiceSendingView.showRecording();
    }

    /**
     * 显示取消录音提示
     */
    @Override
    public void showVoiceCancel() {
        mVoiceSendingView.showCancel();
    }

    /**
     * 录音完成
     */
    @Override
    public void endSendVoice() {
        mVoiceSendingView.release();
        mVoiceSendingView.setVisibility(View.GONE);
        voiceRecorder.stopRecording();
        // A duration under 1 is rejected with a toast; no message is sent and the recorded file is
        // left as is.
        if (voiceRecorder.getDuration() < 1) {
            Toast.makeText(this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
        } else {
            ChatMessage voiceMessage = new VoiceMessage(voiceRecorder.getDuration(), voiceRecorder.getFilePath());
            messageManager.sendMessage(voiceMessage.getMessage());
        }
    }

    /**
     * 取消语音输入
     */
    @Override
    public void cancelSendVoice() {
        mVoiceSendingView.release();
        mVoiceSendingView.setVisibility(View.GONE);
        // Stops recording without sending anything.
        voiceRecorder.stopRecording();
    }

    /**
     * 拉取草稿
     */
    @Override
    public void showDraft(TIMMessageDraft draft) {
        // The draft text is appended to whatever is already in the input, not swapped in for it.
        mChatInput.getText().append(ChatTextMessage.getString(draft.getElems(), this));
    }

    @Override
    public void refreshFastReply(String id) {
        // Reloads the quick replies before showing the dialog.
        toolbarController.refresh();
        toolbarController.show();
    }

    /**
     * 页面返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE) { // 拍照
            if (resultCode == RESULT_OK && imageUri != null) {
                // The photo is first shown in the preview, which returns with
                // REQUEST_PREVIEW_IMAGE when confirmed.
                openImagePreview(imageUri.getPath());
            }
        } else if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK && data != null) {
                // FileUtil may return null; openImagePreview then does nothing.
                String path = FileUtil.getFilePath(this, data.getData());
                openImagePreview(path);
            }
        } else if (requestCode == REQUEST_PICK_FILE) {
            if (resultCode == RESULT_OK) {
                // A null path is ignored inside sendFileMessage.
                String path = FileUtil.getFilePath(this, data.getData());
                sendFileMessage(path);
            }
        } else if (requestCode == REQUEST_PREVIEW_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The preview returns the chosen path and whether the original image is to be
                // sent.
                boolean isOri = data.getBooleanExtra("isOri", false);
                String path = data.getStringExtra("path");
                File file = new File(path);
                // Files that are missing or zero-length get the not-exist toast.
                if (file.exists() && file.length() > 0) {
                    // The limit is 10,485,760 bytes; a file of exactly that size is still sent.
                    if (file.length() > 10 * 1024 * 1024) { // 还是有必要限制大小的
                        Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
                    } else {
                        ChatMessage chatMessage = new ChatImageMessage(path, isOri);
                        messageManager.sendMessage(chatMessage.getMessage());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * 打开预览
     */
    private void openImagePreview(String path) {
        // Returning early keeps a null path from reaching the preview activity.
        if (path == null) {
            return;
        }
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, REQUEST_PREVIEW_IMAGE);
    }

    @Override
    public void sendTyping() {
        // The typing signal is sent as an online message and only for single-user conversations.
        if (conversationType == TIMConversationType.C2C) { // 判断是单聊
            //发送正在输入
            ChatMessage chatMessage = new CustomMessage(CustomMessage.Type.TYPING);
            messageManager.sendOnlineMessage(chatMessage.getMessage());
        }
    }

    /**
     * 发送文件
     */
    private void sendFileMessage(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            // Same 10,485,760-byte limit as images, but here an empty file that exists is still
            // sent.
            if (file.length() > 10 * 1024 * 1024) {
                Toast.makeText(this, getString(R.string.chat_file_too_large), Toast.LENGTH_SHORT).show();
            } else {
                ChatMessage fileMessage = new FileMessage(path);
                messageManager.sendMessage(fileMessage.getMessage());
            }
        } else {
            Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSure() {
    	// The end time is taken once, so the signed text and the value sent to the server match.
    	String endTime=DateUtils.nowMinutesSeconds();
    	String type="";
    	// Maps the chat type to the server code: single 0, week 1, month 2, and anything else an
    	// empty string.
    	if(chatType.equals("single")){
    		type="0"; // 单次
    	}else if(chatType.equals("week")){
    		type="1";
    	}else if(chatType.equals("month")){
    		type="2";
    	}
    	// Becomes "-1" when the intent has no consult_id.
    	String sec=getIntent().getLongExtra("consult_id",-1L)+"";
    	// The signed text is, in order: the fixed prefix, the consult id, the type code, the count
    	// (0 by default) and the end time. For example, consult 42, single, count 3 gives the
    	// prefix + "4203" + endTime.
    	String text="YOUR_SIGN_SALT"+sec+type+getIntent().getLongExtra("count",0)+endTime;
    	String sign= CryptoUtils.sign(text);
    	// The server gets the signature with the end time appended to it.
    	chatPresenter.endConsult(getIntent().getLongExtra("consult_id",-1L),sign+endTime);
    	
    }
    @Override
    public void onConsultEnded() {
        // 发送自定义消息   并提示结束咨询
    	ChatMessage chatMessage = new CustomMessage(CustomMessage.Type.TYPEEND);
        messageManager.sendOnlineMessage(chatMessage.getMessage());
        // and exit here
        Message msg = new Message();
        msg.what = MSG_SERVICE_END;
        // The end message is queued on the main looper and handled after this method returns, so
        // finish() is requested before the countdown shows the end.
        messageHandler.sendMessage(msg);
        finish();
    }
    
    @Override
    public void onConsultEndFailed(String error) {
    	// Shows the server's error text unchanged; the screen stays open.
    	showToast(error);
    }
}
