/*
 * Shows the user's collected items as two swipeable tabs: articles and videos. onCreate fills
 * parallel title and fragment lists and hands them to an inner pager adapter. The TabLayout then
 * takes its tab labels from that adapter.
 */
package com.ralbedor.happypregnant.doctor.activity.know;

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
import com.ralbedor.happypregnant.doctor.fragment.know.CollectArticleFragment;
import com.ralbedor.happypregnant.doctor.fragment.know.CollectVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：
 * 包括2个tab：
 * （1）文章收藏
 * （2）视频收藏
 */
public class MyCollectionActivity extends BaseToolBarActivity {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;

    @BindView(R.id.vp_view)
    ViewPager mViewPager;

    /**
     * Parallel lists: titles.get(i) labels fragments.get(i). getPageTitle reads titles at each
     * position below fragments.size(), so both lists must have the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "我的收藏");
        titles.add("晨曦资讯");
        titles.add("晨曦课堂");
        // Both fragments are created once here; getItem hands back these same instances instead of
        // creating new ones.
        fragments.add(new CollectArticleFragment());
        fragments.add(new CollectVideoFragment());
        CollectionPagerAdapter adapter = new CollectionPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Builds the tabs from the adapter's page titles, so the two titles become the tab labels
        // in list order.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    class CollectionPagerAdapter extends FragmentPagerAdapter {

        public CollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list: two pages as filled in onCreate.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
