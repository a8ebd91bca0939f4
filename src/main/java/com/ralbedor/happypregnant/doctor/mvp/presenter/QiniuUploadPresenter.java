/*
 * Uploads an image in three steps. It asks apiService for an upload token, compresses the local
 * file through UploadTask, then puts the compressed file to cloud storage with the Qiniu SDK's
 * UploadManager. The public URL built from the returned key goes back to the view through
 * showErrorCode, together with the caller's tag, so the caller can match a result to its request.
 * A failure at any of the three steps ends in showMessage. submitUploadRecord is a separate
 * request that records an upload's details on the server and signals success with showErrorCode,
 * carrying an empty string and -1.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.ToastView;
import com.ralbedor.happypregnant.doctor.mvp.model.QiNiuTokenModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.utils.upload.UploadTask;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

public class QiniuUploadPresenter {

    /**
     * Receives every outcome of both the upload flow and the record submit.
     */
    private ToastView view;
    private final int uploadType = 1;

    public QiniuUploadPresenter(ToastView view) {
        this.view = view;
    }

    /**
     * type becomes part of the stored file name, and tag comes back unchanged with the result. The
     * flow starts with the token request, so nothing is compressed until a token arrives.
     */
    public void uploadImage(final Context context, final String imagePath, final int type, final int tag) {

        App.apiService
                .getQiNiuToken()
                .enqueue(new BaseModuleCallback<QiNiuTokenModule>() {
                    @Override
                    public void onSuccess(QiNiuTokenModule module) {
                        // A missing entity or an empty token stops the flow with the fixed failure
                        // message, before any compression starts.
                        if (module.getEntity() == null) {
                            view.showMessage("上传失败");
                            return;
                        }
                        String tokenStr = module.getEntity().getToken();
                        if (TextUtils.isEmpty(tokenStr)) {
                            view.showMessage("上传失败");
                            return;
                        }
                        // The key is built from the type as text. For example, type 2 gives
                        // "header", then the compact timestamp, then "2", then ".jpg".
                        String fileName = buildFileName(type + "");
                        String path = imagePath.replace("file://", "");
                        uploadFile(context, path, tokenStr, fileName, tag);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showMessage(errorEvent);
                    }
                });
    }

    // Compresses the image first, then uploads the compressed file under the given key
    private void uploadFile(final Context context, final String path, final String uploadToken, final String fileToSave, final int tag) {

        // The upload host is a setting: system property app.upload.host ("host:port", plain http).
        // Unset, the cloud's own upload hosts serve.
        String uploadHost = System.getProperty("app.upload.host");
        // A new UploadManager is built for every upload, so a change to the property takes effect
        // on the next call.
        final UploadManager uploadManager = TextUtils.isEmpty(uploadHost) ? new UploadManager()
                : new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{uploadHost})).useHttps(false).build());
        // The upload starts only once compression completes, inside onCompressed, and it uses the
        // compressed path passed there, not the original path.
        final UploadTask uploadTask = new UploadTask(new UploadTask.CompressCallback() {
            @Override
            public void onCompressed(String path) {
                // Stores the file under the key built earlier. The trailing null means the upload
                // runs without extra options.
                uploadManager.put(path, fileToSave, uploadToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the URL is the fixed prefix plus the key the service reports.
                        // On failure the error is logged and the view gets the fixed failure
                        // message.
                        if (info.isOK()) {
                            String imageOnNet = "http://static.upload.example/" + key;
                            System.out.println("imageOnNet==" + imageOnNet);
                            view.showErrorCode(imageOnNet, tag);
                        } else {
                            Log.i("Baby", "失败: " + info.error);
                            view.showMessage("上传失败");
                        }
                    }
                }, null);
            }
        });
        // Starts compression. Every later step happens in the callbacks above.
        uploadTask.compressAsync(path);
    }

    /**
     * Sends the seventeen values in the order listed. Success is reported as an empty URL with tag
     * -1, so a view reading tag -1 can attribute it here only if no image upload uses -1 as its
     * tag.
     */
    public void submitUploadRecord(
            String url
            , String imgName
            , String name
            , String idCardNum
            , String hospitalCode
            , String age
            , String price
            , String remark
            , String doctorName
            , int mainTag
            , String doctorId
            , String info
            , String unitId
            , String recordId
            , String archiveCode
            , String labId
            , int result) {
        App.apiService
                .submitUploadRecord(url, imgName, name, idCardNum, hospitalCode, age, price, remark, doctorName, mainTag, doctorId, info, unitId, recordId, archiveCode, labId, result)
                .enqueue(new BaseModuleCallback<QiNiuTokenModule>() {
                    @Override
                    public void onSuccess(QiNiuTokenModule module) {
                        view.showErrorCode("", -1);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showMessage(errorEvent);
                    }
                });
    }

    /**
     * The parts are joined with no separators, so two uploads of the same type get the same key
     * whenever getNowCompact returns the same value for both.
     */
    private String buildFileName(String type) {
        return "header" +
                DateUtils.getNowCompact() +
                type +
                ".jpg";
    }
}
