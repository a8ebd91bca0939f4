/*
 * Shows a pull-to-refresh list of doctor talk videos for the category id passed in the intent,
 * sending "orders,desc" and an empty code with every request. onCreate requests the first page
 * from VideoPresenter. The first load and refreshes come back through onSuccess2 or onError2, and
 * load-more pages through showPickVideos. videoList is shared: onSuccess2 sets it, showPickVideos
 * appends to it, d_ reads its size for the next page, and onError2 checks it to choose the
 * no-network page. The live-status callbacks of the shared view interface have empty bodies here.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.preuniversity.DocListAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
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
 * 视频列表界面
 */

public class DoctorSayActivity extends BaseToolBarActivity implements PickVideoView,ldy.com.baserecyclerview.b_2.f,PullToRefreshLayout.b_2{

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
     * Null until the first non-empty onSuccess2; an empty result leaves it as it was.
     */
    private List<PickVideoData> videoList;
    PopupWindow popupWindow;

    /**
     * Read once from the intent in onCreate and sent with every request.
     */
    String categoryId,title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_say);
        ButterKnife.bind(this);

        if(getIntent().getExtras()!=null){
            // There is no zero check here: a missing id reads as 0 from the Bundle and is sent as
            // "0".
            categoryId=getIntent().getExtras().getInt("id")+"";
            // An empty or missing title falls back to the default heading; without extras, both
            // fields stay null.
            title=(TextUtils.isEmpty(getIntent().getExtras().getString("title")))?"听名医说":getIntent().getExtras().getString("title")+"";
        }
        initToolBar(R.id.toolbar, R.id.toolbar_title, title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(0, getResources().getColor(R.color.line), 20, 0, 0));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new VideoPresenter(this);
        presenter.loadLivePickVideos(this,categoryId,"","orders,desc");
        // Dismissed by whichever of onSuccess2 or onError2 arrives.
        loadingDialog.show(getString(R.string.loading));
    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> data) {

    }

    /**
     * Reached only after onSuccess2 set the adapter and listener, so videoList is non-null. 10
     * items give page 1, 11 to 20 give page 2.
     */
    @Override
    public void d_() {
        // 每页10条，计算下一页页码
        int page = (videoList.size() - 1) / 10 + 0 + 1;
        presenter.loadMoreLivePickVideos(this,categoryId,"","orders,desc",page);
    }

    /**
     * The refreshed first page arrives in onSuccess2, which builds a new adapter.
     */
    @Override
    public void b() {
        mSwipeRefreshLayout.c();
        presenter.loadLivePickVideos(this,categoryId,"","orders,desc");
    }

    @Override
    public void showRefreshError(String message) {

    }

    @Override
    public void onSuccess2(List<PickVideoData> data) {
        loadingDialog.dismiss();
        /**没有视频展示默认图*/
        if(data==null||data.size()==0){
            // An empty result leaves videoList untouched, so rows from an earlier load still count
            // in onError2 and d_.
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_result) + "，点击重新加载");
            showToast(getString(R.string.not_fount_data));
        }else {

        videoList=new ArrayList<>();
        // videoList becomes the presenter's list, and the adapter is built over it, so load-more
        // pages are appended to the same list.
        videoList=data;
        DocListAdapter  adapter = new DocListAdapter(this,videoList);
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
            // The no-network page is shown only when nothing has been listed; otherwise the
            // existing rows stay visible.
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction(){
        // Unlike the live list, any tap on the default page reloads, whether it shows the
        // empty-result text or the no-network text.
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        presenter.loadLivePickVideos(this,categoryId,"","orders,desc");
        loadingDialog.show(getString(R.string.loading));
    }

    @Override
    public void showPickVideos(List<PickVideoData> data) {
        // An empty page marks the end: the footer is swapped for the loading_end layout, which is
        // inflated with the list's parent only for layout params.
        if (data == null || data.size() == 0) {
            // set footerView
            DocListAdapter adapter = (DocListAdapter) mRecyclerView.getAdapter();
            adapter.c(false);
            View view = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.c(view);
        } else {
            // data正常，存入videos
            videoList.addAll(data);
            // 通知adapter更新数据
            DocListAdapter adapter = (DocListAdapter) mRecyclerView.getAdapter();
            // videoList now holds this page too, so 20 rows make the next d_ request page 2.
            adapter.c(true);
        }
    }

    @Override
    public void showPickVideosError(String error) {
        // Only a toast is shown; the footer and rows are unchanged.
        showToast(error);
    }

    @Override
    public void showLiveStatus(CheckLiveStatusData data) {

    }

    @Override
    public void showLiveStatusError(String error) {

    }
}
