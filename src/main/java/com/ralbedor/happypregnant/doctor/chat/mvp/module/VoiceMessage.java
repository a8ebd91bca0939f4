/*
 * Voice chat messages, shown as their duration and played on tap through the shared
 * ChatAudioPlayer. A tap plays the element's local file if it exists. Otherwise it asks the IM SDK
 * for the sound, writes it to a temp file in the app cache and plays that.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.ralbedor.happypregnant.doctor.chat.util.ChatAudioPlayer;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;
import com.tencent.TIMValueCallBack;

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
        // Duration is in seconds and shown as-is, so 7 becomes 7″.
        textView.setText(elem.getDuration() + "″");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A path that is set but points to a missing file also falls through to the
                // download.
                if (elem.getPath() != null && new File(elem.getPath()).exists()) {
                    ChatAudioPlayer.getInstance().play(elem.getPath());
                    return;
                }
                // Read now from the tapped view so the callback, which runs later, has a final
                // directory to write into.
                final File dir = v.getContext().getCacheDir();
                elem.getSound(new TIMValueCallBack<byte[]>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(byte[] data) {
                        try {
                            // The name is unique on each call and ends in .tmp, since the suffix
                            // is null.
                            File file = File.createTempFile("voice", null, dir);
                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                out.write(data);
                            } finally {
                                // Closing before play makes sure the whole file is written when
                                // the player opens it.
                                out.close();
                            }
                            ChatAudioPlayer.getInstance().play(file.getPath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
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
