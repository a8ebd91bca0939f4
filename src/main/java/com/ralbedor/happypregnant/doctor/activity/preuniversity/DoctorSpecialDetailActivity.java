/*
 * Shows the videos of one special under a header image, title and subtitle taken from the intent
 * extras. onCreate reads the extras, fills the header and moves the toolbar below the status bar.
 * It then asks VideoPresenter for the first batch of pick videos for the given id and code.
 * onSuccess2 builds a DetailSpecialListAdapter over that batch, later pages are appended through
 * showPickVideos into the same videoList, and a failure with nothing shown swaps the list for a
 * retryable no-result view.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.preuniversity.DetailSpecialListAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.CheckLiveStatusData;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.PickVideoView;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoPresenter;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2.f;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorSpecialDetailActivity extends BaseToolBarActivity implements PickVideoView, f, PullToRefreshLayout.b_2 {
    @BindView(R.id.pregnant_forum_pullRefreshRecycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.pregnant_forum_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.no_result_text)
    TextView mTextView;

    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    private VideoPresenter videoPresenter;

    /**
     * Null until the first non-empty onSuccess2; it is the list the adapter was built with, so
     * appends in showPickVideos reach the adapter.
     */
    private List<PickVideoData> videoList;

    private String pageId;
    private String activityTitle;
    private String title;
    private String subTitle;
    private String headerImageUrl;

    /**
     * Starts as an empty string but is overwritten by the extras value, which Bundle.getString
     * returns as null when the key is absent.
     */
    private String code="";

    static final int DELAY_MILLIS = 3 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_special_detail);
        ButterKnife.bind(this);
        // Sets the translucent-status flag on the window attributes only on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams winParams = getWindow().getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        if (getIntent().getExtras() != null) {
            // getInt returns 0 for a missing key, so 0 is treated as no id and pageId stays null.
            if (getIntent().getExtras().getInt("id") != 0) {
                pageId = getIntent().getExtras().getInt("id") + "";
            }
            title = getIntent().getExtras().getString("title");
            subTitle = getIntent().getExtras().getString("subtitle");
            headerImageUrl = getIntent().getExtras().getString("pic");
            activityTitle = getIntent().getExtras().getString("actTitle");
            code = getIntent().getExtras().getString("code");

        }

        // Without an image URL the header image is left as the layout defines it.
        if (!TextUtils.isEmpty(headerImageUrl)) {
            Picasso.with(this)
                    .load(headerImageUrl)
                    .error(getResources().getDrawable(R.drawable.ic_error_def))
                    .into(iv_header);
        }

        tv_title.setText(title);
        tv_sub_title.setText(subTitle);
        // A missing activity title gives an empty toolbar title rather than a null one.
        if(!TextUtils.isEmpty(activityTitle)){
            initToolbar(R.id.toolbar, R.id.toolbar_title, activityTitle);
        }else{
            initToolbar(R.id.toolbar, R.id.toolbar_title, "");
        }
        int statusBarHeight = -1;//状态栏高度
        // getIdentifier returns 0 when the platform resource is not found; then statusBarHeight
        // keeps -1 and that value becomes the top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Copies the toolbar's current width and height into RelativeLayout params and adds the
        // status-bar height as the top margin, so the toolbar sits below the status bar; this
        // relies on the toolbar's parent being a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mToolBar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        mToolBar.setLayoutParams(layoutParams);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        videoPresenter = new VideoPresenter(this);
        videoPresenter.loadLivePickVideos(this, this.pageId,this.code,"orders,desc");
        loadingDialog.show(getString(R.string.loading));

    }

    /**
     * Live-status and advertisement callbacks from PickVideoView are not used by this screen.
     */
    @Override
    public void showLiveStatus(CheckLiveStatusData data) {
    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> s) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }
    @Override
    public void showLiveStatusError(String s) {

    }
    @Override
    public void showRefreshError(String s) {

    }

    @Override
    public void onSuccess2(List<PickVideoData> s) {
        loadingDialog.dismiss();
        // Unlike the specials list screen, an empty result leaves videoList and the current
        // adapter unchanged.
        if (s==null||s.size()==0) {
            showToast(getString(R.string.not_fount_data));
            return;
        }
        videoList = s;
        // Each full load builds a new adapter, so a refresh drops pages appended earlier.
        DetailSpecialListAdapter adapter = new DetailSpecialListAdapter(this, videoList);
        adapter.a(new LoadFooterView(this));
        adapter.h();
        mRecyclerView.setAdapter(adapter);
        adapter.a(this);
        adapter.a(videoList.size(), true);
    }

    @Override
    public void onError2(String message) {
        loadingDialog.dismiss();
        if (TextUtils.isEmpty(message))
            showToast(getString(R.string.service_err));
        else
            showToast(message);
        // The no-result view appears only when nothing is loaded; otherwise the toast alone
        // reports the error.
        if (videoList == null || videoList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // Retry is allowed only while the label shows the no-network text set in onError2.
        if (!mTextView.getText().toString().equals(getString(R.string.result_no_wifi)))
            return;
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        videoPresenter.loadLivePickVideos(this, this.pageId,this.code,"orders,desc");
        loadingDialog.show(getString(R.string.loading));
    }

    @Override
    public void showPickVideosError(String message) {
        showToast(message);
    }

    @Override
    public void d_() {
        // Page number is videoList's size in 10-item pages, rounded up: 10 videos give 9/10+1 = 1,
        // 11 give 2, 30 give 3; the same pageId, code and ordering argument as the first load are
        // passed.
        int maxPage = (videoList.size() - 1) / 10 + 1;
        videoPresenter.loadMoreLivePickVideos(this, this.pageId, this.code,"orders,desc",maxPage);
    }

    @Override
    public void b() {
        // Same request as onCreate; onSuccess2 then replaces the adapter.
        videoPresenter.loadLivePickVideos(this, this.pageId,this.code,"orders,desc");
        loadingDialog.show(getString(R.string.loading));
        mSwipeRefreshLayout.c();
    }

    @Override
    public void showPickVideos(List<PickVideoData> data) {
        // A non-empty page is appended to the list the adapter renders.
        if (data != null && data.size() != 0) {
            videoList.addAll(data);
            ((DetailSpecialListAdapter) mRecyclerView.getAdapter()).c(true);
        } else {
            DetailSpecialListAdapter adapter = (DetailSpecialListAdapter) mRecyclerView.getAdapter();
            adapter.c(false);
            // The parent supplies layout parameters only; attachToRoot false keeps the inflated
            // end view out of it.
            adapter.c(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }

    }

}
