/*
 * Final step of the verification flow. It collects one identity-document image, uploads it the
 * same way as the previous screen, then submits the whole record. The record is built from
 * AppConstants static fields filled by earlier screens, plus this URL and an organization id.
 * showErrorCode handles two results: index -1 after submission opens ReallyNameDone with type 4,
 * and any other index stores the uploaded image URL. The login-success receiver follows the same
 * register-in-onCreate, unregister-in-onDestroy lifecycle.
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
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.PhotoPopupWindow;
import com.ralbedor.happypregnant.doctor.activity.view.WheelPickerPopup;
import com.ralbedor.happypregnant.doctor.common.AppConstants;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.ToastView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.QiniuUploadPresenter;
import com.ralbedor.happypregnant.doctor.utils.ImageHelper;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.squareup.picasso.Picasso;

public class uploadnameActivity extends BaseToolBarActivity implements WheelPickerPopup.OnWheelSelectListener
        , PhotoPopupWindow.PhotoActionListener, ToastView {

    @BindView(R.id.my_info_root)
    View mRootView;
    @BindView(R.id.id_pic)
    ImageView id_pic;
    private ImageHelper imageHelper;
    private QiniuUploadPresenter presenter;
    /**
     * Empty until an upload succeeds or a stored URL is prefilled; bt_stepnext requires it to be
     * non-empty.
     */
    private String idPicUrl = "";
    private PhotoPopupWindow photoPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uploadnameview);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, R.string.reallynametitle);
        // Any status other than "0" shows the stored document image and prefills its URL.
        if (!UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("0")) {
            if (!TextUtils.isEmpty(UserSession.getInstance(this).getUserInfo().getTmpAutonymPic())) {
                Picasso.with(this).load(UserSession.getInstance(this).getUserInfo().getTmpAutonymPic())
                        .into(id_pic);
            }
            // Copied even when blank, so a null or empty stored value still blocks the next step.
            idPicUrl = UserSession.getInstance(this).getUserInfo().getTmpAutonymPic();
        }
        imageHelper = new ImageHelper(this);
        presenter = new QiniuUploadPresenter(this);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("leyun_login_success");
        registerReceiver( loginReceiver,intentFilter1);
    }
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ( "leyun_login_success".equals( intent.getAction()) ) {
                System.out.println("收到通知");
                uploadnameActivity.this.finish();
            }
        }
    };
    @OnClick(R.id.bt_stepnext)
    public void bt_stepnext()
    {
        if(TextUtils.isEmpty(idPicUrl))
        {
            showToast("请上传您的身份证件照片");
            return;
        }
        // The preference wins unless it is null, empty or the literal text "null"; for example, a
        // missing preference returns null and the session user's id is used instead.
        String unitId = PrefUtils.getString(this, "orgnId", null);
        if (unitId == null || unitId.equals("") || unitId.equals("null")) {
            unitId = UserSession.getInstance(this).getUserInfo().getOrgnId();
        }
        System.out.println("unitId1===" + unitId);
        UserSession.getInstance(this).getUserInfo().setOrgnId(unitId);
        // Concatenation turns a null id into the text "null", which the check above treats as
        // absent on the next call.
        PrefUtils.putString(this, "orgnId", "" + unitId);
        // titlePic1 and titlePic2 come from uploadinfoUActivity.bt_stepnext, which only opens this
        // screen once both are non-empty.
        presenter.submitUploadRecord(AppConstants.doctorName, AppConstants.doctorSex ,
                AppConstants.doctorIdCard, AppConstants.doctorPhone, AppConstants.doctorDept,
                AppConstants.doctorTitle, AppConstants.titlePic1, AppConstants.titlePic2, idPicUrl, 2,
                AppConstants.doctorSkill, AppConstants.doctorIntro, AppConstants.doctorHospital,
                AppConstants.doctorArea, unitId, AppConstants.doctorLevel, AppConstants.doctorRemark);
    }
    @OnClick(R.id.id_pic)
    public void id_pic()
    {
        if (photoPopup == null) {
            photoPopup = new PhotoPopupWindow(this, this);
        }
        // With only one image slot, no index is recorded before the popup opens.
        photoPopup.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onWheelSelected(int index, String text) {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = imageHelper.onActivityResultWithCrop(this, requestCode, resultCode, data, 600, 600, 1, 1);
        if(null != bitmap){

                id_pic.setImageBitmap(bitmap);

        }

        // A null bitmap leaves the preview and idPicUrl unchanged and starts no upload.
        if(null != bitmap){
            loadingDialog.show("图片上传中...");
            // Always tagged 0, which is not -1, so the result reaches the URL-storing branch of
            // showErrorCode.
            presenter.uploadImage(this, imageHelper.getPhotoPath() ,  UserSession.getInstance(this).getUserInfo().getId() , 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void showErrorCode(String headerUrl , int index) {
        // -1 signals that the verification record was submitted
        if(index == -1)
        {
            // In this branch idPicUrl is left unchanged and no toast is shown.
            Intent intent = new Intent(this , ReallyNameDone.class);
            intent.putExtra("type" , 4);
            startActivity(intent);
            return;
        }
        // Every index other than -1 is treated as a finished image upload.
        showToast("图片上传成功");
        loadingDialog.dismiss();
        this.idPicUrl = headerUrl;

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
