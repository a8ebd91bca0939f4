package com.ralbedor.happypregnant.doctor.mvp.model;

import java.io.Serializable;

/**
 * Common head of every server answer: result and status 0 mean success, message tells why not.
 */
public class BaseModule implements Serializable {
    private boolean result;
    private int status;
    private String message;

    public boolean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
