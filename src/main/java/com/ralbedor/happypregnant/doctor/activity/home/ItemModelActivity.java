/*
 * Builds a two-page list screen from static fields read at creation. When visitType is "督导", the
 * pages are PremaritalFragment views and the header uses supervisionCount; otherwise they are
 * PostpartumFragment views and it uses visitCount. The pages go to a ViewListPagerAdapter that is
 * paired with a TabLayout, and the chosen tab is kept in the static currentTabIndex. onResume
 * reloads the pages, and the menu opens search or list screens with the derived phase. A receiver
 * registered in onCreate and released in onDestroy either closes the screen or rewrites the
 * header.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.ViewListPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;
import com.ralbedor.happypregnant.doctor.fragment.PostpartumFragment;
import com.ralbedor.happypregnant.doctor.fragment.PremaritalFragment;

import java.util.ArrayList;
import java.util.List;

public class ItemModelActivity extends BaseToolBarActivity{

    @BindView(R.id.model_item_viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;
    @BindView(R.id.id_info)
    TextView id_info;
    @BindView(R.id.id_info2)
    TextView id_info2;
    PremaritalFragment premaritalFragmentOne;   //产前未完成
    PremaritalFragment premaritalFragmentTwo;   //产前已完成
    PostpartumFragment postpartumFragmentOne;   //产后未完成
    PostpartumFragment postpartumFragmentTwo;   //产后已完成
    /**
     * Static, so the value outlives this activity and becomes the starting page of the next
     * instance.
     */
    public static int currentTabIndex = 0;
    public static String visitCount = "0";
    public static String supervisionCount = "0";
    /**
     * Must not be null, because equals is called on it. It is read in onCreate for the toolbar
     * title, tab titles and page type, and again by the receiver.
     */
    public static String visitType = "";
    private Menu optionsMenu;
    /**
     * Set in onCreate to "产前" or "产后" and handed on by the menu handlers.
     */
    String phase="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_itemmodel);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, visitType);
        ArrayList<String> titles = new ArrayList<>();
        // For example, visitType "督导" gives the titles "未完成督导" and "已完成督导".
        titles.add("未完成"+visitType);
        titles.add("已完成"+visitType);
        /** 为TabLayout添加tab名称 */
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(1)));

        ArrayList<View> views = new ArrayList<>();
        // Only one branch's pair of page fields is filled; the other pair stays null, and onResume
        // relies on that.
        if (visitType.equals("督导")) {
            phase="产前";
            premaritalFragmentOne = new PremaritalFragment(this, 0);
            premaritalFragmentTwo = new PremaritalFragment(this, 1);
            views.clear();
            views.add(premaritalFragmentOne);
            views.add(premaritalFragmentTwo);
        } else {
            phase="产后";
            postpartumFragmentOne = new PostpartumFragment(this, 0);
            postpartumFragmentTwo = new PostpartumFragment(this, 1);
            views.clear();
            views.add(postpartumFragmentOne);
            views.add(postpartumFragmentTwo);
        }
        // For example, visitType "督导" with supervisionCount "3" shows "已完成3次督导" and "未督导或3次以下督导".
        String headerCount = visitType.equals("督导") ? supervisionCount : visitCount;
        id_info.setText("已完成" + headerCount + "次" + visitType);
        id_info2.setText("未" + visitType + "或" + headerCount + "次以下" + visitType);
        ViewListPagerAdapter mViewListPagerAdapter = new ViewListPagerAdapter(views, titles);
        mViewPager.setAdapter(mViewListPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(currentTabIndex);

        IntentFilter filter = new IntentFilter();
        filter.addAction("update_header_success");
        filter.addAction("update_user_location");
        // The receiver field already exists at this point, because field initializers run before
        // onCreate. It is unregistered in onDestroy.
        registerReceiver(updateReceiver, filter);

        mViewPager.setCurrentItem(currentTabIndex);
        // Keeps both pages attached while the user switches between them.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                System.out.println("tab==" + tab.getText());
                // Any position other than 0 is stored as 1, which matches the two tabs.
                if (tab.getPosition() == 0) {
                    currentTabIndex = 0;
                } else {
                    currentTabIndex = 1;
                }

                // The listener moves the pager itself, so a tab click always switches the page.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only the pair created in onCreate is non-null, so exactly two pages reload each time the
        // screen resumes.
        if(premaritalFragmentOne!=null)premaritalFragmentOne.loadData();
        if(premaritalFragmentTwo!=null)premaritalFragmentTwo.loadData();
        if(postpartumFragmentOne!=null)postpartumFragmentOne.loadData();
        if(postpartumFragmentTwo!=null)postpartumFragmentTwo.loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.model_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (item.getItemId() == R.id.searchItem) {
            Intent intent = new Intent(this, PregPeopleNameActivity.class);
            // The phase goes to the search screen as the "state" extra, while the keyword travels
            // through a static field of PregPeopleActivity.
            PregPeopleActivity.searchKeyword = "name";
            intent.putExtra("state",phase);
            startActivity(intent);
        }
        if (item.getItemId() == R.id.homeItem) {
            Intent intent = new Intent(this, PresPeopleListActivity.class);
            // Here the phase is passed through a static field instead of an intent extra.
            PresPeopleListActivity.state = phase;
            startActivity(intent);
        }
        // Both handled items also fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateReceiver);
    }
    /**
     * 收到通知
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("收到通知");
            // The counts are static and read at the moment the broadcast arrives, so the header
            // shows whatever values they hold then.
            if ("update_header_success".equals(intent.getAction())) {
                ItemModelActivity.this.finish();
            }
            if ("update_user_location".equals(intent.getAction())) {
                if (visitType.equals("督导")) {
                    id_info.setText("已完成" + supervisionCount + "次督导");
                    id_info2.setText("未督导或" + supervisionCount + "次以下督导");
                } else {
                    id_info.setText("已完成" + visitCount + "次访视");
                    id_info2.setText("未访视或" + visitCount + "次以下访视");
                }
            }
        }
    };
}
