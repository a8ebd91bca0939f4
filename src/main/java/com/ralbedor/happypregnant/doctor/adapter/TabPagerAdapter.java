/*
 * Reports three pages whose titles are read by position from the caller's title list. Its page
 * views live in an internal list that the constructor creates empty. The context and ID
 * constructor arguments are not stored.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TabPagerAdapter extends PagerAdapter {
    private ArrayList<View> pageViews;
    /**
     * Indexed by page position; it needs at least three entries, since getCount reports three
     * pages.
     */
    private ArrayList<String> titles;

    public TabPagerAdapter(Context context, ArrayList<String> titles, String refermothernotesId) {
        pageViews = new ArrayList<>();
        this.titles = titles;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        pageViews.clear();
        System.out.println("container==" + container.getChildCount());
        container.addView(pageViews.get(position));
        return pageViews.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // remove(position) both detaches the view from the container and shortens pageViews by
        // one.
        container.removeView(pageViews.remove(position));

    }

    @Override
    public int getCount() {
        System.out.println("mViewList.size();==" + pageViews.size());
        // Fixed at three, whatever size pageViews has.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their view, so identity comparison matches a view to its page.
        return view == object;
    }

}
