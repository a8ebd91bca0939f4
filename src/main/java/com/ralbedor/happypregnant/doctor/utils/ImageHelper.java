/*
 * Lets an Activity get a picture from the gallery or the camera, pass it through a crop activity
 * and decode the cropped result. Every capture and crop writes to one path, built in the
 * constructor and held in photoPath, so the same instance must both start the requests and handle
 * their results. pickFromGallery or takePhoto starts an activity with REQUEST_GALLERY or
 * REQUEST_CAMERA. The Activity then forwards each result to onActivityResultWithCrop, which
 * launches the crop under REQUEST_CROP and, when that result arrives, decodes photoPath into a
 * Bitmap. toFileUri turns gallery content URIs into file URIs before cropping.
 */
package com.ralbedor.happypregnant.doctor.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.ralbedor.happypregnant.doctor.common.CacheCleaner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片相关工具列
 */
public class ImageHelper {
    /** 通过相册选择照片的requestCode */
    public static final int REQUEST_GALLERY = 0x321;
    /** 通过摄像头拍照的requestCode */
    public static final int REQUEST_CAMERA = 0x322;
    /** 处理裁剪照片的requestCode */
    public static final int REQUEST_CROP = 0x323;

    /** 图片的存储路径 */
    private String photoPath = null;

    public ImageHelper(Context context) {
        // The path string from CacheCleaner.buildFilePath is later turned into a Uri with
        // Uri.parse exactly as given; no scheme is added.
        photoPath = CacheCleaner.buildFilePath(context, "selectPic.jpg");
    }

    /**
     * 获取图片存储路径
     * 
     * @return
     */
    public String getPhotoPath() {
        return photoPath;
    }

    /**
     * 从相册选择图片
     * 
     * @param activity
     */
    public void pickFromGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);

    }

    /**
     * 通过照相机拍照获取图片
     * 
     * @param activity
     */
    public void takePhoto(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its picture to photoPath, which is why the camera branch later crops
        // that location instead of reading the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(photoPath));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 获取Activity的回调方法里的图片
     * 
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public Bitmap onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Zeros for size and aspect go straight into the crop Intent as outputX, outputY, aspectX
        // and aspectY.
        return onActivityResultWithCrop(activity, requestCode, resultCode, data, 0, 0, 0, 0);
    }

    /**
     * 处理回调：拍照或选图后启动裁剪，裁剪完成后返回图片
     * 
     * @param activity
     * @param requestCode
     * @param resultCode
     * @param data
     * @param x 宽
     * @param y 高
     * @return 裁剪完成时返回图片，否则返回null
     */
    public Bitmap onActivityResultWithCrop(Activity activity, int requestCode, int resultCode, Intent data, int x,
            int y, int aspectX, int aspectY) {
        // A cancelled or failed result returns null and launches nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
            case REQUEST_CAMERA:
                // This branch returns null after starting the crop; the bitmap only comes back on
                // the later REQUEST_CROP callback.
                activity.startActivityForResult(buildCropIntent(Uri.parse(photoPath), x, y, aspectX, aspectY),
                        REQUEST_CROP);
                break;
            case REQUEST_GALLERY:
                // data.getData() is the URI picked in the gallery. It is converted so the crop
                // activity gets a file URI whenever one can be resolved.
                activity.startActivityForResult(buildCropIntent(toFileUri(activity, data.getData()), x, y, aspectX,
                        aspectY), REQUEST_CROP);
                break;
            case REQUEST_CROP:
                // The crop activity wrote its output to photoPath through EXTRA_OUTPUT, so
                // decoding that path gives the cropped image.
                return decodePhoto(activity);
            }
        }
        return null;
    }

    public Intent buildCropIntent(Uri image) {
        // Defaults to a 480 by 480 output with a 1:1 aspect ratio.
        return buildCropIntent(image, 480, 480, 1, 1);
    }

    /**
     * 构建裁剪照片的intent
     * 
     * @param image
     * @return
     */
    public Intent buildCropIntent(Uri image, int x, int y, int aspectX, int aspectY) {
        Intent cropintent = new Intent("com.android.camera.action.CROP");
        cropintent.setDataAndType(image, "image/*");
        // Crop output goes to the same photoPath as camera shots and replaces any earlier image
        // there.
        cropintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(photoPath));
        cropintent.putExtra("outputFormat", "JPEG");
        cropintent.putExtra("noFaceDetection", false);
        cropintent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(photoPath));
        // This put replaces the "JPEG" string set above under the same key; for a repeated key the
        // Intent keeps the last value.
        cropintent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropintent.putExtra("aspectX", aspectX);
        cropintent.putExtra("aspectY", aspectY);
        cropintent.putExtra("outputX", x);
        cropintent.putExtra("outputY", y);

        return cropintent;
    }

    /**
     * 解码存储路径下的bitmap图片。
     * 
     * @param context
     * @return
     */
    public Bitmap decodePhoto(Context context) {
        // The content resolver opens both content and file URIs. A missing file is printed and
        // gives null, and decodeStream also returns null for data it cannot decode.
        Uri photourl = Uri.parse(photoPath);
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(photourl);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 计算内容URI的实际路径
     * 
     * @param activity
     * @param uri
     * @return
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public Uri toFileUri(Activity activity, Uri uri) {
        // Below API 19 the URI is returned unchanged, because DocumentsContract only exists from
        // KitKat.
        if (Build.VERSION.SDK_INT < 19) {
            return uri;
        }
        String picRealPath = null;
        // 文档类型的URI
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String wholeID = DocumentsContract.getDocumentId(uri);
            // Only the text after the first colon of the document id is used as the media row id,
            // so "image:42" gives "42". An id with no colon returns the URI as it is.
            int sep = wholeID.indexOf(':');
            if (sep < 0) {
                return uri;
            }
            String id = wholeID.substring(sep + 1);
            String[] column = { MediaStore.Images.Media.DATA };
            String sel = MediaStore.Images.Media._ID + "=?";
            // Queries external images for the DATA column, the file path, of the row with that id.
            Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, column,
                    sel, new String[] { id }, null);
            int columnIndex = cursor.getColumnIndex(column[0]);
            if (cursor.moveToFirst()) {
                picRealPath = cursor.getString(columnIndex);
            }
            cursor.close();
        } else {
            // 普通内容URI
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = activity.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor == null) {
                return uri;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                picRealPath = cursor.getString(column_index);
            }
            cursor.close();
        }
        // If no row or path was found, the original URI is returned so the caller still has
        // something to crop.
        if (picRealPath == null) {
            return uri;
        }
        return Uri.fromFile(new File(picRealPath));
    }
}
