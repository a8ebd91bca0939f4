/*
 * Sender of a live-room message, filled from the IM profile.
 */
package com.ralbedor.happypregnant.doctor.activity.live.chat;

/**
 * 直播间里的用户
 */
public class UserInfo2 {
    public String userId;
    public String nickname;
    public String avatarUrl;
}
