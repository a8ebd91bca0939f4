/*
 * Shows a pull-to-refresh list of live broadcasts for the category given in the launching intent,
 * and opens the player for a broadcast that is live. onCreate asks VideoPresenter for the first
 * page. The presenter answers through onSuccess2 or onError2 for the first page, showPickVideos or
 * showPickVideosError for load-more pages, and showLiveStatus or showLiveStatusError for the live
 * check. videoList is the shared state: onSuccess2 replaces it, showPickVideos appends to it, d_
 * derives the next page from its size, and onError2 uses its emptiness to pick the error page.
 * onVideoClick stores currentVideo before asking for the status, and showLiveStatus reads it when
 * the reply arrives.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.preuniversity.LiveListAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.live.play.TCLivePlayerActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.PickVideoView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.CheckLiveStatusData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;
import com.ralbedor.happypregnant.doctor.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 直播列表界面
 */

public class DoctorLiveActivity extends BaseToolBarActivity implements PickVideoView,ldy.com.baserecyclerview.b_2.f,PullToRefreshLayout.b_2,View.OnClickListener{

    @BindView(R.id.btn_classic)
    Button btn_classic;                                         //分类按钮

    @BindView(R.id.pregnant_forum_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;                    //列表控件
    @BindView(R.id.pregnant_forum_pullRefreshRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mTextView;

    private VideoPresenter presenter;
    /**
     * Holds the rows currently listed; null until the first onSuccess2, and reset to an empty list
     * there when a load returns nothing.
     */
    private List<PickVideoData> videoList;
    /**
     * Starts as an empty object so showLiveStatus never reads null; onVideoClick replaces it with
     * the chosen item.
     */
    PickVideoData currentVideo=new PickVideoData();
    PopupWindow popupWindow;
    /**
     * Read once in onCreate and sent unchanged with every list request, including refresh, retry
     * and load-more.
     */
    private  String categoryId,categoryCode,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_live);
        ButterKnife.bind(this);

        if(getIntent().getExtras()!=null){
            // Bundle.getInt returns 0 for a missing key, so both an absent id and an explicit 0
            // become the empty string; id 7 becomes "7".
            categoryId=(getIntent().getExtras().getInt("id")==0)?"":getIntent().getExtras().getInt("id")+"";
            categoryCode=(TextUtils.isEmpty(getIntent().getExtras().getString("code")))?"":getIntent().getExtras().getString("code")+"";
            // An empty or missing title falls back to the default live title; when the intent has
            // no extras at all, all three fields stay null.
            title=(TextUtils.isEmpty(getIntent().getExtras().getString("title")))?"直播":getIntent().getExtras().getString("title")+"";
        }
        initToolBar(R.id.toolbar, R.id.toolbar_title, title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(0, getResources().getColor(R.color.line), 20, 0, 0));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new VideoPresenter(this);
        // The first load sorts by start time only, while refresh, retry and load-more also sort by
        // orders.
        presenter.loadLivePickVideos(this,categoryId,categoryCode,"live_start_time,desc");
        // This dialog is dismissed in onSuccess2 or onError2, whichever callback arrives.
        loadingDialog.show(getString(R.string.loading));
    }

    @OnClick(R.id.btn_classic)
    public void classify() {
        // Opens the past-broadcasts detail screen with fixed extras; this screen's category id and
        // code are not passed on.
        Intent intent=new Intent(this,DoctorSpecialDetailActivity.class);
        intent.putExtra("title", "往期直播");
        intent.putExtra("subtitle", "晨光课堂");
        intent.putExtra("actTitle", "晨光课堂");
        intent.putExtra("code", "ysxtwq");
        startActivity(intent);
    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> data) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The item is stored before the request so showLiveStatus can build the player intent from it;
     * a second tap before the reply arrives replaces it.
     */
    public void onVideoClick(PickVideoData video) {
        loadingDialog.dismiss();
        currentVideo=video;
        presenter.checkLiveStatus(this,video);
    }



    /**
     * Load-more is registered on the adapter only in onSuccess2, so videoList is non-null here.
     * Pages look zero-based: 10 items give page 1, 11 to 20 give page 2, and 0 items give (-1)/10
     * = 0, so page 1.
     */
    @Override
    public void d_() {
        // 每页10条，计算下一页页码
        int page = (videoList.size() - 1) / 10 + 0 + 1;
        presenter.loadMoreLivePickVideos(this,categoryId,categoryCode,"orders,live_start_time,desc",page);
    }

