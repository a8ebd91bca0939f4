/*
 * Shows a paged list of articles for one category, with pull-to-refresh, load-more, and a
 * no-result panel that can retry after a failure. loadArticles starts the first load through
 * ArticlePresenter, which answers through onSuccess2 or onError2. The pull-down and load-more
 * overrides ask for fresh or further articles and get their answers through the matching refresh
 * and load-more callbacks. The articles list, categoryId and the loading flag are shared by all
 * these paths, and the list size sets what refresh and load-more request.
 */
package com.ralbedor.happypregnant.doctor.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter3.HomeArticleAdapter;
import com.ralbedor.happypregnant.doctor.fragment.BaseFragment;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ArticlePresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ArticleView;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class KnowValueFragment extends BaseFragment implements ArticleView, ldy.com.baserecyclerview.b_2.f,
        PullToRefreshLayout.b_2 {

    private PullToRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private ArticlePresenter presenter;
    private List<HomeArticleModule> articles;

    private LoadingDialog loadingDialog;
    /**
     * Stays -1 until loadArticles stores a category; refresh, load-more and the retry tap all
     * reuse the stored value.
     */
    private int categoryId = -1;
    /**
     * Set by loadArticles and refreshAction and cleared only in onError2; while it is true,
     * loadArticles returns at once.
     */
    private boolean loading = false;

    private View noResultView;
    private ImageView noResultImage;
    private TextView noResultText;

    View loadingFooter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know_value, container, false);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.know_value_swipeLayout);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.know_value_recyclerview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        noResultView = view.findViewById(R.id.no_result_layout_main);
        noResultImage = (ImageView) view.findViewById(R.id.no_result_image);
        noResultText = (TextView) view.findViewById(R.id.no_result_text);

        presenter = new ArticlePresenter(this);
        loadingDialog = new LoadingDialog(getActivity());

        // Inflated once, using the list's parent for layout params, and given to the adapter when
        // a load-more page comes back empty.
        loadingFooter = getActivity().getLayoutInflater().inflate(R.layout.loading_end,
                (ViewGroup) recyclerView.getParent(), false);

        return view;
    }

    // 下拉刷新
    @Override
    public void b() {
        // With nothing shown there is no count to send, so the presenter is not asked.
        if (articles == null || articles.size() == 0) {
            refreshLayout.c();
            return;
        }

        // Sends how many articles are shown, for example 25, together with the stored category.
        presenter.refreshArticles(getContext(), categoryId, articles.size());
    }

    public void loadArticles(int categoryId) {
        // Also returns before onCreateView has built the dialog, so a call made before the view
        // exists does nothing.
        if (loading || loadingDialog == null) return;

        loading = true;
        this.categoryId = categoryId;

        loadingDialog.showLoading(getString(R.string.loading));
        presenter.loadArticles(getContext(), categoryId);
    }

    // 加载更多
    @Override
    public void d_() {
        // Integer division of size minus one by 10, plus one: 10 articles give 1, 11 give 2, 20
        // give 2 and 21 give 3. An empty list gives 1, because -1/10 truncates to 0.
        int page = (articles.size() - 1) / 10 + 1;
        presenter.loadMoreArticles(getContext(), categoryId, page);
    }

    @Override
    public void onSuccess2(List<HomeArticleModule> articles) {
        loadingDialog.hideLoading();

        // An empty first load shows the empty text, not the offline text, so a tap on the panel
        // will not retry.
        if (articles == null || articles.size() == 0) {
            Toast.makeText(getContext(), getString(R.string.result_no_empty), Toast.LENGTH_SHORT).show();
            noResultView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            noResultText.setText(getString(R.string.result_no_empty));
            noResultImage.setImageResource(R.drawable.feedback_result_c);
            return;
        }

        // Stored by reference; onLoadMoreSucceeded appends to this same list, and the page number
        // grows with it.
        this.articles = articles;
        HomeArticleAdapter adapter = new HomeArticleAdapter(getContext(), this.articles);

        adapter.a(new LoadFooterView(getContext()));
        adapter.g(3);

        recyclerView.setAdapter(adapter);

        adapter.a(this);
        adapter.a(this.articles.size(), true);
    }

    @Override
    public void onError2(String error) {
        loadingDialog.hideLoading();
        // Cleared so that loadArticles or a panel tap can start another load.
        loading = false;

        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }

        // 只有在无数据的时候才显示
        if (this.articles == null || this.articles.size() == 0) {
            noResultView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            noResultText.setText(getString(R.string.result_no_wifi));
            noResultImage.setImageResource(R.drawable.feedback_result_a);
        }
    }

    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        // The panel text serves as state: only the offline text set by onError2 lets a tap retry.
        if (!noResultText.getText().toString().equals(getString(R.string.result_no_wifi))) return;

        loading = true;
        loadingDialog.showLoading(getString(R.string.loading));
        presenter.loadArticles(getContext(), categoryId);
        // Swaps the list back in before any result arrives; onSuccess2 or onError2 will hide it
        // again if needed.
        refreshLayout.setVisibility(View.VISIBLE);
        noResultView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMoreSucceeded(List<HomeArticleModule> more) {
        // A null or empty page passes false and the end footer to the adapter. A non-empty page is
        // appended to articles before the adapter gets true.
        if (more == null || more.size() == 0) {
            HomeArticleAdapter adapter = (HomeArticleAdapter) recyclerView.getAdapter();
            adapter.c(false);
            adapter.c(loadingFooter);
        } else {
            articles.addAll(more);
            ((HomeArticleAdapter) recyclerView.getAdapter()).c(true);
        }
    }

    @Override
    public void onLoadMoreFailed(String error) {
        // The articles list keeps its size, so the next load-more requests the same page again.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRefreshSucceeded(List<HomeArticleModule> articles) {
        // Called before the empty check so that it runs for both outcomes.
        refreshLayout.c();

        if (articles == null || articles.size() == 0) {
            Toast.makeText(getContext(), getString(R.string.not_fount_data), Toast.LENGTH_SHORT).show();
            return;
        }

        // Unlike load-more, a refresh replaces the list and builds a new adapter, repeating the
        // setup steps of onSuccess2.
        this.articles = articles;
        HomeArticleAdapter adapter = new HomeArticleAdapter(getContext(), this.articles);

        adapter.a(new LoadFooterView(getContext()));
        adapter.g(3);

        recyclerView.setAdapter(adapter);

        adapter.a(this);
        adapter.a(this.articles.size(), true);
    }

    @Override
    public void onRefreshFailed(String error) {
        // The current articles stay on screen; only the message is shown.
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
