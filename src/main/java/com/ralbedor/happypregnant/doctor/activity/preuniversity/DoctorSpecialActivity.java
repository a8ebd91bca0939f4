/*
 * Lists video specials in a pull-to-refresh RecyclerView with paged loading. onCreate requests the
 * first set from VideoPresenter, and onSuccess2 builds a SpecialListAdapter around the result with
 * a TopBannerView attached. Later pages arrive in showVideoSpecials, which appends them to the
 * same specialList the adapter holds. When a load fails and nothing is shown, the list is swapped
 * for a no-result view whose label text also decides whether tapping it retries.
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
import com.ralbedor.happypregnant.doctor.adapter.preuniversity.SpecialListAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.AdvertisementModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.preuniversity.VideoSpecialView;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.b_2.f;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class DoctorSpecialActivity extends BaseToolBarActivity implements VideoSpecialView, f, PullToRefreshLayout.b_2 {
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

    private VideoPresenter videoPresenter;

    /**
     * Built once with this activity and handed to each new adapter in onSuccess2.
     */
    private TopBannerView specialPresenter;

    /**
     * Null until the first onSuccess2; after that it is the same list object the adapter was built
     * with, so appends in showVideoSpecials reach the adapter.
     */
    private List<VideoSpecialData> specialList;

    PopupWindow popupWindow;

    static final int DELAY_MILLIS = 3 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_special);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        specialPresenter = new TopBannerView(this);
        videoPresenter = new VideoPresenter(this);
        videoPresenter.loadVideoSpecials(this, "0");
        loadingDialog.show(getString(R.string.loading));

    }

    @Override
    public void showAdvertisements(List<AdvertisementModule.AdvertisementData> s) {

    }

    @Override
    public void showSpecialError(String s) {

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
    public void onSuccess2(List<VideoSpecialData> s) {
        loadingDialog.dismiss();
        // The list is reset before the empty check, so an empty result leaves specialList empty
        // while the previous adapter stays on screen.
        specialList = new ArrayList<>();
        if (s==null||s.size()==0) {
            showToast(getString(R.string.not_fount_data));
            return;
        }
        specialList = s;
        // Every full load builds a fresh adapter, so a refresh drops pages appended earlier.
        SpecialListAdapter adapter = new SpecialListAdapter(this, specialList);
        adapter.a(new LoadFooterView(this));
        adapter.h();
        adapter.b(specialPresenter);
        mRecyclerView.setAdapter(adapter);
        adapter.a(this);
        adapter.a(specialList.size(), true);
    }

    @Override
    public void showSpecialListError(String message) {
        showToast(message);
    }

    @Override
    public void onError2(String message) {
        loadingDialog.dismiss();
        // A blank error message falls back to the generic service error text.
        if (TextUtils.isEmpty(message))
            showToast(getString(R.string.service_err));
        else
            showToast(message);
        // The no-result view replaces the list only when nothing has loaded yet; with data on
        // screen only the toast appears.
        if (specialList == null || specialList.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_a);
            mTextView.setText(getString(R.string.result_no_wifi));
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // The label doubles as a state flag: only the no-network text set in onError2 allows a
        // retry.
        if (!mTextView.getText().toString().equals(getString(R.string.result_no_wifi)))
            return;
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        videoPresenter.loadVideoSpecials(this, "0");
        loadingDialog.show(getString(R.string.loading));
    }

    @Override
    public void d_() {
        // Page number is the count of 10-item pages already held, rounded up: 10 items give 9/10+1
        // = 1, 11 give 2, 25 give 3; an empty list gives 1 because -1/10 truncates to 0.
        int maxPage = (specialList.size() - 1) / 10 + 1;
        videoPresenter.loadVideoSpecialsPage(this, "0", maxPage);
    }

    @Override
    public void b() {
        // Repeats the first-page request; its result comes back through onSuccess2, which replaces
        // the adapter.
        videoPresenter.loadVideoSpecials(this, "0");
        loadingDialog.show(getString(R.string.loading));
        mSwipeRefreshLayout.c();
    }

    @Override
    public void showVideoSpecials(List<VideoSpecialData> data) {
        // A non-empty page goes into specialList, the list the adapter renders.
        if (data != null && data.size() != 0) {
            specialList.addAll(data);
            ((SpecialListAdapter) mRecyclerView.getAdapter()).c(true);
        } else {
            SpecialListAdapter adapter = (SpecialListAdapter) mRecyclerView.getAdapter();
            adapter.c(false);
            // Passing the RecyclerView's parent with attachToRoot false gives the end view layout
            // parameters without adding it to that parent.
            adapter.c(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        }
    }


}
