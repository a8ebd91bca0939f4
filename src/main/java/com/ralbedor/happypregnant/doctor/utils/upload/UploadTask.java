/*
 * Compresses an image file on a background thread and reports the resulting path through the
 * callback given at construction. compressAsync starts an AsyncTask whose background step runs the
 * static compress and whose post-execute step passes the path on. Each call starts a separate
 * task.
 */
package com.ralbedor.happypregnant.doctor.utils.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture to at most 1280 pixels a side as an 80% JPEG in the background, then hands
 * the new file's path (or the original path, if it cannot be read) to the callback on the main thread.
 */
public class UploadTask {
    public interface CompressCallback {
        void onCompressed(String path);
    }

    private final CompressCallback callback;

    public UploadTask(CompressCallback callback) {
        this.callback = callback;
    }

    public void compressAsync(String path) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... paths) {
                return compress(paths[0]);
            }

            @Override
            protected void onPostExecute(String result) {
                callback.onCompressed(result);
            }
        }.execute(path);
    }

    private static String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side fits. For 4000x3000, 4000/2=2000 and then
        // 4000/4=1000, so the sample is 4. An unreadable file leaves outWidth at -1, so the sample
        // stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        // Fresh options turn inJustDecodeBounds off, so this decode returns pixels.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        FileOutputStream out = null;
        try {
            File file = File.createTempFile("upload", ".jpg");
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getPath();
        } catch (IOException e) {
            return path;
        } finally {
            // Runs on both the success path and the IOException path once a bitmap exists.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
