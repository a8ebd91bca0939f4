/*
 * Pages one KnowValueFragment per label and asks the selected page's fragment to load articles for
 * that label's id. Pages start empty. Loading is triggered from setPrimaryItem only when the
 * primary position equals selectedPosition, which the caller sets through setSelectedPosition.
 * Page titles and the page count come straight from the labels list.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.home.KnowValueFragment;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowModule;

import java.util.HashMap;
import java.util.List;

public class KnowTabPagerAdapter extends FragmentStatePagerAdapter {

    private List<KnowModule.LabelData> labels;
    /**
     * -1 means nothing is selected yet, so no fragment loads until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    Context context;

    public KnowTabPagerAdapter(Context context, FragmentManager fm,
                               List<KnowModule.LabelData> labels) {
        super(fm);
        this.context = context;
        this.labels = labels;
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // An empty label list skips the lookup, because get(position) would throw.
        if(labels.size()>0){
            String labelText = labels.get(position).getName();
            HashMap<String,String> tempHash = new HashMap<>();
            tempHash.put("tab_id", labelText);
        }
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return new KnowValueFragment();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (KnowValueFragment)super.instantiateItem(container, position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Gets the fragment the base adapter holds for this position.
        KnowValueFragment fragment = (KnowValueFragment) super.instantiateItem(container, position);
        // Loads only for the selected page when it still has a label. For example, with
        // selectedPosition 2 and 3 labels, label 2's id is loaded; other primary pages load
        // nothing.
        boolean canLoad = (position==this.selectedPosition) & (position<labels.size());
        if(canLoad){
            fragment.loadArticles(labels.get(position).getId());
        }
    }
}
