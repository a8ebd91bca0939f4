/*
 * Shows the user's collected articles as a pull-to-refresh, paged list with a swipe menu, driven
 * by TopicPresenter, and tags every presenter call with "1". initView wires the list and, when the
 * session check passes, asks for the first page. The presenter answers through the TopicView
 * callbacks, which either build a new TopicSelfAdapter or swap in the no-result panel. topicList
 * is the shared state: full loads and refreshes replace it, load-more appends to it and takes the
 * next page number from its size, and the swipe item removes rows from it.
 */
package com.ralbedor.happypregnant.doctor.fragment.know;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter3.TopicSelfAdapter;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.TopicSelfModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.TopicPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.TopicView;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.listener.OnLoadMoreListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenu;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuBridge;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuCreator;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItem;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuItemClickListener;
import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Description: 收藏-文章
 */
public class CollectArticleFragment extends BaseFragment implements TopicView,
        OnLoadMoreListener,
        PullToRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreateView. It is shown before the first load and each retry, and dismissed
     * only by onSuccess2 and onError2, never by the load-more or refresh callbacks.
     */
    LoadingDialog loadingDialog;
    /**
     * Rows behind the list. It is null until onSuccess2 or showRefreshedTopics runs; each of them
     * replaces it, showMoreTopics grows it, and the swipe handler shrinks it.
     */
    private List<TopicSelfModule.TopicData> topicList;
    private TopicPresenter presenter;
    /**
     * Rebuilt on every non-empty full load or refresh. The swipe handler notifies this field,
     * while showMoreTopics reads the adapter back from mRecyclerView instead.
     */
    private TopicSelfAdapter adapter;
    @BindView(R.id.topic_self_pullrecyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.topic_self_swipeLayout)
    PullToRefreshLayout mRefreshLayout;
    @BindView(R.id.topic_self_layout_no_result)
    View mNoResultView;
    @BindView(R.id.topic_self_image_no_result)
    ImageView mNoResultImage;
    @BindView(R.id.topic_self_text_no_result)
    TextView mNoResultText;
    /**
     * Cleared by onDestroy, so the next getInstance call builds a fresh fragment.
     */
    private static CollectArticleFragment instance;

    /**
     * Returns the same fragment on every call once the first one exists, until it is destroyed, so
     * its list, presenter and adapter carry over between uses.
     */
    public static CollectArticleFragment getInstance() {
        if (instance == null) {
            instance = new CollectArticleFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_self, container, false);
        // Binding has to happen here, before onViewCreated calls initView, which uses the bound
        // views.
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current singleton clears the static slot, so destroying an older instance
        // cannot drop a newer one.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Runs once per created view. The presenter is rebuilt here, so callbacks from a presenter
     * made for an earlier view still reach this fragment.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The same creator and listener are passed again to each adapter built later, so every row
        // gets the single cancel item.
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(itemClickListener);
        mRefreshLayout.setOnRefreshListener(this);
        presenter = new TopicPresenter(this);
        // If the session check fails, nothing is requested, the dialog stays hidden and the panels
        // keep the layout's default visibility.
        if (UserSession.getInstance(getActivity()).checkLoggedInById(getActivity())) {
            loadingDialog.show(getString(R.string.loading));
            presenter.loadLatestTopics("1");
        }
    }

    /**
     * Answers the first load and each retry. Empty or null input shows the no-collection panel and
     * leaves topicList an empty list. Otherwise topicList takes the given list itself and a new
     * adapter is built with load-more enabled, with openLoadMore given the page size (for example
     * 10 for a ten-row page).
     */
    @Override
    public void onSuccess2(List<TopicSelfModule.TopicData> topics) {
        loadingDialog.dismiss();
        topicList = new ArrayList<>();
        if (topics == null || topics.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mNoResultImage.setImageResource(R.drawable.feedback_result_c);
            mNoResultText.setText(getString(R.string.result_no_collection));
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            topicList = topics;
            adapter = new TopicSelfAdapter(getActivity(), topics);
            adapter.setLoadingView(new LoadFooterView(getActivity()));
            adapter.openLoadAnimation();
            adapter.setSwipeMenuCreator(swipeMenuCreator);
            adapter.setSwipeMenuItemClickListener(itemClickListener);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(topics.size(), true);
        }
    }

    /**
     * The no-wifi text set here is the marker that refreshAction checks before retrying.
     */
    @Override
    public void onError2(String error) {
        loadingDialog.dismiss();
        showToast(error);
        mNoResultView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
        mNoResultText.setText(getString(R.string.result_no_wifi));
    }

    @OnClick(R.id.topic_self_layout_no_result)
    public void refreshAction() {
        // The panel's text is the only record of why it is showing. After an empty result the text
        // is result_no_collection, so taps do nothing.
        if (mNoResultText.getText().toString().equals(getString(R.string.result_no_wifi))) {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (UserSession.getInstance(getActivity()).checkLoggedInById(getActivity())) {
                loadingDialog.show(getString(R.string.loading));
                presenter.loadLatestTopics("1");
            }
        }
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty or null page ends paging and appends the loading_end footer; otherwise its rows are
     * appended to topicList. The cast needs the adapter set by onSuccess2 or showRefreshedTopics.
     */
    @Override
    public void showMoreTopics(List<TopicSelfModule.TopicData> topics) {
        if (topics == null || topics.size() == 0) {
            TopicSelfAdapter loadMoreAdapter = (TopicSelfAdapter) mRecyclerView.getAdapter();
            loadMoreAdapter.notifyDataChangedAfterLoadMore(false);
            // The end footer is inflated against the list's parent but not attached to it, then
            // handed to the adapter to show after the last row.
            loadMoreAdapter.addFooterView(getActivity().getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
        } else {
            topicList.addAll(topics);
            TopicSelfAdapter loadMoreAdapter = (TopicSelfAdapter) mRecyclerView.getAdapter();
            loadMoreAdapter.notifyDataChangedAfterLoadMore(true);
        }
    }

    @Override
    public void showMoreTopicsError(String error) {
        showToast(error);
    }

    /**
     * Pull-to-refresh result. Unlike onSuccess2, the empty branch sets neither the image nor the
     * text, so the panel keeps whichever message was last shown, and a tap retries only if that
     * message was the no-wifi one.
     */
    @Override
    public void showRefreshedTopics(List<TopicSelfModule.TopicData> topics) {
        topicList = new ArrayList<>();
        if (topics == null || topics.size() == 0) {
            mNoResultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            mNoResultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
            topicList = topics;
            adapter = new TopicSelfAdapter(getActivity(), topics);
            adapter.setLoadingView(new LoadFooterView(getActivity()));
            adapter.openLoadAnimation();
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(topics.size(), true);
            adapter.setSwipeMenuCreator(swipeMenuCreator);
            adapter.setSwipeMenuItemClickListener(itemClickListener);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Closes the refresh indicator as well as showing the message.
     */
    @Override
    public void showLoadMoreError(String error) {
        mRefreshLayout.finishRefresh();
        showToast(error);
    }

    /**
     * Only reports the error; the row the swipe handler already removed is not put back.
     */
    @Override
    public void showCancelCollectError(String error) {
        showToast(error);
    }

    /**
     * The page comes from the rows already loaded, using integer division. 10 rows give 9/10+1 =
     * 1, 11 to 20 rows give 2, and 21 rows give 3. The listener is registered only on adapters
     * built from a non-empty list, so topicList is set when this runs.
     */
    @Override
    public void onLoadMore() {
        int totalCount = topicList.size();
        int page = (totalCount - 1) / 10 + 0 + 1;
        presenter.loadMoreTopics("1", page);
    }

    @Override
    public void onRefresh() {
        // The indicator is closed at once, not when the data arrives. The reply comes back through
        // showRefreshedTopics, or showLoadMoreError on failure.
        mRefreshLayout.finishRefresh();
        presenter.loadTopicsPage("1", 10);
    }

    /**
     * Adds the same single right-side item for every row, 100 dp wide and full row height. The
     * position argument is ignored.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = MoneyFormatter.dpToPx(getActivity(), 100.0F);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackgroundColor(getResources().getColor(R.color.text_light))
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setTextSize(12)
                    .setWidth(width)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };
    /**
     * menuPosition 0 is the one item that swipeMenuCreator adds. The row's AID is sent as text to
     * cancel the collection, then the row is dropped from topicList and from the adapter at once,
     * without waiting for the reply. adapterPosition is used directly as the index into topicList.
     */
    private SwipeMenuItemClickListener itemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction) {
            menuBridge.closeMenu();
            if (menuPosition == 0) {
                presenter.cancelCollect(topicList.get(adapterPosition).getAID() + "", "1");
                topicList.remove(adapterPosition);
                adapter.notifyItemRemoved(adapterPosition);
            }
        }
    };
}
