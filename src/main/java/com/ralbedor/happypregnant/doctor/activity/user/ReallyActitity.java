/*
 * First step of the doctor's real-name form. If the session says the data was submitted before, it
 * fills the fields from the session user. Title, city, skill, introduction and avatar each come
 * from a dialog, a popup or a child activity, and onActivityResult sorts the returns by request
 * and result code. nextclick checks the required fields, copies everything into static
 * AppConstants fields and opens the next step, which reads them from there. A
 * "leyun_login_success" broadcast closes the screen; the receiver is registered in onCreate and
 * unregistered in onDestroy.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.doc.areapicker.CityChooseActivity;
import com.doc.areapicker.mvp.module.AddressModule;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.view.PhotoPopupWindow;
import com.ralbedor.happypregnant.doctor.common.AppConstants;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DoctorRankModule;
import com.ralbedor.happypregnant.doctor.utils.ImageHelper;
import com.ralbedor.happypregnant.doctor.view.DoctorRankDialog;
import com.squareup.picasso.Picasso;

/**
 * Step 1 of real-name verification: the doctor's own data. It is left in AppConstants and
 * uploadinfoUActivity (step 2) follows.
 */
public class ReallyActitity extends BaseToolBarActivity implements PhotoPopupWindow.PhotoActionListener {

    /**
     * "user" when opened from the user info screen to change submitted data, "" otherwise.
     */
    public static String userRole = "";

    /**
     * Request codes that let onActivityResult tell skill, introduction and city results apart. Any
     * other result is handed to the image helper.
     */
    private final int skifulRequestCode = 1;
    private final int introduceRequestCode = 2;
    private final int cityRequestCode = 3;

