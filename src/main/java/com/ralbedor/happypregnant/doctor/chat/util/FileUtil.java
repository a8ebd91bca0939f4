package com.ralbedor.happypregnant.doctor.chat.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 聊天用到的文件：拍照和录音的新文件，选中内容的本地路径
 */
public class FileUtil {

    public enum FileType {
        IMG,
        AUDIO
    }

    /**
     * A new file name for a photo or a recording, in the chat folder on external storage. Null
     * when the folder cannot be made.
     */
    public static File createFile(FileType type) {
        File dir = new File(Environment.getExternalStorageDirectory(), "chat");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = type == FileType.IMG ? "IMG_" + System.currentTimeMillis() + ".jpg" : "AUD_" + System.currentTimeMillis() + ".amr";
        return new File(dir, name);
    }

    /**
     * The local path of a picked file or content. Content without a path of its own is copied into
     * the cache first. Null when it cannot be read.
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (RuntimeException e) {
            // the provider has no path column; copy the content below
        }
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
