/*
 * Pages through a caller-supplied list of views with matching titles. A view is added to the pager
 * when its page is created and removed when the page is dropped.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewListPagerAdapter extends PagerAdapter {
    private ArrayList<View> pageViews;
    /**
     * Indexed by page position; it needs at least as many entries as pageViews, since getCount
     * follows pageViews.
     */
    private ArrayList<String> titles;

    public ViewListPagerAdapter(ArrayList<View> pageViews, ArrayList<String> titles) {
        this.titles = titles;
        this.pageViews = pageViews;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // addView throws IllegalStateException if the view still has another parent. The view
        // itself is returned as the page key, matching isViewFromObject.
        container.addView(pageViews.get(position));
        return pageViews.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
