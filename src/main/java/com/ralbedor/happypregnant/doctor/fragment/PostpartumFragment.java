/*
 * Lists records for one unit in a RecyclerView with pull-to-refresh, load-more and a swipe menu
 * whose single item removes an entry; despite its name it is a RelativeLayout. The owner
 * constructs it and then calls loadData. PresInfoPresenter answers through the PresInfoView
 * callbacks: showPresList replaces the list and adapter, and showMorePresList appends a page. page
 * counts from 0; refresh and removal reset it, and load-more advances it. presList and allPresList
 * end up as the same list object, so swipe positions index all loaded pages.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.PresListAdapter;
import com.ralbedor.happypregnant.doctor.activity.home.ItemModelActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.PresInfoPresenter;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.recyclerview.SwipeMenu;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuBridge;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItem;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItemClickListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class PostpartumFragment extends RelativeLayout implements PresInfoView, BaseRecyclerAdapter.OnLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.model_premarital_list_recycler)
    SwipeMenuRecyclerView mRecylerView;

    @BindView(R.id.mSwipeRefreshLayout)
    PullToRefreshLayout mSwipeRefreshLayout;

    /**
     * The same list object as allPresList after showPresList, so it also grows when later pages
     * are appended.
     */
    List<PresInfoModule.PresListData> presList;

    PresListAdapter adapter;

    protected LoadingDialog loadingDialog;

    /**
     * Zero-based page sent with each request. onLoadMore increments it before requesting, so the
     * first load-more after a fresh list asks for page 1.
     */
    int page = 0;
    private String unitId;
    private PresInfoPresenter presenter;

    /**
     * Passed unchanged to every presenter request.
     */
    int type;

    /**
     * Inflates into this view and binds it before any bound field is used. The loading dialog
     * opens here and only closes in showPresList, showError or showPresInfo. Nothing loads
     * until loadData is called.
     */
    public PostpartumFragment(Context context, int type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        ButterKnife.bind(this);
        mRecylerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecylerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        loadingDialog = new LoadingDialog(getContext());
        unitId = PrefUtils.getString(context, "unitId", null);
        presenter = new PresInfoPresenter(this);
        this.type = type;
        loadingDialog.showLoading("加载中...");
        allPresList = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void loadData() {
        // Requests the current page for the session's unit and this view's type; the result
        // arrives in a PresInfoView callback.
        presenter.loadPresListPaged(UserSession.getInstance(getContext()).getUserInfo().getUnitId(), page,type,getContext());
    }

    /**
     * Backing list handed to the adapter. Appends happen on it in place so the adapter sees them.
     */
    private List<PresInfoModule.PresListData> allPresList;


    @Override
    public void showPresList(List<PresInfoModule.PresListData> list) {
        // Only a non-empty result copies the first item's standard number into the static
        // visitCount and broadcasts "update_user_location" so receivers can refresh. An empty
        // result leaves both alone.
        if (list.size() > 0) {
            ItemModelActivity.visitCount = list.get(0).getStandardNum();
            Intent intent = new Intent("update_user_location");
            getContext().sendBroadcast(intent);
        }
        presList = new ArrayList<>();
        presList.clear();
        presList = list;
        loadingDialog.hideLoading();
        // Both list fields now point at the presenter's list, with no copy made.
        allPresList = list;
        // A fresh adapter is built for every first-page result, which drops any earlier load-more
        // state. The third argument is passed as 1.
        adapter = new PresListAdapter(getContext(), allPresList, 1);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setItemAnimator(new DefaultItemAnimator());
        mRecylerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        // The load-more listener is this view, and the adapter is set again after the listener is
        // attached.
        adapter.setOnLoadMoreListener((BaseRecyclerAdapter.OnLoadMoreListener) PostpartumFragment.this);
        mRecylerView.setAdapter(adapter);

        if (list != null) {
            adapter.openLoadMore(list.size(), true);
        }
    }

    @Override
    public void showMorePresList(List<PresInfoModule.PresListData> list) {
        // A null or empty page tells the adapter there is no more data, which ends load-more. The
        // page counter keeps its incremented value.
        if (list == null || list.size() == 0) {
            adapter.notifyDataChangedAfterLoadMore(false);
            return;
        }
        // Appending to allPresList also extends presList, since the two fields share one list.
        allPresList.addAll(list);
        adapter.notifyDataChangedAfterLoadMore(true);
    }

    @Override
    public void showError(String msg) {
        // The dialog is hidden on any error, whether it came from a load or a removal.
        loadingDialog.hideLoading();
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPresInfo(PresInfoModule str) {
        loadingDialog.hideLoading();
        Toast.makeText(getContext(), "删除访视人员成功", Toast.LENGTH_SHORT).show();
        page = 0;
        loadData();
    }

    @Override
    public void onRefresh() {
        // The refresh indicator stops right away. The list changes only when the presenter's
        // callback arrives.
        mSwipeRefreshLayout.finishRefresh();
        page = 0;
        presenter.loadPresListPaged(UserSession.getInstance(getContext()).getUserInfo().getUnitId(), page,type,getContext());
    }

    @Override
    public void onLoadMore() {
        System.out.println("onLoadMoreRequested");
        page++;
        presenter.loadPresListPaged(UserSession.getInstance(getContext()).getUserInfo().getUnitId(), page,type,getContext());
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Converts 100 dp to pixels for the item width; for example, a 3x density screen gives
            // 300 px.
            int width = MoneyFormatter.dpToPx(getContext(), 100.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setTextColor(getResources().getColor(R.color.white))// 文字颜色
                    .setText("删除") // 文字
                    .setBackgroundColor(0xFFFF0000)//背景色
                    .setTextSize(12)  //字大小
                    .setWidth(width)  //宽
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);  //Item一样高
            // Only a right-side menu with one item is built, for every view type, so menuPosition
            // 0 is always that item.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
            // The menu is closed before the request, so the row slides back even if the request
            // fails.
            menuBridge.closeMenu(); // 关闭被点击的菜单。
            if (menuPosition == 0) {
                loadingDialog.showLoading("删除中...");
                // adapterPosition indexes presList, which holds every loaded page, so rows past
                // the first page still resolve to their own records.
                presenter.loadPresDetail(presList.get(adapterPosition).getId(), getContext());
            }
        }
    };

}
