/*
 * Holds the action strings for broadcasts sent and received across the app. A sender and its
 * receivers must use the same constant for an intent to match. For example, BannerClickHandler
 * sends GOTO_HEALTH_CARE_ITEM for banner skip type 1.
 */
package com.ralbedor.happypregnant.doctor.common;

/**
 * 用于发送或接收广播的常量
 */

public class BroadcastActions {
    public static final String LEYUN_REGISTER_SUCCESS = "leyun_register_success";
    public static final String LEYUN_LOGIN_SUCCESS = "leyun_login_success";
    // 退出登录成功
    public static final String EXIT_LOGIN_SUCCESS = "exit_login_success";
    public static final String FANGSHI_STAND_NUM = "fangshi_stand_num";
    public static final String UPDATE_HEADER_SUCCESS = "update_header_success";
    //更新当前所在城市成功
    public static final String UPDATE_USER_LOCATION = "update_user_location";
    //跳转到“健康小屋”
    public static final String GOTO_HEALTH_CARE_ITEM = "goto_health_care_item";
    public static final String NOTIFICATION = "notfication";
    public static final String UPDATE_LIST = "updatelist";
    public static final String LANDSCAPE = "landscape";

}
