/*
 * A list view, built as a RelativeLayout rather than a fragment, that pages records of one type
 * from PresInfoPresenter and lets the user delete a row by swiping it. The constructor inflates
 * and binds the layout, wires the swipe menu and refresh listener and shows a loading dialog, but
 * requests nothing; a caller must then call loadData for page 0. The presenter answers through the
 * PresInfoView callbacks: showPresList rebuilds the adapter, showMorePresList appends a page, and
 * showPresInfo follows a delete by reloading from page 0.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.home.ItemModelActivity;
import com.ralbedor.happypregnant.doctor.adapter.PresListAdapter;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.PresInfoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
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

public class PremaritalFragment extends RelativeLayout implements PresInfoView, BaseRecyclerAdapter.OnLoadMoreListener, PullToRefreshLayout.OnRefreshListener {
    @BindView(R.id.model_premarital_list_recycler)
    SwipeMenuRecyclerView mRecylerView;
    @BindView(R.id.mSwipeRefreshLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    PresListAdapter adapter;
    List<PresInfoModule.PresListData> presListData;
    /**
     * Zero-based page index: refresh resets it to 0 and each load-more adds one before its
     * request, so two load-mores after a refresh ask for pages 1 and 2.
     */
    int pageNumber = 0;
    private List<PresInfoModule.PresListData> dataList;
    private PresInfoPresenter presenter;
    private String unitId;
    protected LoadingDialog loadingDialog;

    /**
     * List type handed to the presenter on every page request; fixed at construction.
     */
    int type;

    public PremaritalFragment(Context context, int type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        // Binding must come before the listener calls below, which use the bound views.
        ButterKnife.bind(this);
        mRecylerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecylerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        loadingDialog = new LoadingDialog(getContext());
        unitId = PrefUtils.getString(context, "unitId", null);
        System.out.println("unitId==" + unitId);
        // The dialog stays up until showPresList, showError or showPresInfo hides it.
        loadingDialog.showLoading("加载中...");
        presenter = new PresInfoPresenter(this);
        dataList = new ArrayList<>();
        this.type = type;
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void loadData() {
        // The unit id comes from the UserSession user info, not from the unitId field read from
        // preferences.
        presenter.loadPresList(UserSession.getInstance(getContext()).getUserInfo().getUnitId(), pageNumber, type, getContext());
    }

    @Override
    public void showPresList(List<PresInfoModule.PresListData> presList) {
        // The first row's standard count is stored in ItemModelActivity's static field and an
        // update_user_location broadcast is sent, so receivers can pick up the new count; an empty
        // page leaves both untouched.
        if (presList.size() > 0) {
            ItemModelActivity.supervisionCount = presList.get(0).getStandardNum();
            Intent intent = new Intent("update_user_location");
            getContext().sendBroadcast(intent);
        }
        presListData = new ArrayList<>();
        presListData.clear();
        // presListData and dataList end up as the same list object as presList, so rows appended
        // later by showMorePresList are also found by the delete lookup.
        presListData = presList;
        loadingDialog.hideLoading();
        dataList = presList;
        adapter = new PresListAdapter(getContext(), dataList, 0);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setItemAnimator(new DefaultItemAnimator());
        mRecylerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        mRecylerView.setAdapter(adapter);
        if (presList != null) {
            // Passes the first page's size to the adapter's load-more setup.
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
        // A null or empty page reports false to the adapter instead of true; pageNumber keeps its
        // incremented value either way.
        if (presList != null && presList.size() != 0) {
            dataList.addAll(presList);
            adapter.notifyDataChangedAfterLoadMore(true);
        } else {
            adapter.notifyDataChangedAfterLoadMore(false);
        }
    }

    @Override
    public void showError(String error) {
        loadingDialog.hideLoading();
        // The error text is not shown; each failure gets the same network toast.
        Toast.makeText(getContext(), "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached after a delete request: it hides the dialog, shows a toast and reloads the list from
     * page 0, so the removed row goes.
     */
    @Override
    public void showPresInfo(PresInfoModule model) {
        loadingDialog.hideLoading();
        Toast.makeText(getContext(), "删除访视人员成功", Toast.LENGTH_SHORT).show();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNumber = 0;
        presenter.loadPresList(UserSession.getInstance(getContext()).getUserInfo().getUnitId(), pageNumber, type, getContext());
        // The pull indicator is finished as soon as the request is sent, not when the response
        // arrives.
        mSwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore() {
        pageNumber++;
        presenter.loadPresList(UserSession.getInstance(getContext()).getUserInfo().getUnitId(), pageNumber, type, getContext());
    }

    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The menu button is 100 dp wide, converted to pixels for this context.
            int width = MoneyFormatter.dpToPx(getContext(), 100f);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(getResources().getColor(R.color.white))
                    .setText("删除")
                    .setTextColor(0xffff0000).setTextSize(12)
                    .setWidth(width)
                    .setHeight(-1);
            rightMenu.addMenuItem(deleteItem); //添加一个按钮到右侧
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
            menuBridge.closeMenu();
            // Only one item is added to the right menu, so index 0 is the delete button.
            if (menuPosition == 0) {
                loadingDialog.showLoading("删除中...");
                // Uses the tapped adapter position as an index into presListData and sends that
                // row's id; the dialog started here is hidden by showPresInfo or showError.
                presenter.loadPresDetail(presListData.get(adapterPosition).getId(), getContext());
            }
        }
    };

}
