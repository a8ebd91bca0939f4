/*
 * Builds its three page views once, in the constructor, from the three visit lists. It keeps them
 * in a list indexed by page position. The pager adds and removes these same view objects as pages
 * come and go, so they are reused rather than rebuilt. Titles come from the caller's list.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.fragment.ChecAfterList0Fragment;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterList1Fragment;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterList2Fragment;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the three visit lists (mother, newborn, 42-day) as one page each, under the tab titles.
 */
public class VisitInfoPagerAdapter extends PagerAdapter {

    /**
     * These three fields reference the caller's lists; each list is also handed to the page view
     * built from it.
     */
    List<PresVisitInfoModule.list.paList> paVisits;
    List<PresVisitInfoModule.list.babyList> babyVisits;
    List<PresVisitInfoModule.list.pa42List> pa42Visits;
    private ArrayList<View> pageViews;
    private ArrayList<String> titles;

    public VisitInfoPagerAdapter(Context context, List<PresVisitInfoModule.list.paList> paVisits, List<PresVisitInfoModule.list.babyList> babyVisits, List<PresVisitInfoModule.list.pa42List> pa42Visits, ArrayList<String> titles) {
        pageViews = new ArrayList<>();
        this.titles = titles;
        this.paVisits = paVisits;
        this.babyVisits = babyVisits;
        this.pa42Visits = pa42Visits;
        // The order here fixes the page positions: 0 for paVisits, 1 for babyVisits and 2 for
        // pa42Visits. The titles list must use the same order.
        pageViews.add(new ChecAfterList0Fragment(context, paVisits));
        pageViews.add(new ChecAfterList1Fragment(context, babyVisits));
        pageViews.add(new ChecAfterList2Fragment(context, pa42Visits));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        System.out.println("mViewList===" + pageViews);
        System.out.println("position===" + position);
        // Removing by position is the same as removing the object argument, because
        // instantiateItem returns pageViews.get(position).
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        System.out.println("mViewList.size();==" + pageViews.size());
        // Always three, since the constructor adds three views and no other code changes the list.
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
