/*
 * Chooses the ChatMessage subclass from the type of the message's first element only; later
 * elements never affect the choice. Callers must handle null, which comes back for a null message,
 * an empty one, or a first element of any type not listed.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import com.tencent.TIMMessage;

/**
 * 按第一个元素的类型把TIMMessage包装成对应的ChatMessage
 */
public class ChatMessageFactory {

    /**
     * Null for a message without elements.
     */
    public static ChatMessage getMessage(TIMMessage message) {
        if (message == null || message.getElementCount() == 0) {
            return null;
        }
        switch (message.getElement(0).getType()) {
            case Text:
                return new ChatTextMessage(message);
            case Image:
                return new ChatImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case File:
                return new FileMessage(message);
            case Custom:
                return new CustomMessage(message);
            default:
                return null;
        }
    }
}
