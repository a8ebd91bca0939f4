/*
 * Displays the signed-in doctor's profile from the UserSession's UserInfo: name, title, hospital,
 * city, department, email, ID card, skills and introduction, plus two status images chosen by the
 * TmpStatus code. onCreate fills every view once from the session, so later session changes appear
 * only after the screen is reopened. A broadcast receiver registered in onCreate and removed in
 * onDestroy closes the screen when the login-success action arrives. Taps either open the
 * qualification editor (unless status 1 blocks it) or show the full skills or introduction text in
 * a DetailDialog.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.user.ReallyActitity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.widget.DetailDialog;
import com.squareup.picasso.Picasso;

public class UserInfoActivity extends BaseToolBarActivity{


    @BindView(R.id.title01)
    TextView title01;
    @BindView(R.id.info01)
    TextView info01;
    @BindView(R.id.logo0)
    ImageView logo0;
    @BindView(R.id.hospitalinfo)
    TextView hospitalinfo;
    @BindView(R.id.cityinfo)
    TextView cityinfo;
    @BindView(R.id.roominfo)
    TextView roominfo;
    @BindView(R.id.emailinfo)
    TextView emailinfo;
    @BindView(R.id.cardinfo)
    TextView cardtext;
    //医生认证状态
    @BindView(R.id.doc_state)
    ImageView doc_state;

    @BindView(R.id.userinfo_text_skiful_value)
    TextView mSkifulValueText;
    @BindView(R.id.userinfo_text_introduce_value)
    TextView mIntroduceValueText;
    private DetailDialog detailDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title, R.string.informationtitle);
        detailDialog = new DetailDialog(this);
        // A null real name is shown as empty text instead of keeping whatever text the layout
        // declares.
        if(UserSession.getInstance(this).getUserInfo().getRealName()==null){
            title01.setText("");

        }else {
            title01.setText(UserSession.getInstance(this).getUserInfo().getRealName());
        }
        // Without a title the line instead invites the doctor to complete the profile.
        if(UserSession.getInstance(this).getUserInfo().getTmpTitle()==null){
            info01.setText("完善资料更容易获得信任");
        }else {
            info01.setText(UserSession.getInstance(this).getUserInfo().getTmpTitle());
        }





        // Statuses 0 and 2 get the same logo and 1 gets the in-progress one; any other code, or a
        // null status, leaves the layout's default image.
        if (UserSession.getInstance(this).getUserInfo().getTmpStatus() != null) {
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("0")) {
                logo0.setImageResource(R.mipmap.pleasequalificationr);
            }
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("1")) {
                logo0.setImageResource(R.mipmap.qualificationingr);
            }
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("2")) {
                logo0.setImageResource(R.mipmap.pleasequalificationr);
            }
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("3")) {
                // For status 3 the logo becomes the head picture, loaded asynchronously by Picasso
                // and cropped to a circle by CircleTransform; with no URL the default image stays.
                if(!TextUtils.isEmpty(UserSession.getInstance(this).getUserInfo().getHeadPicUrl())){
                    Picasso.with(this).load(UserSession.getInstance(this).getUserInfo().getHeadPicUrl())
                            .transform(new CircleTransform())
                            .into(logo0);
                }
            }
        }

        //认证状态图片
        if (UserSession.getInstance(this).getUserInfo().getTmpStatus() != null) {
            // Same code mapping for the badge: 0 and 2 not certified, 1 certification, 3 quality
            // upgrade; other codes keep the layout's image.
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("0")) {
                doc_state.setImageResource(R.mipmap.notcertified);
            }
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("1")) {
                doc_state.setImageResource(R.mipmap.certification);
            }
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("2")) {
                doc_state.setImageResource(R.mipmap.notcertified);
            }
            if (UserSession.getInstance(this).getUserInfo().getTmpStatus().equals("3")) {
                doc_state.setImageResource(R.mipmap.qualityupgrade);
            }
        }

        // The remaining fields are copied as they are; setText with a null value shows empty text.
        UserInfo info=UserSession.getInstance(this).getUserInfo();

            hospitalinfo.setText(info.getTmpHospital());

            cityinfo.setText(info.getTmpCityName());

            roominfo.setText(info.getTmpDepartment());

            emailinfo.setText(info.getTmpEmail());

            cardtext.setText(info.getTmpIdcard());

            mSkifulValueText.setText(info.getSkilful());
            mIntroduceValueText.setText(info.getIntroduce());

// 实例化IntentFilter对象
        IntentFilter filter = new IntentFilter();
        // Must match the action string checked in the receiver; the receiver is unregistered in
        // onDestroy, so both calls have to stay paired.
        filter.addAction("leyun_login_success");
        registerReceiver(loginReceiver, filter);



    }


    /**
     * The field initializer runs when the activity is constructed, before onCreate, so the
     * receiver exists when it is registered.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("leyun_login_success".equals(intent.getAction())) {
                System.out.println("收到通知");
                finish();
            }
        }
    };









    @OnClick(R.id.infoupdate)
    public void infoupdate(){
        // Literal-first equals lets a null status fall through to the editor instead of throwing;
        // only status 1 blocks editing with a wait message.
        if ("1".equals(UserSession.getInstance(this).getUserInfo().getTmpStatus())){
            showMessage("请等待审核");
        }else {
            // The static userRole field is set before the start so it is already in place when
            // ReallyActitity is launched.
            ReallyActitity.userRole="user";
            Intent it=new Intent(this, ReallyActitity.class);
            startActivity(it);
        }

    }
    /**
     * 显示详情
     */
    @OnClick(R.id.userinfo_layout_skiful)
    public void detailSkiful() {
        String content = UserSession.getInstance(this).getUserInfo().getSkilful();
        // Null, empty, or text shorter than 20 characters opens nothing; a 19-character value is
        // ignored while a 20-character one opens the dialog with its full text.
        if (TextUtils.isEmpty(content) || content.length() < 20) {
            return;
        } else {
            detailDialog.showDetail("医生擅长", content);

        }
    }

    @OnClick(R.id.userinfo_layout_introduce)
    public void detailIntroduce() {
        String content = UserSession.getInstance(this).getUserInfo().getIntroduce();
        // Same 20-character threshold as detailSkiful, applied to the introduction text.
        if (TextUtils.isEmpty(content) || content.length() < 20) {
            return;
        } else {
            detailDialog.showDetail("医生介绍", content);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // and keep a reference to the destroyed activity.
        unregisterReceiver(loginReceiver);
    }
}
