package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter.VideoSpecialAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.HomeView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoPresenter;

import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 晨光课堂首页：列出视频分类（听名医说、直播、排行榜...），点击分类进入对应列表，顶部可搜索视频。
 */
public class PregnantForumActivity extends BaseToolBarActivity implements HomeView, PullToRefreshLayout.b_2 {
    @BindView(R.id.pregnant_forum_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.pregnant_forum_pullRefreshRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mTextView;
    @BindView(R.id.action_pre_search)
    LinearLayout action_pre_search;

    private VideoPresenter videoPresenter;

    /**
     * The last list loaded. The error handler checks it to decide whether to keep an already
     * filled grid.
     */
    private List<VideoSpecialData> specialList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_forum);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "晨光课堂");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        videoPresenter = new VideoPresenter(this);
        // The dialog is shown after the request starts. Every result path dismisses it.
        videoPresenter.loadHomeVideos(this);
        loadingDialog.show(getString(R.string.loading));
    }

    @Override
    public void showHomeVideos(List<VideoSpecialData> homeVideos) {
        loadingDialog.dismiss();
        mSwipeRefreshLayout.c();
        specialList = homeVideos;
        // An empty or null result hides the grid and shows the no-result text. It returns before
        // setting an adapter, so an earlier grid is not replaced.
        if (specialList == null || specialList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_result));
            return;
        }
        // Each successful load builds a new adapter over the fresh list.
        mRecyclerView.setAdapter(new VideoSpecialAdapter(this, specialList));
    }

    @Override
    public void showPickVideosRefreshError(String msg) {
        loadingDialog.dismiss();
        mSwipeRefreshLayout.c();
        // Falls back to the generic service error text when the presenter gives no message.
        showToast(TextUtils.isEmpty(msg) ? getString(R.string.service_err) : msg);
        // After an earlier successful load the grid stays as it was and only the toast appears.
        // Without data, the no-result view shows the no-network text, which refreshAction then
        // treats as retryable.
        if (specialList == null || specialList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Compares the shown text with the no-network string, so an empty result is not retried by
        // tapping. Only the failure case from showPickVideosRefreshError is.
        if (!mTextView.getText().toString().equals(getString(R.string.result_no_wifi)))
            return;
        // Shows the grid area again before reloading, so the next result can either fill it or
        // hide it again.
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        videoPresenter.loadHomeVideos(this);
        loadingDialog.show(getString(R.string.loading));
    }

    @OnClick(R.id.action_pre_search)
    public void search() {
        startActivity(new Intent(this, PreUniSearchActivity.class));
    }

    @Override
    public void b() {
        // Reloads the categories without showing the loading dialog.
        videoPresenter.loadHomeVideos(this);
    }

    /**
     * The remaining HomeView callbacks are no-ops on this screen.
     */
    @Override
    public void onSuccess2(List<PickVideoData> user) {
    }

    @Override
    public void onError2(String message) {
    }

    @Override
    public void showHomeArticles(List<HomeArticleModule> articles) {
    }

    @Override
    public void showHomeArticlesError(String msg) {
    }

    @Override
    public void showHomeVideosError(String msg) {
    }

    @Override
    public void showBanners(List<AdvertisementModule.AdvertisementData> advertisementDatas) {
    }
}
