package com.ralbedor.happypregnant.doctor.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {
    /**
     * Where the update package of this version is downloaded: the public download folder.
     */
    public static String getApkPath(String version) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new File(dir, "update_" + version + ".apk").getPath();
    }
}
