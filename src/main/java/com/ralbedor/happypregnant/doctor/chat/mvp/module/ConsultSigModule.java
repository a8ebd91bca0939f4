/*
 * Server answer whose entity holds the IM login signature that ChatPresenter passes on; with no
 * setters, only deserialization fills the fields.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

/**
 * 即时通讯登录签名
 */
public class ConsultSigModule extends BaseModule {

    private SigData entity;

    public SigData getEntity() {
        return entity;
    }

    public static class SigData {
        private String sig;

        public String getSig() {
            return sig;
        }
    }
}
