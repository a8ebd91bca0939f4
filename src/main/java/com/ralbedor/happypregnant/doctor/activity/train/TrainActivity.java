/*
 * Builds a two-tab screen. Parallel lists hold the tab titles and the fragments, TrainPagerAdapter
 * serves both by index, and TabLayout takes its labels from the adapter's page titles.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.fragment.train.ExamingFragment;
import com.ralbedor.happypregnant.doctor.fragment.train.MyExamPaperFragment;

import java.util.ArrayList;
import java.util.List;

public class TrainActivity extends BaseToolBarActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    ViewPager mViewPager;
    /**
     * Kept in the same order as pageFragments, so the title at index i labels the fragment at
     * index i.
     */
    private List<String> pageTitles = new ArrayList<>();//tab名的列表
    /**
     * The fragments are created once in onCreate, and getItem hands them out as they are.
     */
    private List<Fragment> pageFragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train);
        // Binding has to follow setContentView so the tab and pager views exist.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "培训");

        pageTitles.add("正在考试");
        pageTitles.add("我的试卷");
        pageFragments.add(new ExamingFragment());
        pageFragments.add(new MyExamPaperFragment());
        TrainPagerAdapter adapter = new TrainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the adapter's count and titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    class TrainPagerAdapter extends FragmentPagerAdapter {
        public TrainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return pageFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the fragment list while titles come from the other list, so
            // both lists must grow together.
            return pageFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }
}
