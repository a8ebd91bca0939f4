/*
 * Shows the version number, description and size of an available app update passed in the
 * launching intent, downloads the update file with OkHttp on a background thread and then opens
 * the system package installer on it. Download progress flows from the OkHttp callback through
 * updateHandler to the main thread, where a value of 100 hides the progress bar, reveals the
 * install button and starts the installer. Download, install and the handler all build the file
 * path from the same version number, and a failure brings the download button back.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import retrofit2.http.GET;
import retrofit2.http.Path;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;
import com.ralbedor.happypregnant.doctor.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VersionUpdateActivity extends BaseToolBarActivity {

    /**
     * Retrofit service whose GET path is filled entirely from the url argument.
     */
    public interface DownloadService {
        @GET("{url}")
        retrofit2.Call<ResponseBody> downloadByUrl(@Path("url") String url);
    }

    @BindView(R.id.version_update_text_version)
    TextView mVersionText;
    @BindView(R.id.version_update_text_apk_size)
    TextView mSizeText;
    // 内容
    @BindView(R.id.version_update_text_content)
    TextView mContentText;
    // 控件
    @BindView(R.id.version_update_button_download)
    Button mDownloadButton;
    @BindView(R.id.version_update_button_install)
    Button mInstallButton;
    @BindView(R.id.version_update_progressbar)
    ProgressBar mProgressBar;
    private UpdateVerionModule.VersionData versionData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.version_update);
        ButterKnife.bind(this);

        initToolBar(R.id.toolbar,R.id.toolbar_title,getString(R.string.update_tile));
        // May be null if the caller omitted the extra; the labels then keep their layout text and
        // downloadApp refuses to start.
        versionData = (UpdateVerionModule.VersionData) getIntent().getSerializableExtra("updateModule");

        if (versionData != null) {
            // 显示版本信息
            mVersionText.setText("(" + versionData.getVersions_number() + ")");
            mContentText.setText(versionData.getVersions_Desc());
            mSizeText.setText(versionData.getVersions_size());
        }

    }

    @OnClick(R.id.version_update_button_download)
    public void downloadApp() {

        if (versionData == null) {
            showMessage(getString(R.string.warning_update_fail));
            return;
        }

        // Both buttons are hidden while downloading, so no second download can start from them
        // until a failure shows the download button again.
        mProgressBar.setVisibility(View.VISIBLE);
        mInstallButton.setVisibility(View.GONE);
        mDownloadButton.setVisibility(View.GONE);
        OkHttpClient client = new OkHttpClient();
        Request request = null;
        try {
            // OkHttp rejects a null or malformed URL here by throwing, which is handled by
            // restoring the download button instead of crashing.
            request = new Request.Builder().url(versionData.getVer_update_url()).build();
        } catch (Exception ex) {
            ex.printStackTrace();
            showMessage(getString(R.string.warn_down_fail));
            mDownloadButton.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            return;
        }
        Call call = client.newCall(request);
        // Callbacks run on an OkHttp worker thread, so the UI is touched only through
        // runOnUiThread or updateHandler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(getString(R.string.warn_down_fail));
                        mDownloadButton.setVisibility(View.VISIBLE);
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[20 * 1024];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    is = response.body().byteStream();
                    // The stream is taken before this check; a non-2xx code throws into the catch
                    // below, which reports it through onFailure.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length.
                    long total = response.body().contentLength();

                    // The file name is derived from the version number, the same path that
                    // installApp and updateHandler open.
                    File file = new File(FileUtils.getApkPath("" + versionData.getVersions_number()));
                    fos = new FileOutputStream(file);

                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        Message msg = updateHandler.obtainMessage();
                        msg.what = 1;
                        // Percentage of bytes written so far: with total 40960 and 20 KB reads,
                        // the first read gives 50 and the second 100, which triggers installation;
                        // the cast truncates, so 20479 of 40960 bytes gives 49.
                        msg.arg1 = (int) (sum * 1.0f / total * 100);
                        updateHandler.sendMessage(msg);
                    }
                    // With no known length the values sent in the loop are not percentages, so 100
                    // is sent after the last byte to reach the install step.
                    if (total <= 0) {
                        Message msg = updateHandler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = 100;
                        updateHandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    // Reuses onFailure so each error path restores the download button on the UI
                    // thread.
                    onFailure(call, new IOException(e));
                } finally {
                    // Each stream is closed in its own try so a failing close cannot skip the
                    // other; close errors are ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    @OnClick(R.id.version_update_button_install)
    public void installApp() {
        Intent file_intent = new Intent(Intent.ACTION_VIEW);
        // Reads versionData, so it relies on the activity having been started with the extra; the
        // file is opened through a file URI with the Android package-archive MIME type.
        file_intent.setDataAndType(Uri.fromFile(new File(FileUtils.getApkPath("" + versionData.getVersions_number()))), "application/vnd.android.package-archive");
        startActivity(file_intent);
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may update views.
     */
    Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                int precent = msg.arg1;
                // The return skips super.handleMessage; the installer is launched at once, and the
                // install button remains visible to open it again.
                if (precent == 100) {
                    mProgressBar.setVisibility(View.GONE);
                    mInstallButton.setVisibility(View.VISIBLE);
                    Intent file_intent = new Intent(Intent.ACTION_VIEW);
                    file_intent.setDataAndType(Uri.fromFile(new File(FileUtils.getApkPath("" + versionData.getVersions_number()))), "application/vnd.android.package-archive");
                    startActivity(file_intent);
                    return;
                } else {
                    mProgressBar.setProgress(precent);
                }
            }
            super.handleMessage(msg);
        }
    };
}
