/*
 * Serializable holder for a login result: a refresh string, a Bearer string and the signed-in
 * user's UserInfo, each with a getter and setter.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import java.io.Serializable;

/**
 * 登录
 */
public class LoginJwtModule implements Serializable{
    //login
    private String refresh;
    /**
     * Java serialization of this object also writes user, so it only succeeds if the UserInfo
     * instance is serializable.
     */
    private UserInfo user;
    private String Bearer;

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getBearer() {
        return Bearer;
    }

    public void setBearer(String bearer) {
        Bearer = bearer;
    }
}
