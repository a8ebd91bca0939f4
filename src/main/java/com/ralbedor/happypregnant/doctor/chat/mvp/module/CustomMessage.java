/*
 * Signal messages whose payload is a UTF-8 JSON object naming a Type under userAction. An incoming
 * message is decoded once in the constructor and an outgoing one is encoded from its Type. Neither
 * kind is drawn in a row or summarised.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.view.View;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 自定义消息：对方正在输入、咨询结束等信号，数据为 {"userAction":"类型名"}
 */
public class CustomMessage extends ChatMessage {

    public enum Type {
        TYPING,
        TYPEEND,
        INVALID
    }

    private Type type;

    public CustomMessage(TIMMessage message) {
        this.message = message;
        try {
            String data = new String(((TIMCustomElem) message.getElement(0)).getData(), StandardCharsets.UTF_8);
            // Any failure leaves type INVALID: a non-custom first element, bad JSON, a missing key
            // or an unknown name. valueOf is case-sensitive, so "typing" is INVALID too.
            type = Type.valueOf(new JSONObject(data).getString("userAction"));
        } catch (Exception e) {
            type = Type.INVALID;
        }
    }

    public CustomMessage(Type type) {
        this.type = type;
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        try {
            elem.setData(new JSONObject().put("userAction", type.name()).toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        message.addElement(elem);
    }

    public Type getType() {
        return type;
    }

    /**
     * 信号不在消息行里显示
     */
    @Override
    public void showMessage(ChatMessageAdapter.ViewHolder viewHolder, Context context) {
        // All three parts are hidden so a reused row shows nothing of an earlier message.
        viewHolder.systemMessage.setVisibility(View.GONE);
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
    }

    @Override
    public String getSummary(Context context) {
        return "";
    }
}
