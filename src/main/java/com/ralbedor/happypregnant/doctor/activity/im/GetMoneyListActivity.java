/*
 * Shows transaction records on three pages, all, consultation services and withdrawals, under a
 * fixed tab bar. Titles and page views are built as parallel lists, so index i of titleList labels
 * index i of fragments. Both lists go into a ViewListPagerAdapter on the pager, and the tab bar is
 * then tied to the pager. The intent extra "position" picks the opening page, 0 by default.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;
import com.ralbedor.happypregnant.doctor.adapter.ViewListPagerAdapter;
import com.ralbedor.happypregnant.doctor.fragment.DealRecordFragment;
import com.ralbedor.happypregnant.doctor.fragment.PostpartumFragment;
import com.ralbedor.happypregnant.doctor.fragment.PremaritalFragment;

import java.util.ArrayList;

/**
 * 交易记录列表
 */
public class GetMoneyListActivity extends BaseToolBarActivity {

    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;
    @BindView(R.id.model_item_viewpager)
    NoScrollViewPager mViewPager;

    private int startPosition = 0;

    PremaritalFragment premaritalFragment;
    PostpartumFragment postpartumFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_moneylist);
        ButterKnife.bind(this);
        startPosition = getIntent().getIntExtra("position", startPosition);


        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("咨询服务");
        titleList.add("提现记录");


        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(2)));

        ArrayList<View> fragments = new ArrayList<>();

        // The three pages differ only in the constructor argument: none for the first page, and 1
        // and 2 for the other two.
        DealRecordFragment postpartumFragment = new DealRecordFragment(this);
        DealRecordFragment premaritalFragment = new DealRecordFragment(this,1);
        DealRecordFragment deal = new DealRecordFragment(this,2);

        fragments.add(postpartumFragment);
        fragments.add(premaritalFragment);
        fragments.add(deal);


        ViewListPagerAdapter adapter = new ViewListPagerAdapter(fragments, titleList);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the pager's adapter, replacing the three tabs
        // added above.
        mTabLayout.setupWithViewPager(mViewPager);

        // Selection comes after the adapter is set; a position of 2 opens the withdrawal page.
        mViewPager.setCurrentItem(startPosition);
        // With three pages, a limit of 3 keeps every page alive when switching tabs.
        mViewPager.setOffscreenPageLimit(3);

        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.deal_record));

    }
}