    @BindView(R.id.my_info_root)
    View mRootView;
    @BindView(R.id.really_yourname)
    EditText RellynameEdit;
    @BindView(R.id.cardid)
    EditText cardid;
    @BindView(R.id.really_email)
    EditText really_email;
    @BindView(R.id.title_name)
    Button title_name;
    @BindView(R.id.really_city)
    Button really_city;
    @BindView(R.id.really_hospital)
    EditText really_hospital;
    @BindView(R.id.really_room)
    EditText really_room;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.reallyview_text_skiful)
    TextView mSkifulText;
    @BindView(R.id.reallyview_text_introduce)
    TextView mIntroduceText;

    private ImageHelper imageHelper;
    private PhotoPopupWindow photoPopup;
    private DoctorRankDialog rankDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_really);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, "实名认证");
        // Like the later steps, submitted data is filled in again unless tmp status is "0".
        UserInfo info = UserSession.getInstance(this).getUserInfo();
        if (!"0".equals(info.getTmpStatus())) {
            RellynameEdit.setText(info.getRealName());
            cardid.setText(info.getTmpIdcard());
            really_email.setText(info.getTmpEmail());
            title_name.setText(info.getTmpTitle());
            really_city.setText(info.getTmpCityName());
            really_hospital.setText(info.getTmpHospital());
            really_room.setText(info.getTmpDepartment());
            mSkifulText.setText(info.getSkilful());
            mIntroduceText.setText(info.getIntroduce());
            if (!TextUtils.isEmpty(info.getHeadPicUrl())) {
                Picasso.with(this).load(info.getHeadPicUrl()).transform(new CircleTransform()).into(user_logo);
            }
        }
        imageHelper = new ImageHelper(this);
        // Stays registered for the life of the activity and is paired with unregisterReceiver in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("leyun_login_success");
        registerReceiver(loginReceiver, intentFilter);
    }

    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("leyun_login_success".equals(intent.getAction())) {
                ReallyActitity.this.finish();
            }
        }
    };

    public void title() {
        // The dialog and its listener are built once and reused on later calls.
        if (rankDialog == null) {
            rankDialog = new DoctorRankDialog(this);
            rankDialog.setOnDoctorSelectedListener(new DoctorRankDialog.OnDoctorSelectedListener() {
                @Override
                public void onDoctorSelected(DoctorRankModule.DoctorRankData doctorRankData) {
                    title_name.setText(doctorRankData.getCodeName());
                    // The only place in this screen that sets doctorLevel. A title filled in from
                    // the session in onCreate leaves it as it was, since nextclick copies only the
                    // title text.
                    AppConstants.doctorLevel = doctorRankData.getCodeValue();
                }
            });
        }
        rankDialog.show();
    }

    public void cityPickerAction() {
        startActivityForResult(new Intent(this, CityChooseActivity.class), cityRequestCode);
    }

    public void doctorSkifulAction() {
        Intent intent = new Intent(this, DoctorSkifulActivity.class);
        // The current text goes out as "value", so the child screen can edit it. The edited text
        // comes back under the same key with result code 10.
        intent.putExtra("value", mSkifulText.getText().toString());
        startActivityForResult(intent, skifulRequestCode);
    }

    public void doctorIntroduceAction() {
        Intent intent = new Intent(this, DoctorIntroduceActivity.class);
        intent.putExtra("value", mIntroduceText.getText().toString());
        startActivityForResult(intent, introduceRequestCode);
    }

    public void head_pic() {
        if (photoPopup == null) {
            // Built once with this activity as its PhotoActionListener, which routes album and
            // camera picks to imageHelper.
            photoPopup = new PhotoPopupWindow(this, this);
        }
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

    public void nextclick() {
        String name = RellynameEdit.getText().toString().trim();
        String card = cardid.getText().toString().trim();
        // Name, ID, hospital and department are trimmed before the empty check, but title and city
        // are only checked for empty text. Skill and introduction are not required.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(card) || TextUtils.isEmpty(title_name.getText())
                || TextUtils.isEmpty(really_city.getText()) || TextUtils.isEmpty(really_hospital.getText().toString().trim())
                || TextUtils.isEmpty(really_room.getText().toString().trim())) {
            showToast("请补充完整信息");
            return;
        }
        // Only the length is checked, so any 18 characters pass this step.
        if (card.length() != 18) {
            showToast("请输入正确的身份证号");
            return;
        }
        AppConstants.doctorName = name;
        AppConstants.doctorIdCard = card;
        // The 17th digit of the ID number is odd for men.
        AppConstants.doctorSex = (card.charAt(16) - '0') % 2 == 1 ? "1" : "2";
        // The phone number is not entered here; it is the logged-in account's cell number.
        AppConstants.doctorPhone = UserSession.getInstance(this).getUserInfo().getCell();
        AppConstants.doctorTitle = title_name.getText().toString();
        AppConstants.doctorArea = really_city.getText().toString();
        AppConstants.doctorHospital = really_hospital.getText().toString().trim();
        AppConstants.doctorDept = really_room.getText().toString().trim();
        AppConstants.doctorSkill = mSkifulText.getText().toString();
        AppConstants.doctorIntro = mIntroduceText.getText().toString();
        startActivity(new Intent(this, uploadinfoUActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 10 with data is taken as a skill or introduction return. Such a result never
        // reaches the image branch, whatever its request code.
        if (resultCode == 10 && data != null) {
            if (requestCode == skifulRequestCode) {
                mSkifulText.setText(data.getStringExtra("value"));
            } else if (requestCode == introduceRequestCode) {
                mIntroduceText.setText(data.getStringExtra("value"));
            }
        } else if (resultCode == CityChooseActivity.RESULT_ADDRESS && requestCode == cityRequestCode) {
            AddressModule address = (AddressModule) data.getSerializableExtra("addressDetail");
            // Province, city and area names are joined with no separator into the button text,
            // which nextclick later copies as doctorArea.
            really_city.setText(address.getProvinceName() + address.getCityName() + address.getAreaName());
        } else {
            // Every other result goes to imageHelper. A non-null bitmap replaces the avatar shown
            // on screen, and null leaves it as it was.
            Bitmap bitmap = imageHelper.onActivityResultWithCrop(this, requestCode, resultCode, data, 600, 600, 1, 1);
            if (bitmap != null) {
                user_logo.setImageBitmap(bitmap);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(loginReceiver);
    }
}
