package com.ralbedor.happypregnant.doctor.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.home.PregnantDetailFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;

import java.util.List;

/**
 * Pages one PregnantDetailFragment per detail message and labels each page with the message's
 * name. When the primary page equals the position stored by setCurrentPosition, its fragment is
 * told to show that message along with the count given at construction.
 */
public class PregnantDetailPagerAdapter extends FragmentStatePagerAdapter {
    private List<PregnantDetailModule.PregnantDetailMessage> messages;
    private int currentPosition = 0;
    /**
     * Passed unchanged to every showDetail call, whichever page it is.
     */
    private int count = -1;
    public PregnantDetailPagerAdapter(FragmentManager fm, List<PregnantDetailModule.PregnantDetailMessage> messages, int count) {
        super(fm);
        this.messages = messages;
        this.count = count;
    }
    /**
     * Only stores the index; the matching fragment is filled the next time the pager makes that
     * page primary.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return messages.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Created without arguments; the fragment receives its message only through showDetail.
        PregnantDetailFragment fragment = new PregnantDetailFragment();
        return fragment;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PregnantDetailFragment fragment = (PregnantDetailFragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem(int) here only creates PregnantDetailFragment.
        PregnantDetailFragment fragment = (PregnantDetailFragment) super.instantiateItem(container, position);
        // The fragment is shown its message only when this page is both primary and the one the
        // caller marked current.
        if (position == currentPosition) {
            fragment.showDetail(messages.get(position), count);
        }
    }
}
