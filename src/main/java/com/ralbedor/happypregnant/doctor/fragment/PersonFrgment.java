/*
 * Shows the signed-in doctor's profile page and sends its taps to other screens or to a share
 * panel. The page is filled from UserSession and the "unitName" preference twice: once when the
 * view is created and again on every resume. Click methods are wired by PersonFrgment_ViewBinding,
 * which must have set the five view fields before onViewCreated runs. Share results reach the
 * share library through onActivityResult.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.home.ChooseModelActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ChargeSettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.im.ReplySettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.know.MyCollectionActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SettingActivity;
import com.ralbedor.happypregnant.doctor.activity.message.UserInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.user.UserIncomeActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * 我的个人信息
 */
public class PersonFrgment extends BaseFragment {

    // 分享监听
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrition 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrition 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrition 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrition 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Shows the session's real name, or empty text when the session has none.
     */
    @BindView(R.id.title01)
    TextView title01;

    /**
     * Shows the session's title text, or a not-yet-certified label when that value is null.
     */
    @BindView(R.id.info01)
    TextView info01;

    /**
     * Shows the service unit name read from preferences, or a placeholder when none is stored.
     */
    @BindView(R.id.address)
    TextView address;

    /**
     * Badge image chosen from the session's tmpStatus.
     */
    @BindView(R.id.doc_state)
    ImageView doc_state;

    /**
     * Holds either a status prompt image or, for tmpStatus "3", the round head picture.
     */
    @BindView(R.id.logo0)
    ImageView logo0;

    /**
     * A single cached instance shared by every getInstance caller; it outlives any one view and is
     * never reset here.
     */
    private static PersonFrgment instance;

    /**
     * Creates the fragment on the first call and returns that same object on every later call,
     * because both the check and the assignment use the static field.
     */
    public static PersonFrgment getInstance() {
        if (instance == null) {
            instance = new PersonFrgment();
        }
        return instance;
    }

    //用户中心
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null name clears the text instead of leaving whatever the layout had.
        if (UserSession.getInstance(getContext()).getUserInfo().getRealName() == null) {
            title01.setText("");
        } else {
            title01.setText(UserSession.getInstance(getContext()).getUserInfo().getRealName());
        }


        if (UserSession.getInstance(getContext()).getUserInfo().getTmpTitle() == null) {
            info01.setText("尚未认证");
        } else {
            info01.setText(UserSession.getInstance(getContext()).getUserInfo().getTmpTitle());
        }

