/*
 * Builds the doctor's home screen: name, title, comment count, star rating, head image and rank,
 * plus a two-column grid of tools. onViewCreated creates a LoginPresenter and a ToolPresenter and
 * requests money info and tools, and a pull to refresh repeats the same two requests. onResume
 * refreshes the header from UserSession and logs in again with stored credentials. Every presenter
 * callback, whether it reports success or error, stops the refresh spinner. Taps on the head image
 * and on tools route the user by the session's status and tmpStatus strings, and tool taps first
 * pass an agreement dialog until its acceptance flag is stored in preferences.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.home.ConsultServiceActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.im.CommantListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.RankListActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SettingActivity;
import com.ralbedor.happypregnant.doctor.activity.message.UserInfoActivity;
import com.ralbedor.happypregnant.doctor.activity.user.ReallyActitity;
import com.ralbedor.happypregnant.doctor.activity.user.UserIncomeActivity;
import com.ralbedor.happypregnant.doctor.adapter2.HomeToolAdapter;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoginView;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.ToolView;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.NewLoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ToolData;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ToolPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.login.LoginPresenter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.view.home.CredentialsDialog;
import com.ralbedor.happypregnant.doctor.widget.AgreementDialog;
import com.ralbedor.happypregnant.doctor.widget.RatingBarView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeFragment extends BaseFragment implements ToolView, LoginView {

    /**
     * Single shared instance handed out by getInstance.
     */
    private static HomeFragment instance;

    @BindView(R.id.home_text_doctor)
    TextView mNameText;
    @BindView(R.id.home_text_zc)
    TextView mZCText;
    @BindView(R.id.home_image_head)
    ImageView mHeadImage;
    @BindView(R.id.home_rating_bar_score)
    RatingBarView mRatingBarView;
    @BindView(R.id.home_info_text_comment)
    TextView mCommentText;
    @BindView(R.id.home_info_text_profit)
    TextView mProfitText;
    @BindView(R.id.home_info_text_rank)
    TextView mRankText;
    @BindView(R.id.rv_home)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_home)
    SwipeRefreshLayout srl_home;

    private LoginPresenter loginPresenter;

    private ToolPresenter homePresenter;

    /**
     * Preferences key for the boolean that records agreement acceptance; agreeAndContinue writes
     * it and navigateByStatus reads it.
     */
    private final String  agreeKey = "agree_deal";

    public static HomeFragment getInstance() {
        if (instance == null) {
            instance = new HomeFragment();
        }
        return instance;
    }

    private AgreementDialog agreementDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The dialog's callback is agreeAndContinue, so accepting stores the flag and resumes the
        // navigation that the gate stopped.
        agreementDialog = new AgreementDialog(this.getContext(), ()-> agreeAndContinue());
        loginPresenter = new LoginPresenter(this);
        homePresenter = new ToolPresenter(this);
        // These are the same two loads that the refresh listener repeats, and their callbacks end
        // the refresh animation.
        homePresenter.loadMoneyInfo();
        homePresenter.loadTools(getActivity());

        mRatingBarView.setClickable(false);
        srl_home.setColorSchemeColors(getActivity().getResources().getColor(R.color.colorPrimaryDark),
                getActivity().getResources().getColor(R.color.im_btn_red),
                getActivity().getResources().getColor(R.color.indicator_color));
        srl_home.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homePresenter.loadMoneyInfo();
                homePresenter.loadTools(getActivity());
            }
        });
    }

    /**
     * Stores acceptance before calling navigateByStatus. In the other order the flag check would
     * fail again and reopen the dialog.
     */
    private void agreeAndContinue(){
        PrefUtils.setBoolean(this.getContext(), agreeKey, true);
        this.navigateByStatus();
    }

    private CredentialsDialog credentialsDialog = null;

    @OnClick(R.id.home_text_credentials)
    public void credentialsAction() {
        // Created on the first tap and reused on every later one.
        if (credentialsDialog == null) {
            credentialsDialog = new CredentialsDialog(getContext());
        }
        credentialsDialog.show();
    }

    @Override
    public void showConsultSig(String sig) {
        srl_home.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the header picks up session changes made while other screens
        // were shown.
        UserInfo userInfo = UserSession.getInstance(getContext()).getUserInfo();
        mNameText.setText(userInfo.getRealName());
        mZCText.setText(userInfo.getTitle());
        // Concatenating with an empty string passes a CharSequence; an int passed to setText would
        // be read as a string resource id.
        mCommentText.setText(userInfo.getApprCount() + "");
        // Scores above 5.0 leave the stars as they were. Otherwise the cast drops the fraction, so
        // 4.7 shows 4 stars.
        if (userInfo.getScore()<=5.0) {
            mRatingBarView.setStar((int) userInfo.getScore(), false);
        }
        // The image follows tmpStatus. "0" and "2" share one image and "1" gets another. "3" loads
        // the head picture through Picasso, cropped by CircleTransform, but only when its URL is
        // non-empty. Any other value leaves the image unchanged.
        if (UserSession.getInstance(getContext()).getUserInfo().getStatus()!=null){
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")){
                mHeadImage.setImageResource(R.mipmap.pleasequalificationw);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")){
                mHeadImage.setImageResource(R.mipmap.qualificationingw);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")){
                mHeadImage.setImageResource(R.mipmap.pleasequalificationw);
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")&&!TextUtils.isEmpty(userInfo.getHeadPicUrl())){
                Picasso.with(getContext())
                .load(userInfo.getHeadPicUrl())
                .transform(new CircleTransform()).into(mHeadImage);

            }
        }

        // Both values default to null when never saved. The login callbacks below only end the
        // refresh animation.
        String user_name = PrefUtils.getString(getActivity(),"user_name",null);
        String user_password = PrefUtils.getString(getActivity(),"user_password",null);
        loginPresenter.loginByPhone(user_name,user_password,getContext());
    }

    @OnClick (R.id.home_image_head)
    public void logoimageview(){
        // For tmpStatus "0" and "2", this closes the host activity, resets ReallyActitity.userRole
        // and opens ReallyActitity. For "1" and "3", it opens UserInfoActivity. Any other value
        // does nothing.
        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")){
            getActivity().finish();
            ReallyActitity.userRole="";
            startActivity(new Intent(getContext(),ReallyActitity.class));
        }
        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")){
            startActivity(new Intent(getContext(),UserInfoActivity.class));
        }
        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")){
            getActivity().finish();
            ReallyActitity.userRole="";
            startActivity(new Intent(getContext(),ReallyActitity.class));
        }
        if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")){
            startActivity(new Intent(getContext(),UserInfoActivity.class));
        }
    }

    private void navigateByStatus(){
        // Until the agreement flag is stored, only the dialog is shown and no screen opens.
        if (!PrefUtils.getBoolean(this.getContext(), this.agreeKey)) {
            this.agreementDialog.show();
            return;
        }

        // Comparing from the constant side sends a null status to the else branch instead of
        // throwing.
        if ("3".equals(UserSession.getInstance(getContext()).getUserInfo().getStatus())) {
            startActivity(new Intent(getContext(), ConsultServiceActivity.class));
        }else {
            // Same dispatch as logoimageview, except that tmpStatus "3" opens
            // ConsultServiceActivity instead of UserInfoActivity.
            if(UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("0")){
                getActivity().finish();
                ReallyActitity.userRole="";
                startActivity(new Intent(getContext(),ReallyActitity.class));
            }
            if(UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("1")){
                startActivity(new Intent(getContext(),UserInfoActivity.class));
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("2")){
                getActivity().finish();
                ReallyActitity.userRole="";
                startActivity(new Intent(getContext(),ReallyActitity.class));
            }
            if (UserSession.getInstance(getContext()).getUserInfo().getTmpStatus().equals("3")){
                startActivity(new Intent(getContext(),ConsultServiceActivity.class));
            }
        }
    }

    @OnClick(R.id.home_image_settings)
    public void button2(){
        startActivity(new Intent(getContext(), SettingActivity.class));
    }
    @OnClick(R.id.home_info_layout_rank)
    public void tab_01(){
        startActivity(new Intent(getContext(), RankListActivity.class));
    }
    @OnClick(R.id.home_info_layout_comment)
    public void tab_03(){
        Intent intent = new Intent(getContext(), CommantListActivity.class);
        // The comment count read from the session is passed as the "count" extra.
        intent.putExtra("count",UserSession.getInstance(getContext()).getUserInfo().getApprCount());
        startActivity(intent);
    }
    @OnClick(R.id.home_info_layout_profit)
    public void money_tab(){
        startActivity(new Intent(getContext(), UserIncomeActivity.class));
    }

    @Override
    public void showLoginSuccess(LoginModule loginModule) {
        srl_home.setRefreshing(false);
    }

    @Override
    public void showLoginError(String msg, int flag) {
        srl_home.setRefreshing(false);
    }

    @Override
    public void showNewLoginResult(NewLoginModule module) {
        srl_home.setRefreshing(false);
    }


    @Override
    public void showMoneyInfo(MoneyInfoModule infoModule) {
        // Rank changes only when the response carries an entity; otherwise the old text stays.
        if (infoModule.getEntity() != null) {
            mRankText.setText(infoModule.getEntity().getRank());
        }
        srl_home.setRefreshing(false);
    }

    @Override
    public void showError(String msg) {
        srl_home.setRefreshing(false);
    }

    /**
     * All tool taps share this handler, so each one passes the agreement gate in navigateByStatus.
     */
    private void onToolClick(){
        this.navigateByStatus();
    }

    @Override
    public void showToolList(List<ToolData> listTool) {
        // A fresh adapter is built for every list, including each one that a pull to refresh
        // brings.
        HomeToolAdapter homeAdapter = new HomeToolAdapter(getContext(), listTool, ()->onToolClick() );
        mRecyclerView.setAdapter(homeAdapter);
        srl_home.setRefreshing(false);
    }

    @Override
    public void showToolError(String msg) {
        srl_home.setRefreshing(false);
    }
}
