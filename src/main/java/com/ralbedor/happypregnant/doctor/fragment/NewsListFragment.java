/*
 * Shows a doctor's news list with pull-to-refresh, paged load-more and swipe-to-delete, and acts
 * as the view for a DoctorNewsPresenter. showWarning requests the first page for a news type.
 * Results come back through onSuccess2, which builds the adapter on the first non-empty page and
 * appends later pages, or through appendNewsList, which replaces both list and adapter. The news
 * list is the same object the adapter shows, so a change to it followed by a notify call updates
 * the screen. While no items are held, errors and empty results swap the refresh layout for the
 * no-result layout.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.news.DoctorNewsAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.news.DoctorNewsPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.news.DoctorNewsView;
import com.ralbedor.happypregnant.doctor.view.DeleteDialog;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.listener.OnLoadMoreListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuBridge;
import ldy.com.baserecyclerview.recyclerview.SwipeMenu;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItem;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItemClickListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class NewsListFragment extends BaseFragment implements DoctorNewsView, OnLoadMoreListener, PullToRefreshLayout.OnRefreshListener {

    SwipeMenuRecyclerView recyclerView;
    PullToRefreshLayout refreshLayout;
    View noResultLayout;
    ImageView noResultImage;
    TextView noResultText;

    private DoctorNewsPresenter presenter;
    private DoctorNewsAdapter adapter;
    /**
     * Null until the first non-empty result arrives; the adapter is built over this same list
     * object, so addAll and remove on it change what the adapter shows.
     */
    private List<DoctorNewsModule.DoctorNewsData> news = null;
    private boolean loading = false;
    /**
     * Set by showWarning and reused for every later page, refresh and retry request.
     */
    private String newsType = null;
    /**
     * Adapter position picked from the swipe menu and read when the delete dialog is confirmed; -1
     * until a pick is made.
     */
    private int selectedPosition = -1;
    private DeleteDialog dialog;

    /**
     * 消息条目菜单创建器
     **/
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // The button's width comes from a dimension resource, and its height fills the row.
            final int DELETE = getResources().getDimensionPixelSize(R.dimen.doctor_news_delete);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setBackgroundColor(getResources().getColor(R.color.colorPrimary)) // 指定背景
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(DELETE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    /**
     * 消息条目菜单点击事件
     **/
    private SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int direction, int menuPosition) {

            menuBridge.closeMenu();// 先关闭菜单

            // Only direction 0 records the position and opens the confirm dialog; for any other
            // direction the menu is just closed.
            if(direction == 0){
                selectedPosition = adapterPosition;
                dialog.show();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_list, container, false);

        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.fragment_news_pull_refresh);
        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.fragment_news_recycler);

        noResultLayout = view.findViewById(R.id.no_result_layout_main);
        noResultImage = (ImageView) view.findViewById(R.id.no_result_image);
        noResultText = (TextView) view.findViewById(R.id.no_result_text);

        presenter = new DoctorNewsPresenter(this);

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //侧滑删除
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);

        dialog = new DeleteDialog(getContext(), "消息");

        dialog.setOnConfirmListener(new DeleteDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The bounds check skips a position that no longer fits the list. The id is read
                // before the removal because afterwards the same index holds the next item:
                // deleting position 2 of 5 moves the old position 3 to 2.
                if(selectedPosition >= 0 && selectedPosition < news.size()){
                    presenter.requestDoctorNewsById(news.get(selectedPosition).getId());
                    news.remove(selectedPosition);
                    adapter.notifyItemRemoved(selectedPosition);

                    // Deleting the last item switches the screen to the empty-state layout.
                    if(news == null || news.size() == 0){
                        refreshLayout.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        noResultText.setText(getString(R.string.result_no_empty));
                        noResultImage.setImageResource(R.drawable.feedback_result_d);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Returns without a request if onCreateView has not yet set recyclerView or if loading is
     * true; this call sets loading, so later calls also return early. Page 0 is requested.
     */
    public void showWarning(String type){

        if(loading || recyclerView == null)
            return;

        newsType = type;
        loading = true;
        presenter.loadDoctorNews(type, 0);
    }

    @Override
    public void showFailure(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();

        // Retries through loadMoreDoctorNews with an index one past the current count, so 25 held
        // items give 26; with nothing loaded the index is 10.
        int index = news == null?10:news.size() + 1;
        presenter.loadMoreDoctorNews(newsType, index);
    }

    @Override
    public void onLoadMore() {

        // With no items there is no page to continue from.
        if(news == null || news.size() == 0)
            return;

        // Maps the current count to a page index at 10 items per page, counting from 0: 25 items
        // give (24/10)+1 = 3, 20 give 2, 10 give 1.
        int pageIndex = ((news.size()-1)/10) + 1;
        presenter.loadDoctorNews(newsType, pageIndex);
    }

    /**
     * 下拉刷新
     **/
    @Override
    public void onRefresh() {
        // Passes the current item count to loadMoreDoctorNews, for example 25, or 10 when nothing
        // is loaded; appendNewsList and showEmpty are the methods here that end the refresh
        // animation.
        int index = news == null?10:news.size();
        presenter.loadMoreDoctorNews(newsType, index);
    }

    @Override
    public void onSuccess2(List<DoctorNewsModule.DoctorNewsData> newsList) {

        // An empty page means one of two things: there is no data at all, which shows the empty
        // state, or an existing list has ended, which shows the end footer.
        if(newsList == null || newsList.size() == 0){

            if(news == null || news.size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
                noResultText.setText(getString(R.string.result_no_empty));
                noResultImage.setImageResource(R.drawable.feedback_result_d);
            }else{
                showEndFooter();
            }

            return;
        }

        // On the first non-empty page the result list itself becomes news, and a new adapter gets
        // the loading footer, animation, swipe menu and load-more listener before load-more is
        // opened with the current count.
        if(news == null || news.size() == 0){
            news = newsList;
            adapter = new DoctorNewsAdapter(news, getActivity());
            //添加脚布局
            adapter.setLoadingView(new LoadFooterView(getContext()));
            adapter.openLoadAnimation(2);//动画
            adapter.setSwipeMenuCreator(swipeMenuCreator);
            adapter.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
            recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(news.size(), true);
        }else{

            // A page of fewer than 10 items is appended and marks the end of the list. A full page is
            // appended and load-more stays open.
            if(newsList.size() < 10){
                news.addAll(newsList);
                //显示加载完毕
                showEndFooter();
            }else{

                news.addAll(newsList);
                adapter.notifyDataChangedAfterLoadMore(true);
            }
        }

    }

    /**
     * Inflating against the recycler's parent gives the footer layout params without attaching it.
     * Passing false to notifyDataChangedAfterLoadMore marks the end of the list; a full page
     * passes true.
     */
    private void showEndFooter() {

        View footView = getActivity().getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) recyclerView.getParent(), false);
        adapter.addFooterView(footView);
        adapter.notifyDataChangedAfterLoadMore(false);
    }

    @Override
    public void onError2(String msg) {

        // If items are already shown, a failure keeps them and only toasts a non-empty message; if
        // none are shown, the no-result layout replaces the list with the feedback_result_a image
        // and result_no_wifi text.
        if(news == null || news.size() == 0){
            refreshLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            noResultImage.setImageResource(R.drawable.feedback_result_a);
            noResultText.setText(getString(R.string.result_no_wifi));
        }else if(!TextUtils.isEmpty(msg))
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void appendNewsList(List<DoctorNewsModule.DoctorNewsData> newsList) {

        // Ends the refresh animation, then replaces the list and adapter instead of appending. The
        // setup matches the first-page branch of onSuccess2, except that the adapter gets
        // getContext() instead of getActivity().
        refreshLayout.finishRefresh();

        news = newsList;
        adapter = new DoctorNewsAdapter(news, getContext());
        //添加脚布局
        adapter.setLoadingView(new LoadFooterView(getContext()));
        adapter.openLoadAnimation(2);//动画
        adapter.setSwipeMenuCreator(swipeMenuCreator);
        adapter.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadMore(news.size(), true);
    }

    @Override
    public void showEmpty(String msg) {

        // Handles the result the same way as onError2, and also ends any running refresh.
        refreshLayout.finishRefresh();

        if(news == null || news.size() == 0){
            refreshLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
            noResultImage.setImageResource(R.drawable.feedback_result_a);
            noResultText.setText(getString(R.string.result_no_wifi));
        }else if(!TextUtils.isEmpty(msg))
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
