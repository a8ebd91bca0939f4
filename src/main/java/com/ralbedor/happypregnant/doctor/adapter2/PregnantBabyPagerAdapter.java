/*
 * Pages one PregnantBabyAddFragment per baby record and labels each page with the baby's name.
 * Fragments are created empty. When the primary page matches the position set through
 * setCurrentPosition, its fragment is filled with the presenter, that baby's record, its index and
 * the two extra ints from the constructor. The page count comes from the babies list, so the
 * caller keeps that list and the current position in step with the pager.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.home.PregnantBabyAddFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyAddView;

import java.util.List;

public class PregnantBabyPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts at 0, so the first baby's page is filled without a call to setCurrentPosition.
     */
    private int currentPosition = 0;
    private List<PregnantInfoBabyModule.PregnantInfoBabyData> babies;
    private PregnantBabyAddView presenter;
    /**
     * Passed unchanged to every fillBabyInfo call; the fragment decides what they mean.
     */
    private int firstExtra, secondExtra;
    public PregnantBabyPagerAdapter(FragmentManager fm, PregnantBabyAddView presenter, List<PregnantInfoBabyModule.PregnantInfoBabyData> babies, int firstExtra, int secondExtra) {
        super(fm);
        this.babies = babies;
        this.presenter = presenter;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }



    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the baby's name, so a record with no name gives the page no label text.
        return babies.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // No arguments are set; the fragment receives its data only through fillBabyInfo.
        PregnantBabyAddFragment fragment = new PregnantBabyAddFragment();
        return fragment;
    }

    @Override
    public int getCount() {
        return babies.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PregnantBabyAddFragment fragment = (PregnantBabyAddFragment) super.instantiateItem(container, position);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem creates only PregnantBabyAddFragment.
        // super.instantiateItem returns the fragment already held for this position.
        PregnantBabyAddFragment fragment = (PregnantBabyAddFragment) super.instantiateItem(container, position);
        // The null and bounds checks keep babies.get from running on a list that is null or
        // shorter than the pager's position.
        if (position == currentPosition && babies != null && position < babies.size()) {
            fragment.fillBabyInfo(presenter, babies.get(position), position, firstExtra, secondExtra);
        }
    }
}
