/*
 * One chat row for the live-room list: the sender's nickname, the text, and a type that can be set
 * but is not read back here.
 */
package com.ralbedor.happypregnant.doctor.activity.live.chat;

/**
 * 直播间的一条聊天
 */
public class ChatMessage2 {
    private String nickname;
    private String content;
    private int type;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
