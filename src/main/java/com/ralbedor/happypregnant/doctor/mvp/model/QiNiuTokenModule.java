/*
 * Server answer whose entity carries the upload token; with no setters, only deserialization fills
 * it.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

/**
 * 七牛上传凭证
 */
public class QiNiuTokenModule extends BaseModule {

    private TokenData entity;

    public TokenData getEntity() {
        return entity;
    }

    public static class TokenData {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
