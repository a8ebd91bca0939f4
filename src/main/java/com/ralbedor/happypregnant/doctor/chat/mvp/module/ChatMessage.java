/*
 * Wraps one IM message and draws the parts of a chat row that all message kinds share. The text,
 * file and voice subclasses call getBubbleView first, which picks the side, sets the time line and
 * empties the bubble. They then add their own content view and finish with showStatus. setHasTime
 * and setDesc only store state that these methods read later, so they must run before showMessage
 * to take effect.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.tencent.TIMMessage;

/**
 * 聊天消息基类：包装一条TIMMessage，负责在消息行里显示时间、头像、气泡和发送状态
 */
public abstract class ChatMessage {

    /**
     * Assigned by each subclass constructor; the methods here read it without a null check.
     */
    protected TIMMessage message;
    /**
     * Stays false until setHasTime is called, so the time line stays hidden if the caller never
     * sets it.
     */
    private boolean hasTime;
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    /**
     * The time line is shown above the first message, and above a message sent more than five
     * minutes after prev.
     */
    public void setHasTime(TIMMessage prev) {
        // Timestamps count seconds here, so 300 is five minutes: prev at 1000 and this message at
        // 1301 differ by 301 and show the line, while 1300 does not.
        hasTime = prev == null || message.timestamp() - prev.timestamp() > 300;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    /**
     * 在消息行里显示这条消息
     */
    public abstract void showMessage(ChatMessageAdapter.ViewHolder viewHolder, Context context);

    /**
     * 消息摘要，用于会话列表和通知
     */
    public abstract String getSummary(Context context);

    /**
     * Shows the time line and the side this message belongs to (own messages on the right) with
     * its avatar, and returns that side's emptied bubble for the content.
     */
    protected RelativeLayout getBubbleView(ChatMessageAdapter.ViewHolder viewHolder) {
        viewHolder.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        viewHolder.systemMessage.setText(DateUtils.formatFriendlyTime(message.timestamp()));
        viewHolder.sender.setVisibility(View.GONE);
        if (message.isSelf()) {
            viewHolder.leftPanel.setVisibility(View.GONE);
            viewHolder.rightPanel.setVisibility(View.VISIBLE);
            viewHolder.loadHeadPic();
            // Rows are reused, so without emptying the bubble the previous message's content would
            // stay next to the new view; the left side below does the same.
            viewHolder.rightMessage.removeAllViews();
            return viewHolder.rightMessage;
        } else {
            viewHolder.leftPanel.setVisibility(View.VISIBLE);
            viewHolder.rightPanel.setVisibility(View.GONE);
            viewHolder.loadOtherAvatar();
            viewHolder.leftMessage.removeAllViews();
            return viewHolder.leftMessage;
        }
    }

    /**
     * 显示发送状态：发送中转圈，失败显示错误标记，desc为失败说明
     */
    protected void showStatus(ChatMessageAdapter.ViewHolder viewHolder) {
        // Only Sending and SendFail show a marker; every other status hides both.
        switch (message.status()) {
            case Sending:
                viewHolder.sending.setVisibility(View.VISIBLE);
                viewHolder.sendError.setVisibility(View.GONE);
                break;
            case SendFail:
                viewHolder.sending.setVisibility(View.GONE);
                viewHolder.sendError.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.sending.setVisibility(View.GONE);
                viewHolder.sendError.setVisibility(View.GONE);
                break;
        }
        // desc is shown whatever the status and always on the right side, and it stays until
        // setDesc is given null or an empty string.
        if (TextUtils.isEmpty(desc)) {
            viewHolder.rightDesc.setVisibility(View.GONE);
        } else {
            viewHolder.rightDesc.setVisibility(View.VISIBLE);
            viewHolder.rightDesc.setText(desc);
        }
    }
}
