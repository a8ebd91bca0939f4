/*
 * Input bar of a chat screen that switches between four modes and forwards every user action to an
 * ImChatView given through setChatView. setInputMode is the one place that shows or hides the text
 * field, talk button and more panel; clicks and focus changes route through it. Text edits swap
 * the more button for a send button and emit throttled typing signals, and the talk button's touch
 * stream becomes start, cancel-preview and end calls for voice recording.
 */
package com.ralbedor.doctor.im.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralbedor.doctor.im.presentation.viewfeatures.ImChatView;
import com.ralbedor.happypregnant.doctor.R;

/**
 * 聊天输入栏：文字、按住说话、更多（拍照、图片、文件、快捷回复），操作交给ImChatView
 */
public class ChatInput extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * NONE has nothing open; TEXT types with the keyboard; VOICE puts the hold-to-talk button in
     * place of the text field; MORE opens the extra-actions panel.
     */
    public enum InputMode {
        NONE,
        TEXT,
        VOICE,
        MORE
    }

    /**
     * A "typing" signal goes out at most this often while the user types.
     */
    private static final long TYPING_INTERVAL = 5000;

    private ImChatView chatView;
    private InputMode inputMode = InputMode.NONE;
    private EditText editText;
    private Button voiceButton;
    private Button talkButton;
    private Button moreButton;
    private Button sendButton;
    private View morePanel;
    /**
     * True while the finger is above the talk button during a recording; reset on each new press.
     */
    private boolean voiceCancelled;
    /**
     * Time of the last typing signal; since it starts at 0, the first non-empty edit always sends
     * one.
     */
    private long lastTypingTime;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input, this);
        editText = (EditText) findViewById(R.id.chat_input_edit);
        voiceButton = (Button) findViewById(R.id.chat_input_button_voice);
        talkButton = (Button) findViewById(R.id.chat_input_button_talk);
        moreButton = (Button) findViewById(R.id.chat_input_button_more);
        sendButton = (Button) findViewById(R.id.chat_input_button_send);
        morePanel = findViewById(R.id.chat_input_layout_more);
        voiceButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        findViewById(R.id.chat_input_button_photo).setOnClickListener(this);
        findViewById(R.id.chat_input_button_image).setOnClickListener(this);
        findViewById(R.id.chat_input_button_file).setOnClickListener(this);
        findViewById(R.id.chat_input_button_reply).setOnClickListener(this);
        editText.addTextChangedListener(this);
        // Gaining focus puts the bar into TEXT mode.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setInputMode(InputMode.TEXT);
                }
            }
        });
        talkButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTalk(event);
            }
        });
        // Starts with the more button showing, to match the empty text field.
        showSendButton(false);
    }

    public void setChatView(ImChatView chatView) {
        this.chatView = chatView;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * NONE closes the keyboard and the "more" panel.
     */
    public void setInputMode(InputMode mode) {
        inputMode = mode;
        morePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        editText.setVisibility(mode == InputMode.VOICE ? GONE : VISIBLE);
        talkButton.setVisibility(mode == InputMode.VOICE ? VISIBLE : GONE);
        voiceButton.setText(mode == InputMode.VOICE ? "键盘" : "语音");
        // Only TEXT keeps the keyboard; every other mode hides it and drops focus, so a later tap
        // on the field fires the focus listener again.
        if (mode != InputMode.TEXT) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chat_input_button_voice) {
            // The voice button toggles VOICE and TEXT; the more button toggles MORE and NONE, so
            // closing the panel leaves the keyboard hidden.
            setInputMode(inputMode == InputMode.VOICE ? InputMode.TEXT : InputMode.VOICE);
        } else if (id == R.id.chat_input_button_more) {
            setInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE);
        } else if (id == R.id.chat_input_button_send) {
            chatView.sendText();
        } else if (id == R.id.chat_input_button_photo) {
            chatView.takePhoto();
        } else if (id == R.id.chat_input_button_image) {
            chatView.pickImage();
        } else if (id == R.id.chat_input_button_file) {
            chatView.pickFile();
        } else if (id == R.id.chat_input_button_reply) {
            chatView.refreshFastReply(null);
        }
    }

    /**
     * Press to record; sliding up past the button's top cancels, releasing sends or cancels.
     */
    private boolean onTalk(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                voiceCancelled = false;
                talkButton.setText("松开 结束");
                chatView.startSendVoice();
                break;
            case MotionEvent.ACTION_MOVE:
                // Y is measured from the button's top, so any negative value means the finger has
                // slid above the button.
                boolean cancel = event.getY() < 0;
                // The view hears only flips between recording and cancel, not every move event.
                if (cancel != voiceCancelled) {
                    voiceCancelled = cancel;
                    if (cancel) {
                        chatView.showVoiceCancel();
                    } else {
                        chatView.showVoiceRecording();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                talkButton.setText("按住 说话");
                // A gesture cancelled by the system is always discarded, even with the finger
                // still on the button.
                if (voiceCancelled || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    chatView.cancelSendVoice();
                } else {
                    chatView.endSendVoice();
                }
                break;
        }
        // Returning true consumes the press, so the MOVE and UP events keep arriving here.
        return true;
    }

    /**
     * Send and more share one slot: exactly one of them is visible.
     */
    private void showSendButton(boolean show) {
        sendButton.setVisibility(show ? VISIBLE : GONE);
        moreButton.setVisibility(show ? GONE : VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        showSendButton(s.length() > 0);
        long now = System.currentTimeMillis();
        // Edits at 0 s, 3 s and 6 s send signals at 0 s and 6 s only, because 3 s is not over the
        // 5 s interval. Erasing all text, or having no chat view yet, sends nothing.
        if (s.length() > 0 && chatView != null && now - lastTypingTime > TYPING_INTERVAL) {
            lastTypingTime = now;
            chatView.sendTyping();
        }
    }
}
