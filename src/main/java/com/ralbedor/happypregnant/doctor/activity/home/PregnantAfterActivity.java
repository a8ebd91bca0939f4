/*
 * Shows two tabbed pages backed by PregnantAfterPagerAdapter, together with a pair of count labels
 * that broadcasts update, and a search menu item. onCreate sets up the toolbar, registers a
 * receiver for the "fangshi_stand_num" action and builds the tabs; onDestroy unregisters the
 * receiver. The tab listener and the page listener both push the selected index into the adapter
 * through setCurrentPosition. This keeps the adapter in step whether the user taps a tab or
 * swipes.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAfterPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

import java.util.ArrayList;

public class PregnantAfterActivity extends BaseToolBarActivity{

    @BindView(R.id.pregnant_after_text_complete)
    TextView mCompleteText;
    @BindView(R.id.pregnant_after_text_uncomplete) TextView mUnCompleteText;
    @BindView(R.id.pregnant_after_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.pregnant_after_viewpager)
    ViewPager mViewPager;
    private PregnantAfterPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_after);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,getString(R.string.model_text));
        IntentFilter filter = new IntentFilter();
        filter.addAction("fangshi_stand_num");
        // The receiver field is initialised when the object is constructed, so it is already
        // non-null here. This registration is matched by the unregister in onDestroy.
        registerReceiver(receiver,filter);

        setupTabs();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if("fangshi_stand_num".equals(intent.getAction())){
                String count = intent.getStringExtra("count");
                // A missing or empty count leaves both labels unchanged; any other value is shown
                // in both labels.
                if(!TextUtils.isEmpty(count)){
                    mCompleteText.setText(count + "");
                    mUnCompleteText.setText(count + "");
                }
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(R.id.action_search == item.getItemId()){
            Intent intent = new Intent(this, PregnantSearchActivity.class);
            intent.putExtra("type",2);
            // Tab 0 is the first title added in setupTabs and maps to complete_status 0; every
            // other tab maps to 1.
            if(mTabLayout.getSelectedTabPosition()==0){
                intent.putExtra("complete_status",0);
            }else{
                intent.putExtra("complete_status",1);
            }
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * 设置需滑动的页面
     */
    private void setupTabs(){
        ArrayList<String> titles = new ArrayList<String>();
        // The order of the titles fixes the tab positions: fangshi_uncomplete is position 0 and
        // fangshi_complete is position 1, and the search item's complete_status depends on this.
        titles.add(getString(R.string.fangshi_uncomplete));
        titles.add(getString(R.string.fangshi_complete));
        pagerAdapter = new PregnantAfterPagerAdapter(getSupportFragmentManager(), titles);
        //addOnPageChangeListener 在viewpager切换页面时调用
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                // A swipe updates the adapter's position here, because the tab listener below
                // returns early when the pager is already on that page.
                pagerAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabLayout.setOnTabSelectedListener(tabListener);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Tab标签选中事件的回调
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Returns early when the tab already matches the shown page, so selecting the tab for
            // the current page neither re-sets the adapter position nor moves the pager.
            if(tab.getPosition() == mViewPager.getCurrentItem()){
                return;
            }
            int position = tab.getPosition();
            //选中了tab的逻辑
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
