/*
 * Shows a read-only pager of form pages, where each page is a vertical list of field names with
 * their values drawn by ReadOnlyAdapter. Page i takes its fields from pages.get(i) and its values
 * from savedValues.get(i), so both lists must line up by index. Calling notifyDataSetChanged makes
 * the pager discard every page and build it again from the current lists.
 */
package com.ralbedor.happypregnant.doctor.book.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildListData;
import com.ralbedor.happypregnant.doctor.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BookBuildContextPagerAdapter extends PagerAdapter {

    /**
     * Lists are kept in creation order rather than by position, and destroyItem drops a page's
     * list by identity.
     */
    private List<RecyclerView> pageViews = new ArrayList<>();

    private int pageIndex;

    /**
     * Counts how many more getItemPosition calls must answer POSITION_NONE after the latest data
     * change.
     */
    private int pendingNotify = 0;
    private List<BookBuildListData> pages;

    private List<Map<String, String>> savedValues;
    private Context context;

    public BookBuildContextPagerAdapter(Context context, List<BookBuildListData> pages, List<Map<String, String>> savedValues) {
        this.context = context;
        this.pages = pages;
        this.savedValues = savedValues;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes the page view from the pager, then forgets its RecyclerView by looking it up again
     * inside that view.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pageViews.remove(((View) object).findViewById(R.id.rv));
    }

    @Override
    public void notifyDataSetChanged() {
        // Marks every current page stale: with 3 pages, the next 3 getItemPosition calls return
        // POSITION_NONE, so ViewPager destroys and re-instantiates each page instead of keeping
        // its old rows.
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
        View view = LayoutInflater.from(context).inflate(R.layout.layout_book_vp, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The position picks both the field list and the value map, so savedValues needs an entry
        // for each page.
        recyclerView.setAdapter(new ReadOnlyAdapter(context, pages.get(position).getDataVo(), savedValues.get(position), position));
        pageViews.add(recyclerView);
        recyclerView.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL));
        container.addView(view);
        return view;
    }
}
