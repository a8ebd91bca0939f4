/*
 * Shows a knowledge library: it loads groups through KnowPresenter, lists them in a horizontal
 * menu, and fills a tab pager with the labels of the chosen group. The presenter reports back
 * through onSuccess2, which shows the results and selects group 0, or through onError2, which
 * shows a retry layout. Choosing another group calls selectGroup, which builds a new pager adapter
 * and links the tabs to it again. The tab and page listeners keep pagerAdapter's selected position
 * in step with the visible page. A static field holds the latest created instance until that
 * instance is destroyed.
 */
package com.ralbedor.happypregnant.doctor.activity.know;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.doc.citypicker.utils.ToastUtils;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.welcome.LoginActivity;
import com.ralbedor.happypregnant.doctor.adapter3.KnowMenuAdapter;
import com.ralbedor.happypregnant.doctor.adapter3.KnowTabPagerAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.KnowGroupView;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.KnowPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//知识库
public class KnowActivity extends BaseToolBarActivity implements KnowGroupView {

    private KnowPresenter presenter;

    /**
     * Set only when a load returns at least one group. selectGroup and the menu listener index
     * into it with the menu position.
     */
    private List<KnowModule.GroupData> groupData;

    @BindView(R.id.know_recyclerview_menu)
    RecyclerView mMenuRecyclerView;

    private KnowMenuAdapter menuAdapter;

    @BindView(R.id.know_tab)
    TabLayout mTabLayout;

    @BindView(R.id.know_viewpager)
    ViewPager mViewPager;

    private KnowTabPagerAdapter pagerAdapter;

    @BindView(R.id.know_layout_value)
    View mResultView;

    @BindView(R.id.no_result_layout_main)
    View mNoResultView;

    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;

    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    /**
     * Index of the group whose labels fill the pager now. The menu listener compares against it so
     * that tapping the current group again does nothing.
     */
    private int currentGroupIndex = 0;
    /**
     * Points at the most recently created activity. onDestroy clears it only if it still points at
     * the instance being destroyed, so an older instance that finishes late cannot wipe a newer
     * one's reference.
     */
    private static KnowActivity instance;

    public static KnowActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.fragment_know);
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal orientation makes the group menu a single row that scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMenuRecyclerView.setLayoutManager(manager); //给一级目录的RecycleView设置LinearLayoutManager
        presenter = new KnowPresenter(this);
        // Called last, after the views are bound and the presenter exists, because both callbacks
        // write to the bound views.
        loadGroups();
    }


    /**
     * Results come back through onSuccess2 on success or onError2 on failure. Tapping the
     * no-result layout calls this again to retry.
     */
    private void loadGroups() {
        presenter.loadKnowGroups();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    @OnClick(R.id.know_iv_back)
    public void backAction() {
        finish();
    }

    @OnClick(R.id.know_layout_unlogin)
    public void startLoginAction() {
        Intent it = new Intent(this, LoginActivity.class);
        it.putExtra("from_main", true);
        startActivity(it);
    }

    @OnClick(R.id.know_text_search)
    public void searchAction() {
        Intent it = new Intent(this, KnowSearchActivity.class);
        startActivity(it);
    }

    @Override
    public void onSuccess2(List<KnowModule.GroupData> groups) {
        // The result layout is shown before the empty check. A null or empty list therefore leaves
        // the result layout visible with whatever menu and pager it already had, and no toast is
        // shown.
        mResultView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);
        if (groups == null || groups.size() == 0)
            return;

        this.groupData = groups;

        menuAdapter = new KnowMenuAdapter(this, groups, groupSelectListener);
        mMenuRecyclerView.setAdapter(menuAdapter);
        // selectGroup(0) creates pagerAdapter, so setSelectedPosition must run after it; on the
        // first load pagerAdapter is still null before that call. selectGroup also sets
        // currentGroupIndex to 0.
        menuAdapter.setSelectedIndex(0);
        selectGroup(0);
        pagerAdapter.setSelectedPosition(0);
        if (groupData.get(0).getLabels().size() <= 0)
            ToastUtils.show(KnowActivity.this, "当前体征状态无内容！");
    }

    private KnowMenuAdapter.OnMenuSelectListener groupSelectListener =
            new KnowMenuAdapter.OnMenuSelectListener() {
                @Override
                public void onMenuSelected(int newIndex) {
                    // With newIndex equal to currentGroupIndex the pager is kept as it is, so
                    // re-tapping a group does not reset it to its first tab.
                    if (menuAdapter == null || currentGroupIndex == newIndex)
                        return;
                    selectGroup(newIndex);
                    // The freshly built pager starts on page 0, so the adapter's selected position
                    // is reset to match.
                    pagerAdapter.setSelectedPosition(0);
                    if (groupData.get(newIndex).getLabels().size() <= 0)
                        ToastUtils.show(KnowActivity.this, "当前体征状态无内容！");
                }
            };

    private void selectGroup(int newIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_id", groupData.get(newIndex).getName());//目录名称
        currentGroupIndex = newIndex;
        // A new adapter is built over the chosen group's labels on every switch; the previous
        // adapter is dropped.
        pagerAdapter = new KnowTabPagerAdapter(this, getSupportFragmentManager(), groupData.get(newIndex).getLabels());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Three or fewer labels share the width as fixed tabs, and more labels scroll. For
        // example, 3 labels give MODE_FIXED and 4 give MODE_SCROLLABLE.
        if (groupData.get(newIndex).getLabels().size() <= 3) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        mTabLayout.setOnTabSelectedListener(tabSelectedListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener =
            new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // After a swipe the pager is already on the tab's page and onPageSelected has
                    // already updated the adapter, so the handler returns early.
                    if (tab.getPosition() == mViewPager.getCurrentItem())
                        return;
                    int position = tab.getPosition();
                    pagerAdapter.setSelectedPosition(position);
                    mViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            };

    private ViewPager.OnPageChangeListener pageChangeListener =
            new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // A swipe moves the pager without a tab tap, so the adapter's selected
                    // position is updated here too.
                    pagerAdapter.setSelectedPosition(position);
                    mViewPager.setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position,
                                           float positionOffset, int positionOffsetPixels) {
                }
            };

    @Override
    public void onError2(String msg) {
        // A null or empty message skips the toast, but the retry layout is shown either way.
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mResultView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultText.setText(getString(R.string.result_no_wifi));
        mNoResultImage.setImageResource(R.drawable.feedback_result_a);
    }

    /**
     * The retry layout doubles as the click target, so tapping anywhere on it starts a new load.
     */
    @OnClick(R.id.no_result_layout_main)
    public void refreshAction() {
        loadGroups();
    }

}
