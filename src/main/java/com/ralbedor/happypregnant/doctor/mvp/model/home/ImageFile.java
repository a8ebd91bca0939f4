package com.ralbedor.happypregnant.doctor.mvp.model.home;

import java.io.Serializable;

/**
 * An image attached to a consultation; its owners are put in intents, so it is Serializable.
 */
public class ImageFile implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }
}
