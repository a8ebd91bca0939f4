/*
 * Shows the web page named by the "weburl" intent extra in a WebView, first copying the OkHttp
 * cookies stored for that address into the WebView's cookie store so the page's requests carry
 * them. Tapped links are routed by scheme: a custom scheme can bring the main screen forward,
 * phone and app schemes are handed to other apps as ACTION_VIEW intents, and every other link
 * reloads in the same WebView. A long press on an image records the touch point through the
 * gesture detector and opens a save popup there; saving runs an AsyncTask that writes the image
 * under external Pictures, and when storage permission is missing, PermissionsActivity is started
 * first and its result restarts the download. Sharing posts a message to a main-thread handler
 * that builds a Umeng share of the page address, and a JavaScript bridge named "native" lets the
 * page set the flag that the back button checks.
 */
package com.ralbedor.happypregnant.doctor.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.main.MainActivity;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.utils.PermissionChecker;
import com.ralbedor.happypregnant.doctor.widget.ImageActionPopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Cookie;

public class WebUrlActivity extends Activity {

    /**
     * WebUrlActivity_ViewBinding assigns these package-private fields directly, so they cannot be
     * made private without breaking binding.
     */
    @BindView(R.id.ivbtn_back)
    ImageButton ivbtn_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.btn_right)
    Button btn_right;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.weburl_webview)
    WebView mWebView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;
    @BindView(R.id.weburl_progressbar)
    ProgressBar mProgressBar;

    /**
     * Title used for sharing: taken from the "title" extra, filled from the page's own title in
     * onPageFinished when empty, and replaced by the app name at share time if still empty.
     */
    private String title;
    /**
     * Written only by page JavaScript through finishLoadUrl; while true, the toolbar back button
     * does nothing once the WebView history is used up.
     */
    private boolean loadFinished = false;
    private GestureDetector gestureDetector;
    /**
     * Last long-press position in view coordinates, written by the gesture detector and read by
     * the WebView's long-click listener to place the image popup.
     */
    private int longPressX;
    private int longPressY;
    /**
     * Passed to PermissionsActivity and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_STORAGE = 0;
    /**
     * Held in a field because the download may only start later, after the permission activity
     * returns.
     */
    private String imageUrl = "";

    static final String[] STORAGE_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private PermissionChecker permissionHelper;

    @SuppressLint("HandlerLeak")
    private Handler shareHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    super.handleMessage(msg);
                    // Platforms offered in the share panel, in this order.
                    SHARE_MEDIA[] shareItems = {
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.SINA,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE
                    };

                    // The thumbnail is always the app icon, whatever page is shown.
                    UMImage thumb = new UMImage(WebUrlActivity.this, BitmapFactory.decodeResource(getResources(), R.mipmap.icon));

                    // Read again from the intent, so the first address is shared even after the
                    // user has navigated to other pages.
                    String url = getIntent().getStringExtra("weburl");

                    if (TextUtils.isEmpty(title)) {
                        title = getString(R.string.app_name);
                    }

                    String sub_title = getIntent().getStringExtra("sub_title");
                    if (TextUtils.isEmpty(sub_title)) {
                        sub_title = getString(R.string.app_name);
                    }

                    // The share title and the description both use title.
                    UMWeb web = new UMWeb(url);
                    web.setTitle(title);//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription(title);//描述

                    new ShareAction(WebUrlActivity.this)
                            .setDisplayList(shareItems)
                            .setCallback(shareListener)
                            .withText(title)
                            .withMedia(web)
                            .share();
                    break;
                case 2:
                    String path = (String) msg.obj;
                    // Takes the last path segment as the display name, e.g.
                    // "/sdcard/Pictures/42.png" gives "42.png".
                    String name = path.split("/")[path.split("/").length - 1];
                    try {
                        // A FileNotFoundException is only logged; the scan broadcast and the
                        // success toast below still run.
                        MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(), path, name, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
                    getApplicationContext().sendBroadcast(intent);
                    Toast.makeText(WebUrlActivity.this, "图片保存图库成功", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reports each share outcome with the platform label from platformName.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WebUrlActivity.this, platformName(platform) + " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(WebUrlActivity.this, platformName(platform) + " 分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(WebUrlActivity.this, platformName(platform) + " 分享已取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weburl);
        ButterKnife.bind(this);

        //硬件加速
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Without a non-empty address starting with "http" (which also matches https) the method
        // returns here. The layout stays shown, but gestureDetector and permissionHelper stay null
        // and nothing loads, which is why the touch handlers check gestureDetector for null.
        String loadurl = getIntent().getStringExtra("weburl");
        if (TextUtils.isEmpty(loadurl)) {
            return;
        }

        if (!loadurl.startsWith("http")) {
            return;
        }

        permissionHelper = new PermissionChecker(this);
        // The detector only records where a long press happened; the popup itself is opened by the
        // WebView's long-click listener.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressX = (int) e.getX();
                longPressY = (int) e.getY();
            }
        });

        title = getIntent().getStringExtra("title");
        String showtitle = getIntent().getStringExtra("showTitle");

        // Only the share icon is offered; the right button ends up hidden whether or not a title
        // was passed.
        iv_share.setVisibility(View.VISIBLE);
        btn_right.setVisibility(View.GONE);

        // The toolbar shows the "showTitle" extra, which is kept apart from title, the value used
        // for sharing.
        toolbar_title.setText(showtitle);
        if (!MoneyFormatter.isEmpty((CharSequence) title)) {
            btn_right.setVisibility(View.GONE);
        } else {
            btn_right.setVisibility(View.GONE);
        }

        WebSettings webSettings = mWebView.getSettings();
        //启用js
        webSettings.setJavaScriptEnabled(true);
        // 允许https页面加载http图片、视频，不加载http脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This mode exists from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);
        webSettings.setSupportZoom(false); //不支持缩放
        webSettings.setBuiltInZoomControls(false); //关闭内置的缩放控件
        webSettings.setPluginState(WebSettings.PluginState.ON);

        //添加接口
        mWebView.addJavascriptInterface(new WebJsInterface(this), "native");
        // The progress bar is hidden when progress reaches 100 and nothing shows it again, so
        // later navigations show no progress.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }

                String title = view.getTitle();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only logs; the custom view is never added, so the page gets no full-screen video
                // view.
                Log.i("WebView", "全屏播放视频");
            }
        });

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes the element under the last touch; only image and
                // image-link hits open the popup.
                final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // The popup is 120 by 90 dp converted to pixels.
                    final ImageActionPopup popup = new ImageActionPopup(WebUrlActivity.this, 5, MoneyFormatter.dpToPx(WebUrlActivity.this, 120.0F), MoneyFormatter.dpToPx(WebUrlActivity.this, 90.0F));
                    // Placed 10 px below the touch point recorded by the gesture detector.
                    popup.showAtLocation(v, Gravity.LEFT | Gravity.TOP, longPressX, longPressY + 10);
                    View saveView = popup.findView(R.id.ll_save);

                    saveView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stored before the permission check so that both the direct download
                            // and the download after permission use the same address.
                            imageUrl = hitTestResult.getExtra();
                            if (permissionHelper.lacksPermissions(STORAGE_PERMISSIONS)) {
                                requestStoragePermission();
                            } else {
                                new ImageDownloadTask().execute(new String[]{imageUrl});
                            }
                            popup.dismiss();
                        }
                    });
                }

                // Returning true consumes every long press, images or not, so the WebView's
                // default long-press handling does not run.
                return true;
            }
        });

        //移除cookie
        clearCookies();
        //根据cookiejar syncCookie
        okhttp3.CookieJar cookieJar;
        // Addresses starting with App.API_URL take cookies from the main client's jar; all other
        // addresses use hosHttpClient's jar.
        if(loadurl.startsWith(App.API_URL)) {
            cookieJar = App.httpClient.cookieJar();
        }else {
            cookieJar = App.hosHttpClient.cookieJar();
        }
        // parse returns null for an address OkHttp cannot read; then no cookies are copied, but
        // the sync below still runs.
        HttpUrl httpUrl = HttpUrl.parse(loadurl);

        if (httpUrl != null) {
            List<Cookie> cookies = cookieJar.loadForRequest(httpUrl);
            CookieManager cookieManager = CookieManager.getInstance();
            Iterator<Cookie> iterator = cookies.iterator();
            while (iterator.hasNext()) {
                Cookie cookie = iterator.next();
                // Cookie.toString gives Set-Cookie form, with domain, path and expiry, so the
                // WebView keeps those attributes.
                cookieManager.setCookie(loadurl, cookie.toString());
            }
        }
        // Uses the CookieSyncManager instance that clearCookies created.
        CookieSyncManager.getInstance().sync();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links in this custom scheme never load. Only one ending in "ToHealthServe" does
                // anything: it broadcasts "goto_health_care_item" and brings MainActivity forward,
                // clearing the activities above it.
                if (!TextUtils.isEmpty(url) && url.startsWith("leyunuser")) {
                    if (url.endsWith("ToHealthServe")) {
                        Intent intent = new Intent();
                        intent.setAction("goto_health_care_item");
                        sendBroadcast(intent);
                        Intent intent4 = new Intent(WebUrlActivity.this, MainActivity.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent4);
                    }
                } else if (url.startsWith("tel:")) {
                    // Phone links open the dialer; unlike the app schemes below, this
                    // startActivity has no catch.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("alipays://")) {
                    // When no installed app handles the scheme, startActivity throws
                    // ActivityNotFoundException, and the toast asks the user to install the app.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebUrlActivity.this.startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        Toast.makeText(WebUrlActivity.this, "请确保已安装支付宝！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (url.startsWith("weixin://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebUrlActivity.this.startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(WebUrlActivity.this, "请安装微信最新版本！", Toast.LENGTH_SHORT).show();
                    }
                } else if (url.startsWith("tbopen://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebUrlActivity.this.startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        Toast.makeText(WebUrlActivity.this, "请确保已安装淘宝！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else if (url.startsWith("tmall://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        WebUrlActivity.this.startActivity(intent);
                        Log.d("alipay", "start intent = " + intent.toString());
                    } catch (Exception e) {
                        Toast.makeText(WebUrlActivity.this, "请确保已安装天猫！", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                } else {
                    // Every link reloads here and the method returns true, so the WebView never
                    // navigates on its own.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, so a page with a certificate error is never shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (TextUtils.isEmpty(title)) {
                    title = view.getTitle();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the page body with a reloading notice, then swaps in the no-result
                // view; tapping that view calls refreshAction.
                view.loadUrl("javascript:document.body.innerHTML=\"" + "重新加载中..." + "\"");
                mWebView.setVisibility(View.GONE);
                mNoResultView.setVisibility(View.VISIBLE);
                mNoResultImage.setImageResource(R.drawable.feedback_result_a);
                mNoResultText.setText(getString(R.string.result_no_wifi));
            }
        });
        mWebView.loadUrl(loadurl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // gestureDetector is null when onCreate returned early.
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the detector here before the WebView gets it, which is how
        // long-press coordinates are recorded; normal dispatch goes on unless the detector reports
        // the event handled.
        if (gestureDetector != null && gestureDetector.onTouchEvent(ev))
            return gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void requestStoragePermission() {
        // Below API 23 nothing is requested, so a save started without the permission does nothing
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsActivity.start(WebUrlActivity.this, REQUEST_CODE_STORAGE, STORAGE_PERMISSIONS);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                // 0 表示权限已授予
                if (resultCode == 0) {
                    // imageUrl still holds the address chosen on the long press before the
                    // permission activity started.
                    new ImageDownloadTask().execute(new String[]{imageUrl});
                } else {
                    Toast.makeText(this, "缺少权限，无法保存", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Reloads the address from the intent extra, not the page that failed.
        mWebView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        mWebView.loadUrl(getIntent().getStringExtra("weburl"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.onPause();
        }
    }

    public void clearCookies() {
        // createInstance must run before the CookieSyncManager.getInstance call later in onCreate,
        // which throws IllegalStateException when no instance has been created. removeAllCookie
        // clears the WebView cookie store for the whole app.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    /**
     * Maps each shared platform to its on-screen label; any platform not listed gets a generic
     * label.
     */
    private String platformName(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "微博";
            default:
                return "其他分享平台";
        }
    }

    //处理js页面定义的方法
    public class WebJsInterface {

        /**
         * The WebView runs these methods on a background thread, not the main thread, so
         * loadFinished is written from that thread.
         */
        private Activity activity;

        public WebJsInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void finishLoadUrl(boolean isLoadFinished) {
            // Sets the flag that goback checks once there is no more history.
            loadFinished = isLoadFinished;
        }

        @JavascriptInterface
        public void backAction() {
            // Lets the page close the activity that holds this bridge.
            activity.finish();
        }
    }

    //click action
    @OnClick(R.id.ivbtn_back)
    public void goback() {
        // Goes back in page history first; with no history, the activity closes only while the
        // page has not set loadFinished.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (!loadFinished) {
            finish();
        }
    }

    @OnClick(R.id.btn_close)
    public void closefinish() {
        // The WebView is destroyed right after finish is requested; an exception from destroy is
        // printed and otherwise ignored.
        finish();

        //释放WebView资源
        if (mWebView != null) {
            try {
                mWebView.destroy();
            } catch (Exception e) {
                System.out.println("后台no kills");
            }
        }
    }

    @OnClick(R.id.iv_share)
    public void rightshare() {
        // The share is posted as message what 1, so shareHandler builds it on the main thread.
        Message message = shareHandler.obtainMessage();
        message.what = 1;
        shareHandler.sendMessage(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes back through page history first; otherwise the default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Raw AsyncTask: the parameter is the image address in a String array, and the InputStream
     * result only marks success; null means the download failed.
     */
    class ImageDownloadTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] urls) {
            return downloadImage((String[]) urls);
        }

        @Override
        protected void onPostExecute(Object result) {
            onImageSaved((InputStream) result);
        }

        private String savedPath;

        protected InputStream downloadImage(String... urls) {
            InputStream inputStream = null;
            HttpURLConnection connection = null;
            FileOutputStream fos = null;
            try {
                // Only the first address is used.
                connection = (HttpURLConnection) (new URL(urls[0])).openConnection();
                inputStream = connection.getInputStream();
                long cTime;
                // The file name is the current time in milliseconds, giving names like
                // "<millis>.png" inside the external Pictures folder.
                Calendar c = Calendar.getInstance();
                cTime = c.getTimeInMillis();
                String imagePath = Environment.getExternalStorageDirectory() + "/Pictures/";
                File file = new File(imagePath);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // Only image/jpeg gives a jpg file; png, gif or any other type becomes png. A null
                // content type throws, the catch below returns null, and the user sees the failure
                // toast.
                String extension = "jpg".equals(mimeToExtension(connection.getContentType())) ? "jpg" : "png";
                File file2 = new File(imagePath + cTime + "." + extension);
                fos = new FileOutputStream(file2);

                // A stream that cannot be decoded yields a null bitmap; the call on it then throws
                // and the save fails. Quality 50 affects only JPEG, since PNG output is lossless.
                Bitmap b = BitmapFactory.decodeStream(connection.getInputStream());
                b.compress("jpg".equals(extension) ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 50, fos);
                b.recycle();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, n);
                    fos.flush();
                }
                fos.close();
                inputStream.close();
                // Set only after every write succeeded; onImageSaved treats a null savedPath as
                // failure.
                savedPath = file2.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // closeQuietly skips nulls and logs close errors, so streams already closed above
                // or never opened are handled the same way.
                closeQuietly(fos);
                closeQuietly(inputStream);
                if (connection != null) {
                    connection.disconnect();
                }
            }
            // The stream is already closed; it is returned only as a non-null success marker for
            // onPostExecute.
            return inputStream;
        }

        private void closeQuietly(Closeable closeable) {
            if (closeable == null) {
                return;
            }
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        protected void onImageSaved(InputStream is) {
            if (is == null || savedPath == null) {
                Toast.makeText(WebUrlActivity.this, " 保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(WebUrlActivity.this, " 保存成功", Toast.LENGTH_SHORT).show();
            // The scan broadcast lets the gallery find the new file.
            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + savedPath)));
        }

        public String mimeToExtension(String mimeType) {
            // Drops parameters after ";", e.g. "image/jpeg; charset=binary" becomes "image/jpeg"
            // and maps to "jpg"; any other type returns an empty string.
            mimeType = mimeType.split(";")[0].trim();
            switch (mimeType) {
                case "image/png":
                    return "png";
                case "image/jpeg":
                    return "jpg";
                case "image/gif":
                    return "gif";
            }
            return "";
        }
    }
}
