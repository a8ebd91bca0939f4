/*
 * A paged list view, built as a RelativeLayout, that loads records through PresInfoPresenter's
 * search call for the unit id in preferences and shows them with VisitListAdapter2. The
 * constructor requests page 0 at once; showPresList rebuilds the adapter for a first page and
 * showMorePresList appends later pages, while refresh and load-more set pageNumber and search
 * again. The search text is the same empty argument on every call.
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
import com.ralbedor.happypregnant.doctor.adapter.VisitListAdapter2;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.PresInfoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PresListFragment1 extends RelativeLayout implements PresInfoView, BaseRecyclerAdapter.OnLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;
    @BindView(R.id.mSwipeRefreshLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    VisitListAdapter2 adapter;
    int pageNumber = 0;
    List<PresInfoModule.PresListData> dataList = new ArrayList<>();
    private List<String> stringList;
    private PresInfoPresenter presenter = new PresInfoPresenter(this);
    private String unitId;
    protected LoadingDialog loadingDialog;

    public PresListFragment1(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        ButterKnife.bind(this);
        unitId = PrefUtils.getString(getContext(), "unitId", null);
        loadingDialog = new LoadingDialog(context);
        loadingDialog.showLoading("加载中");
        // pageNumber is still 0 here, so this is the first page; the dialog shown above is hidden
        // in showPresList.
        presenter.loadPresListBySearch(unitId, "", pageNumber, context);

        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showPresList(List<PresInfoModule.PresListData> presList) {
        // The pull indicator is closed only here, since onRefresh does not finish it itself.
        mSwipeRefreshLayout.finishRefresh();
        loadingDialog.hideLoading();
        // dataList refers to the list handed to the adapter, so appended pages land in that list.
        dataList = presList;
        adapter = new VisitListAdapter2(getContext(), presList, 1);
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
        // A null or empty page sends false to the adapter, a filled page true; pageNumber stays
        // advanced either way.
        if (presList != null && presList.size() != 0) {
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
     * Does nothing, so after a failed request the loading dialog stays as it was.
     */
    @Override
    public void showError(String error) {
    }


    @Override
    public void onLoadMore() {
        // Incremented before the search, so the first load-more after page 0 asks for page 1.
        pageNumber++;
        presenter.loadPresListBySearch(unitId, "", pageNumber, getContext());
    }

    @Override
    public void onRefresh() {
        pageNumber = 0;
        presenter.loadPresListBySearch(unitId, "", pageNumber, getContext());
    }
}
