/*
 * Builds a ranking screen with four fixed tabs, each backed by a RankFragment that ranks by a
 * different key, and links the tabs to a NoScrollViewPager. The titles list and the views list are
 * filled in the same order and both go to ViewListPagerAdapter, so position n pairs the nth title
 * with the nth page.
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
import com.ralbedor.happypregnant.doctor.fragment.RankFragment;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageListView;
import com.ralbedor.happypregnant.doctor.mvp.callback.MoneyInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.RankPresenter;

import java.util.ArrayList;

public class RankListActivity extends BaseToolBarActivity implements MessageListView,MoneyInfoView {
    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;
    @BindView(R.id.model_item_viewpager)
    NoScrollViewPager mViewPager;
    /**
     * One page per tab, kept as fields. The comprehensive page uses RankPresenter's default sort
     * key, and the others pass their own key string.
     */
    RankFragment comprehensiveFragment,scoreFragment,countFragment,incomeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_moneylist);
        ButterKnife.bind(this);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("综合");
        titles.add("评分");
        titles.add("咨询量");
        titles.add("收益");
        /**
         * 设置Tab模式
         */
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        /**
         * 为TabLayout添加tab名称
         */
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(2)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(3)));
        ArrayList<View> views = new ArrayList<>();
        //Fragment加入adapter按顺序顺序
        comprehensiveFragment = new RankFragment(this,RankPresenter.defaultSortKey);
        // Each key string goes to the page that ranks by it. The order in which pages are added
        // below must match the order of the titles above.
        scoreFragment = new RankFragment(this,"score");
        countFragment = new RankFragment(this,"count");
        incomeFragment = new RankFragment(this,"totalIncome");
        views.add(comprehensiveFragment);
        views.add(scoreFragment);
        views.add(countFragment);
        views.add(incomeFragment);

        // The adapter also receives the titles, and the TabLayout setupWithViewPager call below
        // takes its tab labels from the adapter's pages.
        ViewListPagerAdapter adapter = new ViewListPagerAdapter(views,titles);
        /**
         * 为ViewPager设置适配器
         */
        mViewPager.setAdapter(adapter);
        /**
         * 将TabLayout和ViewPager关联起来。
         */
        mTabLayout.setupWithViewPager(mViewPager);
        /**
         * 默认 0
         */
        mViewPager.setCurrentItem(0);
        // A limit of 4 covers the three pages beside the current one, so all four pages stay
        // created while the user switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        initToolbar(R.id.toolbar,R.id.toolbar_title,"排名");
    }

    @Override
    public void showMessageList(MessageListModel message) {

    }

    @Override
    public void showError(String message) {

    }
    @Override
    public void showError2(String message) {

    }
    @Override
    public void showMoneyInfo(MoneyInfoModule money) {

    }

}
