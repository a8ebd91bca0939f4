/*
 * Supplies a ViewPager whose page count depends on a state fixed at construction: state 0 shows
 * only the first page view and state 1 shows the first two. getCount reads the current size of the
 * page list, so the constructor fills that list before the pager first asks for the count.
 * instantiateItem rebuilds the list from the same state on each call. Pages are attached and
 * detached as plain views, and isViewFromObject matches them by identity.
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

public class BabyStatePagerAdapter extends PagerAdapter {
    private ArrayList<View> pages = new ArrayList<>();
    private ArrayList<String> titles;
    /**
     * Set only in the constructor. Any value other than 0 or 1 leaves the page list empty, so
     * getCount returns 0 and the pager never asks for a page.
     */
    private int state = 0;
    Baby1Fragment firstFragment;
    Baby2Fragment secondFragment;
    Baby3Fragment thirdFragment;

    public BabyStatePagerAdapter(Context context, ArrayList<String> titles, int state) {
        this.titles = titles;
        this.state = state;
        System.out.println(" this.state====" + this.state);
        firstFragment = new Baby1Fragment(context);
        secondFragment = new Baby2Fragment(context);
        thirdFragment = new Baby3Fragment(context);
        // Filling the list here gives getCount its first answer. Without this step the pager would
        // see zero pages and would never call instantiateItem, which is where the list is
        // otherwise rebuilt.
        if (state == 0) {
            pages.clear();
            pages.add(firstFragment);
        }
        if (state == 1) {
            pages.clear();
            pages.add(firstFragment);
            pages.add(secondFragment);
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The list is rebuilt from state before each lookup.
        pages.clear();
        if (state == 0) {
            pages.add(firstFragment);
        }
        if (state == 1) {
            pages.add(firstFragment);
            pages.add(secondFragment);
        }
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        System.out.println("state==" + state);
        System.out.println("container.getChildCount()==" + container.getChildCount());
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count follows the live list, which instantiateItem rebuilds from state.
        return pages.size();
    }

    /**
     * Titles use the same positions as the pages, so the list needs one entry for state 0 and two
     * entries for state 1.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;


    }

}
