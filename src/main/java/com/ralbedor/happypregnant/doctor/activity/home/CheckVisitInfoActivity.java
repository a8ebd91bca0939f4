/*
 * Shows a check-visit record for the patient id passed in the intent as one, two or three tabbed
 * pages. onCreate binds the views and sets the toolbar title from the "title" extra. It stores the
 * "pid" extra and asks a CheckDetailPresenter to load the detail, passing this activity as the
 * presenter's view. showCheckDetail receives a CheckDetailModule and counts the non-null baby
 * entries in its entity to decide how many tabs and pages to build. A ViewListPagerAdapter then
 * links that page list to the TabLayout through the ViewPager.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.TabPagerAdapter;
import com.ralbedor.happypregnant.doctor.adapter.ViewListPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterListInfo1Fragment;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterListInfo2Fragment;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterListInfoFragment;
import com.ralbedor.happypregnant.doctor.mvp.callback.CheckDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.CheckDetailPresenter;

import java.util.ArrayList;

public class CheckVisitInfoActivity extends BaseToolBarActivity implements CheckDetailView {
    /**
     * The three page fields are set only in showCheckDetail, and each only by the branches that
     * create it, so afterListFragment2 stays null unless all three baby entries are present.
     */
    ChecAfterListInfoFragment afterListFragment;
    ChecAfterListInfo1Fragment afterListFragment1;
    ChecAfterListInfo2Fragment afterListFragment2;
    /**
     * The value of the "pid" intent extra, or null if the extra is absent. It is passed both to
     * the presenter and to every page constructor.
     */
    String pid;
    CheckDetailPresenter checkPresenter;
    TabPagerAdapter visitHelper;  //适配器

    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;
    @BindView(R.id.model_item_viewpager)
    ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steeringlist1);
        // Binding must follow setContentView so the generated binding can find model_item_tab and
        // model_item_viewpager in the inflated layout; until then mTabLayout and mViewPager are
        // null.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("title"));

        pid = getIntent().getStringExtra("pid");
        setupTabs();

        // Every callback only prints to standard output; page changes alter no state here.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //页面滑动时调用该方法
                System.out.println("onPageScrolled");
            }

            @Override
            public void onPageSelected(int position) {
                //页面选择时调用该方法
                System.out.println("onPageSelected");

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //页面滚动状态改变时调用该方法
                System.out.println("onPageScrollStateChanged");
            }
        });
        // The activity passes itself both as the presenter's view and as the last argument of
        // loadCheckDetail.
        checkPresenter = new CheckDetailPresenter(this);
        checkPresenter.loadCheckDetail(pid, this);
    }

    private void setupTabs() {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void showCheckDetail(CheckDetailModule model) {
        // Both lists are filled in the same order, so the title at index i belongs to page i when
        // they reach the adapter together.
        ArrayList<String> tabTitle = new ArrayList<String>();
        ArrayList<View> pageViews = new ArrayList<View>();

        // At most one of the three branches runs, because their conditions exclude each other. If
        // baby1 is set and baby2 is null, one tab is built whatever baby3 holds. If baby1 is null,
        // no branch matches and the pager gets no adapter.
        if (model.getEntity().getbaby1() != null && model.getEntity().getbaby2() == null) {
            tabTitle.add("单胎");
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle.get(0)));

            afterListFragment = new ChecAfterListInfoFragment(this, pid, model);
            pageViews.add(afterListFragment);
            ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter(pageViews, tabTitle);
            mViewPager.setAdapter(viewListPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // The limit equals the page count (1, 2 or 3), so with three pages and a limit of 3
            // every page is kept alive while switching tabs instead of being destroyed and
            // rebuilt.
            mViewPager.setOffscreenPageLimit(pageViews.size());
        }

        // Two pages, for baby1 and baby2 present with baby3 null; the list adds a second page of
        // the ChecAfterListInfo1Fragment type after the first.
        if (model.getEntity().getbaby1() != null && model.getEntity().getbaby2() != null && model.getEntity().getbaby3() == null) {
            tabTitle.add("单胎");
            tabTitle.add("双胞胎");
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle.get(0)));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle.get(1)));

            afterListFragment = new ChecAfterListInfoFragment(this, pid, model);
            afterListFragment1 = new ChecAfterListInfo1Fragment(this, pid, model);

            pageViews.add(afterListFragment);
            pageViews.add(afterListFragment1);
            ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter(pageViews, tabTitle);
            mViewPager.setAdapter(viewListPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setOffscreenPageLimit(pageViews.size());
        }

        // Three pages, only when baby1, baby2 and baby3 are all non-null; titles and pages are
        // appended in the same order as in the two-page branch, plus a third.
        if (model.getEntity().getbaby1() != null && model.getEntity().getbaby2() != null && model.getEntity().getbaby3() != null) {
            tabTitle.add("单胎");
            tabTitle.add("双胞胎");
            tabTitle.add("三胞胎");
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle.get(0)));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle.get(1)));
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitle.get(2)));

            afterListFragment = new ChecAfterListInfoFragment(this, pid, model);
            afterListFragment1 = new ChecAfterListInfo1Fragment(this, pid, model);
            afterListFragment2 = new ChecAfterListInfo2Fragment(this, pid, model);

            pageViews.add(afterListFragment);
            pageViews.add(afterListFragment1);
            pageViews.add(afterListFragment2);
            ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter(pageViews, tabTitle);
            mViewPager.setAdapter(viewListPagerAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setOffscreenPageLimit(pageViews.size());
        }
    }
}
