/*
 * Shows a mother's and her babies' information as tabs for the id card passed in the "value"
 * extra. A PregnantInfoRefresher is started in onCreate and reports the mother and the baby list
 * through two separate callbacks. Whichever callback arrives second builds the tabs, and both
 * fields mean "not yet received" while they are null. Swipes and tab clicks are kept in step, and
 * both also tell the adapter the current position.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantInfoPagerAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantInfoWomenView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantInfoRefresher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonInfoActivity extends BaseToolBarActivity
        implements PregnantInfoWomenView{
    private PregnantInfoRefresher presenter;
    private PregnantInfoPagerAdapter pagerAdapter;

    @BindView(R.id.person_info_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.person_info_viewpager)
    ViewPager mViewPager;

    /**
     * Null until showWomenInfo delivers data; setupTabs needs both this and babyInfoList to be
     * non-null.
     */
    private PregnantInfoWomenModule.PregnantInfoWomenData womanInfo = null;
    private List<PregnantInfoBabyModule.PregnantInfoBabyData> babyInfoList = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.base_info));

        presenter = new PregnantInfoRefresher(this);
        String idcard = getIntent().getStringExtra("value");
        // Both fields are still null when they are passed here.
        presenter.loadMissingInfo(this, idcard, womanInfo, babyInfoList);
    }

    @Override
    public void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> babyInfos) {
        // Locking on the activity makes each store-and-check a single step, so if the callbacks
        // run on different threads the later one sees the earlier one's data and builds the tabs.
        synchronized (this) {
            // A null list keeps the "not received" state, so no tabs are built from it.
            babyInfoList = babyInfos;
            if (womanInfo != null) {
                setupTabs();
            }
        }
    }

    @Override
    public void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData womanData) {
        synchronized (this) {
            womanInfo = womanData;
            if (babyInfoList != null) {
                setupTabs();
            }
        }
    }

    // Builds the tabs once both the mother's and the babies' data have arrived
    private void setupTabs() {
        List<String> titleList = new ArrayList<String>();
        List<HashMap<String, String>> dataList = new ArrayList<HashMap<String,String>>();
        // The mother is page 0, followed by each baby in list order; an empty baby list gives a
        // single tab.
        titleList.add(womanInfo.getName());
        dataList.add(womanInfo.getShow());

        for (PregnantInfoBabyModule.PregnantInfoBabyData babyInfo : babyInfoList) {
            titleList.add(babyInfo.getName());
            dataList.add(babyInfo.getShow());
        }
        pagerAdapter = new PregnantInfoPagerAdapter(getSupportFragmentManager(), titleList, dataList);
        // These listeners are attached again on each call to setupTabs.
        mViewPager.addOnPageChangeListener(pageChangeListener);
        mTabLayout.setOnTabSelectedListener(tabSelectedListener);

        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // For example, a mother plus two babies gives 3 titles and fixed tabs, while a mother plus
        // three babies gives 4 titles and scrollable tabs.
        if (titleList.size() <= 3) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            mViewPager.setCurrentItem(position);
            // Keeps the adapter's position in step with swipes as well as with tab clicks.
            pagerAdapter.setCurrentPosition(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            // Selecting the page already shown does nothing. This also covers a swipe that has
            // already moved the pager, with the tab following it.
            if (position == mViewPager.getCurrentItem()) {
                return;
            }

            // The adapter learns the new position before the pager moves to it.
            pagerAdapter.setCurrentPosition(position);
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
}
