/*
 * Text chat messages, built from an incoming IM message, from typed text, or from a saved draft.
 * Showing and summarising both use the text of every text element joined in order, skipping
 * elements of other kinds.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.tencent.TIMElem;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMTextElem;

import java.util.List;

/**
 * 文本消息
 */
public class ChatTextMessage extends ChatMessage {

    public ChatTextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds an outgoing message with one text element; text must not be null.
     */
    public ChatTextMessage(CharSequence text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text.toString());
        message.addElement(elem);
    }

    /**
     * 由草稿生成消息
     */
    public ChatTextMessage(TIMMessageDraft draft) {
        message = new TIMMessage();
        // Every draft element is added whatever its kind, but only text elements are shown later.
        for (TIMElem elem : draft.getElems()) {
            message.addElement(elem);
        }
    }

    /**
     * The text parts of elems joined in order; other parts are left out.
     */
    public static CharSequence getString(List<TIMElem> elems, Context context) {
        StringBuilder builder = new StringBuilder();
        for (TIMElem elem : elems) {
            if (elem instanceof TIMTextElem) {
                builder.append(((TIMTextElem) elem).getText());
            }
        }
        // The builder itself is returned; with no text elements it is empty, never null.
        return builder;
    }

    private CharSequence getText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMTextElem) {
                builder.append(((TIMTextElem) message.getElement(i)).getText());
            }
        }
        return builder;
    }

    @Override
    public void showMessage(ChatMessageAdapter.ViewHolder viewHolder, Context context) {
        RelativeLayout bubble = getBubbleView(viewHolder);
        // A new TextView is made on each show; since getBubbleView has just emptied the bubble,
        // the bubble holds only this one.
        TextView textView = new TextView(context);
        textView.setText(getText());
        bubble.addView(textView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary(Context context) {
        return getText().toString();
    }
}
