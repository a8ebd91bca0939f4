/*
 * Defines only the nested banner entry: an image address, an integer jump type and its parameter.
 * The answer class itself adds no field to BaseModule.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

/**
 * 广告/轮播图
 */
public class AdvertisementModule extends BaseModule {

    public static class AdvertisementData {
        private int skipType;
        private String skipParame;
        private String advUrl;

        public int getSkipType() {
            return skipType;
        }

        public String getSkipParame() {
            return skipParame;
        }

        public String getAdvUrl() {
            return advUrl;
        }
    }
}
