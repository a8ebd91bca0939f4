/*
 * Pages an editable form: each page holds a RecyclerView driven by BookBuildDetailAdapter for that
 * page's fields and saved values, matched by index. pageViews keeps each live list at its page
 * position so refreshPage can rebind a single page. notifyDataSetChanged makes the pager rebuild
 * every page.
 */
package com.ralbedor.happypregnant.doctor.book.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.form.FormBuildDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildListData;
import com.ralbedor.happypregnant.doctor.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookBuildPagerAdapter extends PagerAdapter {

    /**
     * Indexed by page position; a null slot means that page is not instantiated.
     */
    private List<RecyclerView> pageViews = new ArrayList<>();

    private int pageIndex;

    private int pendingNotify = 0;
    private List<BookBuildListData> pages;

    private List<Map<String,String>> savedValues;
    private FormBuildDetailActivity activity;

    public BookBuildPagerAdapter(FormBuildDetailActivity activity, List<BookBuildListData> pages, List<Map<String, String>> savedValues) {
        this.activity = activity;
        this.pages = pages;
        this.savedValues=savedValues;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clears the slot only if it still holds this page's list, so a different list already
        // stored for the same position is kept.
        if (position < pageViews.size() && pageViews.get(position) == ((View) object).findViewById(R.id.rv)) {
            pageViews.set(position, null);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // With n pages, the next n getItemPosition calls return POSITION_NONE, making ViewPager
        // destroy and re-instantiate each page.
        pendingNotify = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingNotify > 0) {
            pendingNotify--;
            return POSITION_NONE;
        } else {
            return super.getItemPosition(object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_book_vp, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new BookBuildDetailAdapter(activity, pages.get(position).getDataVo(), savedValues.get(position), position));
        // Pads with nulls so pages can be instantiated in any order: creating page 2 first gives
        // [null, null, list].
        while (pageViews.size() <= position) {
            pageViews.add(null);
        }
        pageViews.set(position, recyclerView);
        recyclerView.addItemDecoration(new ListDividerDecoration(activity, LinearLayoutManager.VERTICAL));
        container.addView(view);
        return view;
    }

    public void refreshPage(final int position, int index) {
        // Pages outside the stored range or destroyed earlier have no list, and nothing is
        // refreshed for them.
        final RecyclerView page = position < pageViews.size() ? pageViews.get(position) : null;
        if (page == null) {
            return;
        }
        // Posting defers the full rebind of that page's rows until the current message and any
        // layout pass in progress have finished.
        page.post(new Runnable() {
            @Override
            public void run() {
                page.getAdapter().notifyDataSetChanged();
            }
        });
    }
}
