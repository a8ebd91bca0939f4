/*
 * Hosts a two-page news pager with two tab labels above it and keeps the labels and the pager in
 * step. A tap on a label runs systemAction or notifyAction, and a swipe reaches the same methods
 * through the page listener. Each routine recolours both labels, tells the adapter which page is
 * chosen and moves the pager. selectedIndex holds the chosen page and makes each routine return
 * early when that page is already chosen.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.news.NewsPagerAdapter;

import java.util.ArrayList;

/**
 * 消息通知-专用
 */

public class DocNewsFragment extends BaseFragment {

    /**
     * Created lazily by getInstance, which returns this same object to every caller.
     */
    private static DocNewsFragment instance;

    /**
     * Starts at 0, so the first systemAction returns at once and page 0 counts as chosen from the
     * start; the label colours are not set by code until the first switch to page 1.
     */
    private int selectedIndex = 0x0;
    /**
     * Read in onViewCreated, before any tab switch can use them.
     */
    private ColorStateList selectedColor;
    private ColorStateList unselectedColor;

    @BindView(R.id.news_text_system)
    TextView mSystemText;
    @BindView(R.id.news_text_notify)
    TextView mNotifyText;
    @BindView(R.id.news_viewpager)
    ViewPager mViewPager;

    public static DocNewsFragment getInstance() {
        if (instance == null)
            instance = new DocNewsFragment();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_docnews, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.selectedColor = this.getResources().getColorStateList(R.color.colorPrimary);
        this.unselectedColor = this.getResources().getColorStateList(R.color.white);

        ArrayList<Integer> list = new ArrayList<>();

        // page 0: system messages, page 1: notifications
        list.add(202);
        // The list index is the page index, so these two values go to pages 0 and 1 of
        // NewsPagerAdapter in this order.
        list.add(201);

        // When systemAction or notifyAction calls setCurrentItem, this listener fires again.
        // selectedIndex is already updated by then, so the nested call stops at its first check.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    systemAction();
                } else if (position == 1)
                    notifyAction();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        NewsPagerAdapter pagerAdapter = new NewsPagerAdapter(getActivity().getSupportFragmentManager(), list);
        mViewPager.setAdapter(pagerAdapter);
    }

    @OnClick(R.id.news_text_system)
    public void systemAction() {
        if (selectedIndex == 0x0)
            return;
        // Set before setCurrentItem below so the re-entrant call from onPageSelected stops at the
        // guard instead of redoing the switch.
        selectedIndex = 0x0;
        mSystemText.setTextColor(selectedColor);
        mNotifyText.setTextColor(unselectedColor);
        mSystemText.setBackgroundResource(R.drawable.news_left_selector);
        mNotifyText.setBackgroundResource(R.drawable.news_right_unselector);
        ((NewsPagerAdapter) mViewPager.getAdapter()).selectPage(0x0);
        mViewPager.setCurrentItem(0x0);
    }

    @OnClick(R.id.news_text_notify)
    public void notifyAction() {
        if (selectedIndex == 0x1)
            return;
        selectedIndex = 0x1;
        mSystemText.setTextColor(unselectedColor);
        mNotifyText.setTextColor(selectedColor);
        mSystemText.setBackgroundResource(R.drawable.news_left_unselector);
        mNotifyText.setBackgroundResource(R.drawable.news_right_selector);
        ((NewsPagerAdapter) mViewPager.getAdapter()).selectPage(0x1);
        mViewPager.setCurrentItem(0x1);
    }

}
