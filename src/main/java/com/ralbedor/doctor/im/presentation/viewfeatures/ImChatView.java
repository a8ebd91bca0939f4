/*
 * Callbacks a chat screen implements for the presenter and the input bar: showing messages and
 * send results, and acting on photo, image, file, voice, draft, quick-reply and typing actions.
 */
package com.ralbedor.doctor.im.presentation.viewfeatures;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;

import java.util.List;

/**
 * 聊天界面：显示消息，以及输入栏的各种操作
 */
public interface ImChatView {

    /**
     * 显示一条新消息，null表示只刷新列表
     */
    void showMessage(TIMMessage message);

    /**
     * 显示历史消息，新的在前
     */
    void showMessage(List<TIMMessage> messages);

    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void takePhoto();

    void pickImage();

    void sendText();

    void pickFile();

    void startSendVoice();

    void showVoiceRecording();

    void showVoiceCancel();

    void endSendVoice();

    void cancelSendVoice();

    void showDraft(TIMMessageDraft draft);

    void refreshFastReply(String id);

    void sendTyping();
}
