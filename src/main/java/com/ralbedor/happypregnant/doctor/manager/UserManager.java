/*
 * Gives the signed-in user's info from UserSession. getInstance builds a new manager on every
 * call, holding the given context, and getUser reads the session afresh each time.
 */
package com.ralbedor.happypregnant.doctor.manager;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;

/**
 * Reads the signed-in user from UserSession.
 */
public class UserManager {
    private final Context context;

    private UserManager(Context context) {
        this.context = context;
    }

    public static UserManager getInstance(Context context) {
        return new UserManager(context);
    }

    public UserInfo getUser() {
        return UserSession.getInstance(context).getUserInfo();
    }
}
