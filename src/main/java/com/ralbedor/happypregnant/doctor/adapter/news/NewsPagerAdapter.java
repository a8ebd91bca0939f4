/*
 * Pages one NewsListFragment per channel id and tells the page at the selected index which channel
 * it shows by calling showWarning with the id as text, e.g. 7 becomes "7". selectPage sets that
 * index and calls notifyDataSetChanged; setPrimaryItem and finishUpdate then deliver the id, since
 * getItem builds the fragments without arguments.
 */
package com.ralbedor.happypregnant.doctor.adapter.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.NewsListFragment;

import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept as passed; its size is the page count and position i maps to channelIds.get(i).
     */
    private List<Integer> channelIds;
    private int selectedIndex = 0;

    public NewsPagerAdapter(FragmentManager fm, List<Integer> channelIds) {
        super(fm);
        this.channelIds = channelIds;
    }

    public void selectPage(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return new NewsListFragment();
    }

    @Override
    public int getCount() {
        return channelIds.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (NewsListFragment)super.instantiateItem(container,position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // super.instantiateItem returns the fragment already held for this position instead of
        // making a new one, so the call reaches the page the pager shows.
        NewsListFragment fragment = (NewsListFragment)super.instantiateItem(container, position);
        if(position == selectedIndex){
            fragment.showWarning(channelIds.get(position)+"");

        }
    }

    /**
     * The pages' views are made by the commit in super.finishUpdate, after setPrimaryItem ran, so
     * the selected page is told again here.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        // Skips a selection past the end, e.g. index 3 with only 3 channels, which would make get
        // throw.
        if (selectedIndex < channelIds.size()) {
            ((NewsListFragment) super.instantiateItem(container, selectedIndex)).showWarning(channelIds.get(selectedIndex) + "");
        }
    }
}
