/*
 * Callbacks a conversation list screen implements to receive conversations, latest messages, group
 * info, readiness and failures.
 */
package com.ralbedor.doctor.im.presentation.viewfeatures;

import com.tencent.TIMConversation;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;

import java.util.List;

/**
 * 会话列表界面
 */
public interface ConversationView {

    void onConversationsLoaded(List<TIMConversation> conversationList);

    /**
     * 会话的最新消息，null表示只刷新列表
     */
    void onNewMessage(TIMMessage message);

    void refreshList();

    void onReady();

    void onGroupInfo(TIMGroupCacheInfo timGroupCacheInfo);

    void showFailure(String msg);
}
