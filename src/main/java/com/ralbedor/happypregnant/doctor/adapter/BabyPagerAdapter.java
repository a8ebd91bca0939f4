/*
 * Supplies a ViewPager with three fixed pages, which are built once in the constructor from three
 * page views sharing the given context. instantiateItem attaches the page for a position to the
 * container and returns that same view as its key, and isViewFromObject matches keys by identity.
 * destroyItem only detaches a view, so the same view object is attached again when its position
 * comes back. Page titles are read from the caller's list by position.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.Baby1Fragment;
import com.ralbedor.happypregnant.doctor.fragment.Baby2Fragment;
import com.ralbedor.happypregnant.doctor.fragment.Baby3Fragment;

import java.util.ArrayList;

public class BabyPagerAdapter extends PagerAdapter {
    /**
     * Page views in position order 0, 1, 2; they are added to the pager's container as they are,
     * with no wrapper.
     */
    private ArrayList<View> pages = new ArrayList<>();
    private ArrayList<String> titles;
    Baby1Fragment firstFragment;
    Baby2Fragment secondFragment;
    Baby3Fragment thirdFragment;

    /**
     * The titles list is kept without copying and needs at least three entries, because
     * getPageTitle indexes it with positions 0 to 2.
     */
    public BabyPagerAdapter(Context context, ArrayList<String> titles) {
        this.titles = titles;
        firstFragment = new Baby1Fragment(context);
        secondFragment = new Baby2Fragment(context);
        thirdFragment = new Baby3Fragment(context);
        pages.add(firstFragment);
        pages.add(secondFragment);
        pages.add(thirdFragment);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list is refilled in fixed order before each lookup, so each position maps to its
        // page.
        pages.clear();
        pages.add(firstFragment);
        pages.add(secondFragment);
        pages.add(thirdFragment);
        container.addView(pages.get(position));

        System.out.println("container==" + container.getChildCount());
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page from the container; the list keeps all three pages.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Fixed at three to match the three page views; it does not follow the size of the titles
     * list.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
