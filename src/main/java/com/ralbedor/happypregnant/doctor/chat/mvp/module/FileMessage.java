/*
 * File chat messages, built from an incoming message or from a local path. Each is shown as its
 * file name in the bubble with the send status and summarised as a fixed label.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.tencent.TIMFileElem;
import com.tencent.TIMMessage;

import java.io.File;

/**
 * 文件消息
 */
public class FileMessage extends ChatMessage {

    public FileMessage(TIMMessage message) {
        this.message = message;
    }

    public FileMessage(String path) {
        message = new TIMMessage();
        TIMFileElem elem = new TIMFileElem();
        elem.setPath(path);
        // The shown name is the last path segment, so "/sdcard/a/report.pdf" shows "report.pdf".
        elem.setFileName(new File(path).getName());
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatMessageAdapter.ViewHolder viewHolder, Context context) {
        RelativeLayout bubble = getBubbleView(viewHolder);
        TextView textView = new TextView(context);
        // Element 0 must be a file element, as the factory ensures for incoming messages;
        // otherwise this cast throws.
        textView.setText(((TIMFileElem) message.getElement(0)).getFileName());
        bubble.addView(textView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary(Context context) {
        return "[文件]";
    }
}
