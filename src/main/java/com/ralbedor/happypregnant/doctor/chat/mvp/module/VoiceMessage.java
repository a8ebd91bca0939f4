package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.ralbedor.happypregnant.doctor.chat.util.ChatAudioPlayer;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;

/**
 * 语音消息，点击播放
 */
public class VoiceMessage extends ChatMessage {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param duration 时长（秒）
     */
    public VoiceMessage(long duration, String path) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        elem.setDuration(duration);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatMessageAdapter.ViewHolder viewHolder, Context context) {
        RelativeLayout bubble = getBubbleView(viewHolder);
        final TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        TextView textView = new TextView(context);
        textView.setText(elem.getDuration() + "″");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatAudioPlayer.getInstance().play(elem.getPath());
            }
        });
        bubble.addView(textView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary(Context context) {
        return "[语音]";
    }
}