        // tmpStatus drives logo0 through separate if checks, but the values are distinct, so at
        // most one branch runs. "0" and "2" show the same prompt image and "1" shows an
        // in-progress image. Null or any other value leaves logo0 unchanged.
        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus() != null) {
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")) {
                logo0.setImageResource(R.mipmap.pleasequalificationr);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")) {
                logo0.setImageResource(R.mipmap.qualificationingr);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")) {
                logo0.setImageResource(R.mipmap.pleasequalificationr);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")) {
                // For "3" the head picture is loaded and cropped round by CircleTransform. An
                // empty or null URL skips the load, so logo0 keeps its previous image.
                if (!TextUtils.isEmpty(UserSession.getInstance(getContext()).getUserInfo().getHeadPicUrl())) {
                    Picasso.with(getContext()).load(UserSession.getInstance(getContext()).getUserInfo().getHeadPicUrl()).transform(new CircleTransform()).into(logo0);
                }
            }
        }

        // The same status values pick the badge: "0" and "2" share one image, and "1" and "3" each
        // have their own.
        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus() != null) {
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")) {
                doc_state.setImageResource(R.mipmap.notcertified);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")) {
                doc_state.setImageResource(R.mipmap.certification);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")) {
                doc_state.setImageResource(R.mipmap.notcertified);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")) {
                doc_state.setImageResource(R.mipmap.qualityupgrade);
            }
        }

        // The default of null means no unit has been chosen, which shows the placeholder text. A
        // stored value is shown as it is.
        String unitName = PrefUtils.getString(getActivity(), "unitName", null);
        if (unitName == null) {
            address.setText("尚未选择服务机构");
        } else {
            address.setText(unitName);
        }
    }


    @Override
    public void onResume() {
        // Repeats the whole refresh from onViewCreated, so a change to the session or to the
        // unitName preference made while this page was hidden shows on return. On first display
        // the page is painted twice, because onResume follows onViewCreated.
        super.onResume();
        if (UserSession.getInstance(getContext()).getUserInfo().getRealName() == null) {
            title01.setText("");
        } else {
            title01.setText(UserSession.getInstance(getContext()).getUserInfo().getRealName());
        }


        if (UserSession.getInstance(getContext()).getUserInfo().getTmpTitle() == null) {
            info01.setText("尚未认证");
        } else {
            info01.setText(UserSession.getInstance(getContext()).getUserInfo().getTmpTitle());
        }

        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus() != null) {
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")) {
                logo0.setImageResource(R.mipmap.pleasequalificationr);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")) {
                logo0.setImageResource(R.mipmap.qualificationingr);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")) {
                logo0.setImageResource(R.mipmap.pleasequalificationr);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")) {
                if (!TextUtils.isEmpty(UserSession.getInstance(getContext()).getUserInfo().getHeadPicUrl())) {
                    Picasso.with(getContext()).load(UserSession.getInstance(getContext()).getUserInfo().getHeadPicUrl()).transform(new CircleTransform()).into(logo0);
                }
            }
        }

        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus() != null) {
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")) {
                doc_state.setImageResource(R.mipmap.notcertified);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")) {
                doc_state.setImageResource(R.mipmap.certification);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")) {
                doc_state.setImageResource(R.mipmap.notcertified);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")) {
                doc_state.setImageResource(R.mipmap.qualityupgrade);
            }
        }

        String unitName = PrefUtils.getString(getActivity(), "unitName", null);
        if (unitName == null) {
            address.setText("尚未选择服务机构");
        } else {
            address.setText(unitName);
        }
    }

    @OnClick(R.id.my_money_tab)
    public void my_money_tab() {
        // Each tab handler from here through systemme starts one activity with an explicit intent
        // and passes no extras.
        startActivity(new Intent(getActivity(), UserIncomeActivity.class));
    }

    @OnClick(R.id.userinfotab)
    public void userinfotab() {
        startActivity(new Intent(getActivity(), UserInfoActivity.class));
    }

    @OnClick(R.id.my_hurry_set)
    public void my_hurry_set() {
        startActivity(new Intent(getActivity(), ReplySettingListActivity.class));
    }

    @OnClick(R.id.rl_collect)
    public void collect() {
        startActivity(new Intent(getActivity(), MyCollectionActivity.class));
    }

    @OnClick(R.id.my_money_set)
    public void my_money_set() {
        startActivity(new Intent(getActivity(), ChargeSettingListActivity.class));
    }

    @OnClick(R.id.systemme)
    public void systemme() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * Only visitAuth "0" blocks with a toast; any other value, null included, opens ChooseModelActivity.
     */
    @OnClick(R.id.systemaddress)
    public void systemaddress() {

        // i stays null on the blocked path and is only built when access is allowed.
        Intent i = null;

        if ("0".equals(UserSession.getInstance(getContext()).getUserInfo().getVisitAuth())) {
            Toast.makeText(getContext(), "请提交资质认证,并且审核通过", Toast.LENGTH_SHORT).show();
        } else {

            i = new Intent(getActivity(), ChooseModelActivity.class);
            // The static from marker is set before startActivity so the next screen can read it
            // when it starts. Because it is static, it keeps this value until something else sets
            // it.
            ChooseModelActivity.from = "setting";
            startActivity(i);
        }
    }

    @OnClick(R.id.systemtab)
    public void systemtab() {
        // The shared link and texts are fixed, and nothing from the session goes into the share.
        UMWeb web = new UMWeb("https://sj.qq.com/myapp/detail.htm?apkName=com.ralbedor.happypregnant.doctor");
        web.setTitle("乐孕医生");//标题
        web.setDescription("乐孕在手,天下我有!");//描述
        // Opens the share panel limited to three platforms. shareListener's four callbacks are all
        // empty, so success, failure and cancel leave this page unchanged.
        new ShareAction(getActivity())
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)//传入平台
                .setCallback(shareListener)//回调监听器
                .withText("乐孕在手,天下我有!")//分享内容
                .withMedia(web)
                .share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so the share library can finish flows it launched as
        // activities. The super call keeps normal fragment result handling.
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }
}