    /**
     * Pull-to-refresh reloads the first page; onSuccess2 then rebuilds the adapter.
     */
    @Override
    public void b() {
        mSwipeRefreshLayout.c();
        presenter.loadLivePickVideos(this,categoryId,categoryCode,"orders,live_start_time,desc");
    }

    @Override
    public void showRefreshError(String message) {

    }

    @Override
    public void onSuccess2(List<PickVideoData> data) {
        // Both the first load and pull-to-refresh land here, so the list is rebuilt with a new
        // adapter each time instead of appended to.
        loadingDialog.dismiss();
        /**没有直播展示默认图*/
        videoList=new ArrayList<>();
        // videoList was just reset to an empty list, so after an empty result a later onError2
        // finds it empty and switches this page to the no-network text.
        if(data==null||data.size()==0){
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_result) + "，点击重新加载");
            showToast(getString(R.string.not_fount_data));
        }else {
            // The presenter's list becomes videoList itself, and the adapter is built over it, so
            // later load-more pages are appended to the same list.
            videoList=data;
        LiveListAdapter  adapter = new LiveListAdapter(this,videoList);
            adapter.a(new LoadFooterView(this));
            adapter.h();
        mRecyclerView.setAdapter(adapter);
        adapter.a(this);
        adapter.a(videoList.size(), true);
        }
    }

    @Override
    public void onError2(String error) {
        loadingDialog.dismiss();
        // A null or empty message falls back to the generic service error text.
        if(TextUtils.isEmpty(error)){
            showToast(getString(R.string.service_err));
        }else {
            showToast(error);
        }
        /**是否展示无网络展示默认图*/
        if(videoList==null||videoList.size()==0) {
            // The page switches to the no-network text only when nothing is listed yet; a failed
            // refresh with rows already shown keeps them visible behind the toast.
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction(){
        String str = mTextView.getText().toString();
        // Only the network-error state reloads, matched on the displayed text. Changing either
        // string, or the empty-result text set in onSuccess2, changes whether a click reloads.
        if(str.equals(getString(R.string.result_no_wifi))){
            mNoResultView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            presenter.loadLivePickVideos(this,categoryId,categoryCode,"orders,live_start_time,desc");
            loadingDialog.show(getString(R.string.loading));
        }
    }

    @Override
    public void showPickVideos(List<PickVideoData> data) {
        // An empty load-more page marks the end of the list: the footer is replaced by the
        // loading_end layout, which is inflated against the list's parent for its layout params
        // but not attached to it.
        if (data == null || data.size() == 0) {
            // set footerView
            LiveListAdapter adapter = (LiveListAdapter) mRecyclerView.getAdapter();
            adapter.c(false);
            View view = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.c(view);
        } else {
            // data正常，存入videos
            videoList.addAll(data);
            // 通知adapter更新数据
            LiveListAdapter adapter = (LiveListAdapter) mRecyclerView.getAdapter();
            // videoList grew by this page, so the next d_ call asks for the following page; 10
            // rows plus 10 new ones give 20, and (20 - 1) / 10 + 1 = page 2.
            adapter.c(true);
        }
    }

    @Override
    public void showPickVideosError(String error) {
        // Only a toast is shown; the list and footer are left as they were.
        showToast(error);
    }

    @Override
    public void showLiveStatus(CheckLiveStatusData data) {
        loadingDialog.dismiss();
        // Status 0 and status 2 each show a toast; every other value, including unknown ones,
        // opens the player.
        if(data.getLiveStatus()==0){
            Toast.makeText(this,"直播未开始！",Toast.LENGTH_LONG).show();
        }else if(data.getLiveStatus()==2){
            Toast.makeText(this,"直播已结束！",Toast.LENGTH_LONG).show();
        }else {
            Intent intent=new Intent(this, TCLivePlayerActivity.class);
            // The values come from currentVideo, the item last passed to onVideoClick, not from
            // the status reply.
            intent.putExtra("play_url",currentVideo.getUrl());
            intent.putExtra("play_counts",currentVideo.getvOnline());
            intent.putExtra("group_id",currentVideo.getLiveId());
            startActivity(intent);
        }

    }

    @Override
    public void showLiveStatusError(String error) {
        // Only the loading dialog is closed; no message is shown and no player opens.
        loadingDialog.dismiss();

    }
}
