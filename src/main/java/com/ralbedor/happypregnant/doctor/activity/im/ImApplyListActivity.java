/*
 * Shows a list of ConsultApplyData entries in a pull-to-refresh RecyclerView and pages through
 * them with a ConsultApplyPresenter. onCreate asks the presenter for the first page while the list
 * is still null. The presenter answers through the ConsultApplyView callbacks, which either build
 * a new ConsultApplyAdapter or append to applyList and notify the adapter already attached.
 * applyList is shared state: null or empty means no page has arrived yet, and that decides which
 * branch each callback takes. Pull-to-refresh, the adapter's load-more trigger and onResume all
 * pass the current list back to the presenter.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter2.ConsultApplyAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultApplyView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ConsultApplyPresenter;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.listener.OnLoadMoreListener;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ImApplyListActivity extends BaseToolBarActivity implements ConsultApplyView,OnLoadMoreListener,PullToRefreshLayout.OnRefreshListener{

    private ConsultApplyPresenter applyPresenter;

    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;

    @BindView(R.id.consult_service_swipeLayout)
    PullToRefreshLayout mRefreshLayout;
    /**
     * Stays null until a show callback stores a delivered list, and later pages are appended to
     * that same object.
     */
    private List<ConsultApplyModule.ConsultApplyData> applyList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_imapplylist);
        ButterKnife.bind(this);

        initToolbar(R.id.toolbar,R.id.toolbar_title,getString(R.string.service_apply_list));
        mRefreshLayout.setOnRefreshListener(this);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        applyPresenter = new ConsultApplyPresenter(this);
        // applyList is still null at this point, so the first request carries no existing items.
        applyPresenter.loadMoreApplies(applyList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refresh on the first resume after onCreate, because onCreate has already asked
        // for the first page and applyList is only set once a callback delivers data.
        if (null != applyList){
            applyPresenter.refreshApplies(applyList);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh asks the presenter for refreshApplies with the current list.
        applyPresenter.refreshApplies(applyList);
    }

    @Override
    public void onLoadMore() {
        // The adapter's load-more callback asks the presenter for loadMoreApplies with the current
        // list.
        applyPresenter.loadMoreApplies(applyList);
    }

    @Override
    public void showApplyList(List<ConsultApplyModule.ConsultApplyData> applies) {
        // First page: adopt the delivered list as applyList, build a fresh adapter with a loading
        // footer, and turn on load-more. For example, 10 delivered items give openLoadMore(10,
        // true).
        if (null==applyList || applyList.size()==0){
            mRefreshLayout.setVisibility(View.VISIBLE);
            applyList = applies;
            ConsultApplyAdapter adapter = new ConsultApplyAdapter(this, applies);
            LoadFooterView footerView = new LoadFooterView(ImApplyListActivity.this);
            adapter.setLoadingView(footerView);
            adapter.openLoadAnimation();
            mRecylerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);//设置加载更多
            adapter.openLoadMore(applyList.size(), true);//设置加载回调最小Item Size，是否需要初始化数据时加载
        }else {
            // Later page: append to applyList and pass true to the existing adapter.
            // showMoreApplyList passes false and adds the end footer instead.
            applyList.addAll(applies);
            ConsultApplyAdapter adapter = (ConsultApplyAdapter) mRecylerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(true);//加载完毕
        }
    }

    @Override
    public void showMoreApplyList(List<ConsultApplyModule.ConsultApplyData> applies) {
        // Nothing is shown yet. With data, build an adapter that shows the end footer and has no
        // load-more listener. With nothing delivered, hide the whole refresh layout.
        if (null==applyList || applyList.size()==0){
            if (applies!=null && applies.size()!=0){
                mRefreshLayout.setVisibility(View.VISIBLE);
                applyList = applies;
                ConsultApplyAdapter adapter = new ConsultApplyAdapter(this, applies);
                View endView = getLayoutInflater().inflate(R.layout.loading_end,(ViewGroup) mRecylerView.getParent(),false);
        adapter.addFooterView(endView);//没有更多数据显示
                mRecylerView.setAdapter(adapter);
            }else {
                mRefreshLayout.setVisibility(View.GONE);
            }
        }else {
            // A list already exists: append only a non-empty result, then pass false and add the
            // end footer even when nothing new arrived.
            if (applies!=null && applies.size()!=0){
                applyList.addAll(applies);
            }
            ConsultApplyAdapter adapter = (ConsultApplyAdapter) mRecylerView.getAdapter();
            adapter.notifyDataChangedAfterLoadMore(false);
            View endView = getLayoutInflater().inflate(R.layout.loading_end,(ViewGroup) mRecylerView.getParent(),false);
            adapter.addFooterView(endView);//没有更多数据显示
        }
    }

    @Override
    public void showApplyHistory(List<ConsultApplyModule.ConsultApplyData> applies) {
        // Replaces the list instead of appending to it, and stops the refresh indicator before
        // deciding whether anything stays visible.
        applyList = applies;
        mRefreshLayout.refreshFinish();
        // A null or empty result hides the list area and returns before any adapter is built.
        if (applyList==null || applyList.size()==0){
            mRefreshLayout.setVisibility(View.GONE);
            return;
        }
        mRefreshLayout.setVisibility(View.VISIBLE);
        ConsultApplyAdapter adapter = new ConsultApplyAdapter(this, applies);
        LoadFooterView footerView = new LoadFooterView(ImApplyListActivity.this);
        adapter.setLoadingView(footerView);
        adapter.openLoadAnimation();
        mRecylerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);//设置加载更多
        adapter.openLoadMore(applyList.size(), true);//设置加载回调最小Item Size，是否需要初始化数据时加载
    }

    @Override
    public void showSubmitError(String message) {

    }

    @Override
    public void showError(String message) {
        // Ends the pull-to-refresh animation so the indicator does not keep spinning after a
        // failed request.
        mRefreshLayout.refreshFinish();
    }
}
