/*
 * Pages one PregnantInfoFragment per title and fills the page at the chosen position with its info
 * map. Each page's fragment starts empty. Data is pushed only from setPrimaryItem, and only when
 * the primary position equals the currentPosition set by the caller. The titles list sets the page
 * count, and infoList is read by the same index, so it needs an entry at every position that can
 * become current.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.home.PregnantInfoFragment;

import java.util.HashMap;
import java.util.List;

public class PregnantInfoPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<HashMap<String, String>> infoList;

    /**
     * Position whose page is filled in setPrimaryItem; starts on the first page.
     */
    private int currentPosition = 0;

    public PregnantInfoPagerAdapter(FragmentManager fm, List<String> titles, List<HashMap<String, String>> infoList) {
        super(fm);
        this.titles = titles;
        this.infoList = infoList;
    }

    public void setCurrentPosition(int currentPosition){
        this.currentPosition = currentPosition;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return new PregnantInfoFragment();
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (PregnantInfoFragment)super.instantiateItem(container, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Gets the fragment for this position through the base adapter, so the data goes to the
        // page that is being shown.
        PregnantInfoFragment fragment = (PregnantInfoFragment) super.instantiateItem(container, position);
        // Only the matching page is filled. For example, with currentPosition 2, making page 1
        // primary leaves it unfilled until setCurrentPosition(1) runs before a later
        // setPrimaryItem call.
        if(position == this.currentPosition){
            fragment.showInfo(infoList.get(position));
        }
    }
}
