/*
 * Centred hint shown while recording voice, switching between the recording text and the
 * release-to-cancel text.
 */
package com.ralbedor.doctor.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 录音时的提示框：录音中提示上滑取消，上滑后提示松开取消
 */
public class VoiceSendingView extends LinearLayout {

    private TextView hintText;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        hintText = new TextView(context);
        addView(hintText);
        // Starts on the recording hint, which release restores after each recording.
        showRecording();
    }

    public void showRecording() {
        hintText.setText("手指上滑，取消发送");
    }

    public void showCancel() {
        hintText.setText("松开手指，取消发送");
    }

    /**
     * 录音结束，恢复初始提示
     */
    public void release() {
        showRecording();
    }
}
