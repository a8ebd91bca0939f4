/*
 * Pages one PregnantAfterFragment per title and uses the titles as page labels and as the page
 * count. When a page becomes the primary one and its index equals the last value given to
 * setCurrentPosition, the adapter calls loadWithFilter on that fragment with the page's title. The
 * caller has to update setCurrentPosition when the page changes, because this is the only place
 * the adapter triggers loading.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.home.PregnantAfterFragment;

import java.util.List;

public class PregnantAfterPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    /**
     * Starts at 0, so the first page can load before any call to setCurrentPosition.
     */
    private int currentPosition = 0;
    public PregnantAfterPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    /**
     * Only records the index; loading happens the next time the pager makes that page primary.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment is created without arguments; its content arrives only through
        // loadWithFilter.
        PregnantAfterFragment fragment = new PregnantAfterFragment();
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the base class's fragment unchanged; the cast only narrows the type.
        PregnantAfterFragment fragment = (PregnantAfterFragment) super.instantiateItem(container, position);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem(int) here only creates PregnantAfterFragment.
        PregnantAfterFragment fragment = (PregnantAfterFragment) super.instantiateItem(container, position);
        // super.instantiateItem returns the fragment the pager already holds for this position
        // rather than making another. The position check limits loading to the page the caller
        // marked current.
        if (position == currentPosition) {
            fragment.loadWithFilter(titles.get(position));
        }
    }
}
