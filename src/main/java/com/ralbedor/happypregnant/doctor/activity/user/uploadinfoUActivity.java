/*
 * Collects two certificate images for one verification step. Tapping either image opens a photo
 * popup, and the picked or captured image is cropped into a bitmap, shown in its slot and
 * uploaded; the returned URL is then kept for that slot. selectedIndex ties a tap to the later
 * onActivityResult and upload, and showErrorCode receives the URL together with the slot index.
 * Once both URLs are set, the next button copies them into AppConstants static fields and opens
 * uploadnameActivity. A receiver registered in onCreate and unregistered in onDestroy closes the
 * screen on the login-success action.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.SysApplication;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.view.PhotoPopupWindow;
import com.ralbedor.happypregnant.doctor.activity.view.WheelPickerPopup;
import com.ralbedor.happypregnant.doctor.common.AppConstants;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.ToastView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.QiniuUploadPresenter;
import com.ralbedor.happypregnant.doctor.utils.ImageHelper;
import com.squareup.picasso.Picasso;

public class uploadinfoUActivity extends BaseToolBarActivity implements WheelPickerPopup.OnWheelSelectListener
        , PhotoPopupWindow.PhotoActionListener , ToastView{

    /**
     * Anchor view for the photo popup, which is shown at the bottom of this root.
     */
    @BindView(R.id.my_info_root)
    View mRootView;
    @BindView(R.id.upload_pic)
    ImageView upload_pic;
    @BindView(R.id.upload_pic1)
    ImageView upload_pic1;
    private PhotoPopupWindow photoPopup;
    private ImageHelper imageHelper;
    /**
     * 0 means upload_pic and pic1Url, 1 means upload_pic1 and pic2Url; it is set on tap and read
     * later when the image result arrives.
     */
    private int selectedIndex = 0;
    private QiniuUploadPresenter presenter;
    /**
     * An empty string means no uploaded URL yet; bt_stepnext refuses to continue while either one
     * is empty.
     */
    private String pic1Url = "";
    private String pic2Url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadinfoview);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, R.string.reallyuploadtitle);
        // Any status other than "0" means earlier images exist, so they are shown and their URLs
        // prefilled, letting the user move on without uploading again.
        if(!UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("0"))
        {
            if( !TextUtils.isEmpty( UserSession.getInstance(this).getUserInfo() .gettmpTitlePic1()) ) {
                Picasso.with(this).load( UserSession.getInstance(this).getUserInfo().gettmpTitlePic1())
                        .transform(new CircleTransform())
                        .into(upload_pic);
            }
            if( !TextUtils.isEmpty( UserSession.getInstance(this).getUserInfo() .getTmpTitlePic2()) ) {
                Picasso.with(this).load( UserSession.getInstance(this).getUserInfo().getTmpTitlePic2())
                        .transform(new CircleTransform())
                        .into(upload_pic1);
            }
            // Copied even when blank; a null or empty stored URL still fails the TextUtils.isEmpty
            // check in bt_stepnext.
            pic1Url = UserSession.getInstance(this).getUserInfo().gettmpTitlePic1();
            pic2Url = UserSession.getInstance(this).getUserInfo().getTmpTitlePic2();
        }
        imageHelper = new ImageHelper(this);
        presenter = new QiniuUploadPresenter(this);
        SysApplication.getInstance().addActivity(this);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("leyun_login_success");
        // Paired with unregisterReceiver in onDestroy; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        registerReceiver( loginReceiver,intentFilter1);

    }

    @OnClick(R.id.bt_stepnext)
    public void bt_stepnext()
    {
        System.out.println("uploadurl_0=="+pic1Url);
        System.out.println("uploadurl_1=="+pic2Url);
        // Both slots are required; with only pic1Url set, the toast shows and nothing is stored or
        // started.
        if(TextUtils.isEmpty(pic1Url) || TextUtils.isEmpty(pic2Url))
        {
            showToast("请上传您的资格证书图片");
            return;
        }
        Intent intent = new Intent(this , uploadnameActivity.class);
        // Static fields carry the URLs to uploadnameActivity, which passes them as titlePic1 and
        // titlePic2 when it submits the record.
        AppConstants.titlePic1 = pic1Url;
        AppConstants.titlePic2 = pic2Url;
        startActivity(intent);
    }
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again because the receiver only acts on this exact action
            // string.
            if ( "leyun_login_success".equals( intent.getAction()) ) {
                System.out.println("收到通知");
                uploadinfoUActivity.this.finish();
            }
        }
    };
    @OnClick(R.id.upload_pic)
    public void selectPic()
    {
        if (photoPopup == null) {
            photoPopup = new PhotoPopupWindow(this, this);
        }
        // Set before the popup opens so the later result and upload go to slot 0.
        selectedIndex = 0;
        photoPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }
    @OnClick(R.id.upload_pic1)
    public void selectPic1()
    {
        if (photoPopup == null) {
            photoPopup = new PhotoPopupWindow(this, this);
        }
        selectedIndex = 1;
        photoPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }
    @Override
    public void onAlbumClick() {
        imageHelper.pickFromGallery(this);
    }

    @Override
    public void onCameraClick() {
        imageHelper.takePhoto(this);
    }


    @Override
    public void onWheelSelected(int index, String text) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = imageHelper.onActivityResultWithCrop(this, requestCode, resultCode, data, 600, 600, 1, 1);
        if(null != bitmap){
            // selectedIndex still holds the last tapped slot, so tapping upload_pic1 (index 1)
            // puts the bitmap into upload_pic1 and tags the upload with 1.
            if(selectedIndex == 0)
            {
                upload_pic.setImageBitmap(bitmap);
            }
            if(selectedIndex ==  1)
            {
                upload_pic1.setImageBitmap(bitmap);
            }
        }

        // A null bitmap leaves the slot and its URL unchanged and starts no upload.
        if(null != bitmap){
            // The dialog is dismissed in showErrorCode when the upload result comes back.
            loadingDialog.show("图片上传中...");
            // Uploads the file at the helper's photo path with the user id and the current slot
            // index.
            presenter.uploadImage(this, imageHelper.getPhotoPath() ,  UserSession.getInstance(this).getUserInfo().getId() , selectedIndex);
        }
        // Called in every case, so results the helper does not turn into a bitmap still reach the
        // base class.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void showErrorCode(String headerUrl , int pindex) {
        showToast("图片上传成功");
        loadingDialog.dismiss();
        System.out.println("headerUrl=="+headerUrl);
        if(pindex == 0)
        {
            pic1Url = headerUrl;

        }
        if(pindex ==  1)
        {
            pic2Url = headerUrl;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver( loginReceiver);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }
}
