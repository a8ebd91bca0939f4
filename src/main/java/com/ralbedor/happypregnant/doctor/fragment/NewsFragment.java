/*
 * Drives a news list backed by allNews. onViewCreated asks NewsPresenter for two doctor-news
 * details and the first page. Results arrive through showDoctorNews, updateDoctorNews,
 * showNewsList and appendNewsList, which share allNews, pageNews and the two doctor-news objects.
 * Each doctor-news callback inserts one empty placeholder at the front of allNews the first time
 * its object arrives. Page callbacks append their items after those placeholders.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.NewsListAdapter;
import com.ralbedor.happypregnant.doctor.mvp.view.news.NewsView;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.NewsModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.news.NewsPresenter;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知
 */

public class NewsFragment extends BaseFragment implements NewsView, ldy.com.baserecyclerview.b_2.f {

    private static NewsFragment instance;

    @BindView(R.id.news_recyclerview)
    RecyclerView mRecyclerView;

    private NewsListAdapter newsAdapter;

    private DoctorNewsModule.DoctorNewsData systemNews;

    private DoctorNewsModule.DoctorNewsData notifyNews;

    /**
     * Backs every NewsListAdapter built here and holds both the placeholders and the page items.
     */
    private ArrayList<NewsModule.NewsData> allNews = new ArrayList<>();

    /**
     * Null until the first page arrives. Both page callbacks treat null or empty as having no page
     * yet, and every request passes it to loadNextNewsPage.
     */
    private List<NewsModule.NewsData> pageNews = null;

    private NewsPresenter newsPresenter;

    public static NewsFragment getInstance() {
        if (instance == null)
            instance = new NewsFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        this.newsPresenter = new NewsPresenter(this);
        // systemNews and notifyNews are still null here. Adapters built later in showNewsList get
        // whatever has arrived, and setHeaderNews and setTopNews update the current adapter.
        newsAdapter = new NewsListAdapter(getContext(), this.systemNews, this.notifyNews, this.allNews);

        this.newsPresenter.loadDoctorNewsDetail(202);
        this.newsPresenter.loadDoctorNewsDetail(201);
        this.newsPresenter.loadNextNewsPage(this.pageNews);
    }

    /**
     * Requests the next page, passing the pages held so far.
     */
    @Override
    public void d_() {
        this.newsPresenter.loadNextNewsPage(this.pageNews);
    }

    @Override
    public void showNewsList(List<NewsModule.NewsData> list) {
        // On the first page, pageNews becomes the received list itself, so later addAll calls grow
        // that same list object, and a new adapter replaces the one from onViewCreated.
        if (this.pageNews == null || this.pageNews.size() == 0) {
            this.pageNews = list;
            this.allNews.addAll(list);
            NewsListAdapter tmpAdapter = new NewsListAdapter(this.getContext(), this.systemNews, this.notifyNews, this.allNews);
            tmpAdapter.a(new LoadFooterView(this.getContext()));
            tmpAdapter.h();
            mRecyclerView.setAdapter(tmpAdapter);
            newsAdapter = tmpAdapter;
            newsAdapter.a(allNews.size(), true);
        } else {
            this.pageNews.addAll(list);
            this.allNews.addAll(list);
            // An adapter is attached here only if none is set yet, and it reuses newsAdapter.
            if (mRecyclerView.getAdapter() == null) {
                newsAdapter.a(new LoadFooterView(this.getContext()));
                newsAdapter.h();
                mRecyclerView.setAdapter(newsAdapter);
            }
            ((NewsListAdapter)mRecyclerView.getAdapter()).c(true);
        }
    }

    @Override
    public void appendNewsList(List<NewsModule.NewsData> list) {
        // Takes the same context lock as the doctor-news callbacks, so these changes to allNews do
        // not interleave with theirs.
        synchronized (this.getContext()) {
            if (this.pageNews == null || this.pageNews.size() == 0) {
                this.pageNews = list;
                this.allNews.addAll(list);
                NewsListAdapter tmpAdapter = new NewsListAdapter(this.getContext(), this.systemNews, this.notifyNews, this.allNews);
                tmpAdapter.c(((Activity) this.getContext()).getLayoutInflater()
                        .inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false));
                newsAdapter = tmpAdapter;
                // The Handler posts to this thread's looper. The adapter is attached 1000 ms
                // later, while newsAdapter already refers to it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run(){
                        mRecyclerView.setAdapter(tmpAdapter);
                    }
                }, 1000);
            } else {
                // A null or empty list adds nothing, but the adapter calls below still run.
                if (list != null && list.size() != 0) {
                    this.pageNews.addAll(list);
                    this.allNews.addAll(list);
                }
                NewsListAdapter rvAdapter = (NewsListAdapter)mRecyclerView.getAdapter();
                rvAdapter.c(false);
                View view = ((Activity) this.getContext()).getLayoutInflater()
                        .inflate(R.layout.loading_end, (ViewGroup) mRecyclerView.getParent(), false);
                rvAdapter.c(view);
            }
        }
    }

    @Override
    public void showDoctorNews(DoctorNewsModule.DoctorNewsData newsData) {
        synchronized (this.getContext()) {
            NewsModule module = new NewsModule();
            NewsModule.NewsData placeholder = module.new NewsData();
            // Either arrival order ends with the notify placeholder at 0 and the system one at 1.
            // If system comes first it takes 0, and notify then inserts at 0, pushing it to 1.
            if (systemNews == null) {
                if (notifyNews != null)
                    allNews.add(1, placeholder);
                else
                    allNews.add(0, placeholder);
            }

            systemNews = newsData;
            if (newsAdapter != null)
                newsAdapter.setHeaderNews(newsData);
        }
    }

    @Override
    public void updateDoctorNews(DoctorNewsModule.DoctorNewsData newsData) {
        synchronized (this.getContext()) {
            NewsModule module = new NewsModule();
            NewsModule.NewsData placeholder = module.new NewsData();
            // Only the first notify news adds a placeholder, always at index 0; later updates just
            // replace notifyNews.
            if (notifyNews == null)
                allNews.add(0, placeholder);

            notifyNews = newsData;
            if (newsAdapter != null)
                newsAdapter.setTopNews(newsData);
        }
    }

    /**
     * Failures, warnings and errors leave the list unchanged.
     */
    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void showWarning(String msg) {

    }

    @Override
    public void onError2(String str) {

    }
}
