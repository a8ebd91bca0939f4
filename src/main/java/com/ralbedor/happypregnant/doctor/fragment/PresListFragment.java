/*
 * A paged list view, built as a RelativeLayout, that loads records by status for the unit id
 * stored in preferences and shows them through SuperviseListAdapter. The constructor requests page
 * 0 at once, and PresInfoPresenter answers through showPresList for a first page and
 * showMorePresList for later ones; refresh and load-more move pageNumber and ask again. The detail
 * and error callbacks do nothing here.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.SuperviseListAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.PresInfoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PresListFragment extends RelativeLayout implements PresInfoView, BaseRecyclerAdapter.OnLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;
    @BindView(R.id.mSwipeRefreshLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    SuperviseListAdapter adapter;
    int pageNumber = 0;
    List<PresInfoModule.PresListData> dataList = new ArrayList<>();
    private List<String> stringList;
    /**
     * Field initializers run after super(context) but before the constructor body, so the
     * presenter exists when the body makes its first request.
     */
    private PresInfoPresenter presenter = new PresInfoPresenter(this);
    protected LoadingDialog loadingDialog;
    private String unitId;

    public PresListFragment(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showLoading("加载中");
        // Falls back to null when preferences hold no unitId, and that value goes to every
        // request.
        unitId = PrefUtils.getString(getContext(), "unitId", null);
        System.out.println("unitId==" + unitId);
        presenter.loadPresListByStatus(unitId, pageNumber, context);
        mSwipeRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.finishRefresh();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showPresList(List<PresInfoModule.PresListData> presList) {
        // Both the pull indicator and the loading dialog are closed here, on each full reload.
        mSwipeRefreshLayout.finishRefresh();
        loadingDialog.hideLoading();
        // dataList now refers to the list given to the adapter, so showMorePresList appends to
        // that same list.
        dataList = presList;
        adapter = new SuperviseListAdapter(getContext(), presList, 1);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        if (presList != null) {
            adapter.openLoadMore(presList.size(), true);
        }
    }

    /**
     * 加载更多
     *
     * @param presList
     */
    @Override
    public void showMorePresList(List<PresInfoModule.PresListData> presList) {
        if (presList != null && presList.size() != 0) {
            // A null or empty page sends false to the adapter instead of true; pageNumber stays
            // advanced.
            dataList.addAll(presList);
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            adapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void showPresInfo(PresInfoModule model) {

    }

    /**
     * Leaves the loading dialog and the list as they are.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        presenter.loadPresListByStatus(unitId, pageNumber, getContext());
    }

    @Override
    public void onRefresh() {
        // Resets to page 0; the response then replaces the adapter through showPresList.
        mSwipeRefreshLayout.finishRefresh();
        pageNumber = 0;
        presenter.loadPresListByStatus(unitId, pageNumber, getContext());
    }
}
