package com.ralbedor.happypregnant.doctor.utils;

import android.hardware.Camera;

public class PermissionUtils {
    /**
     * True when the camera can be opened (permission granted and not in use).
     */
    public static boolean isCameraCanUse() {
        try {
            Camera camera = Camera.open();
            if (camera == null) {
                return false;
            }
            camera.release();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
