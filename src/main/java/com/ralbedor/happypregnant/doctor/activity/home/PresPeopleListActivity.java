/*
 * Lets the user pick pregnant women from two tabs, labelled by beforep_text and afterp_text, and
 * submit the selection. onCreate puts PresListFragment and PresListFragment1 as plain views into a
 * NoScrollViewPager linked to a TabLayout, and the static state string chooses the starting tab
 * and also sets ItemModelActivity.currentTabIndex. The next button sends two presenter requests
 * built from static string lists held by SuperviseListAdapter and VisitListAdapter2. A successful
 * submit arrives in showPresInfo, which closes this screen, broadcasts "update_header_success" and
 * opens ItemModelActivity.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.ViewListPagerAdapter;
import com.ralbedor.happypregnant.doctor.adapter.SuperviseListAdapter;
import com.ralbedor.happypregnant.doctor.adapter.VisitListAdapter2;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.view.NoScrollViewPager;
import com.ralbedor.happypregnant.doctor.common.AppConstants;
import com.ralbedor.happypregnant.doctor.fragment.PresListFragment;
import com.ralbedor.happypregnant.doctor.fragment.PresListFragment1;
import com.ralbedor.happypregnant.doctor.mvp.presenter.PresInfoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class PresPeopleListActivity extends BaseToolBarActivity implements PresInfoView  {

    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;

    @BindView(R.id.model_item_viewpager)
    NoScrollViewPager mViewPager;
    private PresInfoPresenter presenter;
    /**
     * Static and shared by every instance, so it keeps its value between launches; only "产前" and
     * "产后" select a tab, any other value leaves the pager on its first page.
     */
    public  static String state="";
    PresListFragment listFragment;
    PresListFragment1 listFragment1;
    private String unitId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pres_list);
        ButterKnife.bind(this);

        initToolBar(R.id.toolbar, R.id.toolbar_title, "选择孕妇");

        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.beforep_text));
        list.add(getString(R.string.afterp_text));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(list.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list.get(1)));

        ArrayList<View> views = new ArrayList<>();
        // Both pages are constructed with this activity and added to a View list, so the adapter
        // pages views rather than fragment transactions.
        listFragment=new PresListFragment(this);
        listFragment1=new PresListFragment1(this);

        views.add(listFragment);
        views.add(listFragment1);

        ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter(views, list);
        mViewPager.setAdapter(viewListPagerAdapter);
        // A limit equal to the page count, here 2, keeps both pages alive when switching tabs.
        mViewPager.setOffscreenPageLimit(views.size());
        mTabLayout.setupWithViewPager(mViewPager);
        presenter = new PresInfoPresenter(this);
        unitId = PrefUtils.getString(this, "unitId",null);
        // Both the activity's pager and ItemModelActivity's static tab index are set so the two
        // screens agree on the chosen phase.
        if (state.equals("产前")){
            ItemModelActivity.currentTabIndex=0;
            mViewPager.setCurrentItem(0);
        }
        if (state.equals("产后")){
            ItemModelActivity.currentTabIndex=1;
            mViewPager.setCurrentItem(1);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.addpres, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item finishes; every other item, including the add item from the addpres
        // menu, opens PregPeopleActivity with the current state.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        else {
            Intent intent = new Intent(this, PregPeopleActivity.class);
            intent.putExtra("state", state);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPresInfo(PresInfoModule result) {
        // finish is called first, yet the broadcast, toast and new activity still run in this
        // callback.
        finish();
        sendBroadcast(new Intent("update_header_success"));
        System.out.println("添加成功");
        showToast(result.getMessage());

        startActivity(new Intent(this,ItemModelActivity.class));
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * The list callbacks are required by PresInfoView but do nothing on this screen.
     */
    @Override
    public void showPresList(List<PresInfoModule.PresListData> data) {

    }

    @Override
    public void showMorePresList(List<PresInfoModule.PresListData> data) {

    }
    @OnClick(R.id.next)
    public void okclick(){
        // Type "1" is submitted with the joined SuperviseListAdapter lists; these are static
        // fields, so they carry whatever selections those adapters last stored.
        presenter.submitPresDetail("1", AppConstants.listToString(SuperviseListAdapter.stringList1), AppConstants.listToString(SuperviseListAdapter.stringList3),
                AppConstants.listToString(SuperviseListAdapter.stringList4), AppConstants.listToString(SuperviseListAdapter.stringList5), AppConstants.listToString(SuperviseListAdapter.stringList6),
                AppConstants.listToString(SuperviseListAdapter.stringList7), AppConstants.listToString(SuperviseListAdapter.stringList8), AppConstants.listToString(SuperviseListAdapter.stringList9), this);
        // The second request starts right after the first without waiting for it, using type "2"
        // and the VisitListAdapter2 lists.
        presenter.loadPresInfoList("2",AppConstants.listToString(VisitListAdapter2.stringList1),AppConstants.listToString(VisitListAdapter2.stringList3),
                AppConstants.listToString(VisitListAdapter2.stringList6),this);
    }
}
