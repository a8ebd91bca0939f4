/*
 * Runs a keyword search for videos and shows the results in a paged list. A search can start from
 * the keyboard action, the search button or the no-result view, and each calls
 * VideoPresenter.loadPickVideos with the current keyword. onSuccess2 then installs a fresh adapter
 * with the first page, or shows the empty state. Reaching the end of the list calls onLoadMore,
 * and that page comes back through showPickVideos or showPickVideosError. The keyword and
 * videoList fields carry the last query and the growing result list between these callbacks.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import java.util.List;

import ldy.com.baserecyclerview.listener.OnLoadMoreListener;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * 医学院--视频搜索页面
 */
public class PreUniSearchActivity extends BaseToolBarActivity implements View.OnClickListener, PickVideoView, OnLoadMoreListener,PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_title)
    EditText mTextSearch;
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

    private VideoPresenter presenter;
    /**
     * Starts empty, so refreshAction makes no request until a non-empty query has been entered.
     */
    private String keyword = "";
    /**
     * Null until the first non-empty onSuccess2. Later pages are appended to this same list, which
     * is the one handed to the adapter.
     */
    private List<PickVideoData> videoList;
    PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preuni_search);
        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        presenter = new VideoPresenter(this);

        mTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Accepts the send, search and done IME actions, or a hardware Enter key-down. The
                // null check matters because IME actions can arrive without a KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || ((keyEvent != null) && (KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN))) {
                    // Empty input only hides the keyboard and clears focus, with no request.
                    if (!TextUtils.isEmpty(mTextSearch.getText())) {
                        keyword = mTextSearch.getText().toString();
                        presenter.loadPickVideos( PreUniSearchActivity.this,"","",keyword);
                    }
                    InputMethodManager imm = (InputMethodManager) PreUniSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(PreUniSearchActivity.this.getWindow().getDecorView().getWindowToken(), 0);
                    mTextSearch.clearFocus();
                    // Returning true consumes the action so the editor does not handle it again.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.ll_title_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ll_title_search)
    public void search() {
        // Empty input is ignored, leaving the previous keyword and results in place.
        if (TextUtils.isEmpty(mTextSearch.getText())) return;
        keyword = mTextSearch.getText().toString();
        presenter.loadPickVideos( PreUniSearchActivity.this,"","",keyword);
        mTextSearch.clearFocus();
    }
    /*
     * 滑到底部，分页获取视频
     * */
    @Override
    public void onLoadMore() {
        // Only called after onSuccess2 has set videoList and installed the adapter.
        // Assumes pages of 10 items: 10 loaded gives (10-1)/10+1 = 1, and 20 loaded gives 2.
        int nextPage = (videoList.size() - 1) / 10 + 1;
        // Same empty filters and same keyword as the first request, so each page continues that
        // search.
        presenter.loadMorePickVideos(PreUniSearchActivity.this,"","",keyword,nextPage);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads nothing; it only ends the refresh indicator.
        mSwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess2(List<PickVideoData> result) {

        loadingDialog.dismiss();
        // Null or empty results switch to the no-search-result state. The earlier videoList is
        // kept, so a later onError2 will not switch to the no-network state.
        if (result == null || result.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_search));
            showToast(getString(R.string.not_fount_data));
        } else {
            mNoResultView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            videoList = result;
            // Each successful search builds a new adapter, dropping any end footer and paging
            // state left by the previous query.
            DocListAdapter adapter = new DocListAdapter( this,videoList);
            LoadFooterView loadFooterView = new LoadFooterView(this);
            adapter.setLoadingView(loadFooterView);
            adapter.openLoadAnimation();
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(videoList.size(), true);
        }

    }

    @Override
    public void onError2(String msg) {
        loadingDialog.dismiss();
        if (TextUtils.isEmpty(msg))
            showToast(getString(R.string.service_err));
        else
            showToast(msg);
        // The no-network state appears only when nothing has been listed yet; with results on
        // screen, an error is only a toast.
        if (videoList == null || videoList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // The text onError2 sets marks the no-network state, so clicks on the no-search-result
        // state do nothing.
        if (!mTextView.getText().toString().equals(getString(R.string.result_no_wifi)))
            return;
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // With no keyword yet, the list is shown again but no request is made.
        if (!TextUtils.isEmpty(keyword)) {
            presenter.loadPickVideos(PreUniSearchActivity.this,"","",keyword);
            loadingDialog.show(getString(R.string.loading));
        }
    }

    @Override
    public void showPickVideos(List<PickVideoData> result) {
        // An empty or null page is taken as the end of the results: the adapter is notified with
        // false and a loading_end footer is appended.
        if (result == null || result.size() == 0) {
            // The cast relies on onSuccess2 having installed a DocListAdapter, since onLoadMore is
            // registered only there.
            DocListAdapter adapter = (DocListAdapter) mRecyclerView.getAdapter();

            adapter.notifyDataChangedAfterLoadMore(false);
            View viewLayout = this.getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
            adapter.addFooterView(viewLayout);
        } else {
            // Appending grows videoList, which raises the next page number onLoadMore computes.
            videoList.addAll(result);
            DocListAdapter adapter = (DocListAdapter) mRecyclerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    /**
     * Live status, advertisements and refresh errors are not used on this screen, so these
     * callbacks are empty.
     */
    @Override
    public void showLiveStatus(CheckLiveStatusData data) {

    }

    @Override
    public void showPickVideosError(String msg) {
       showToast(msg);
       DocListAdapter adapter = (DocListAdapter) mRecyclerView.getAdapter();
       // Notifying with true after a failed page leaves paging open, so scrolling again retries
       // the same page because videoList did not grow.
       adapter.notifyDataChangedAfterLoadMore(true);

    }


    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> result) {

    }

    @Override
    public void showLiveStatusError(String msg) {

    }

    @Override
    public void showRefreshError(String msg) {

    }
}
