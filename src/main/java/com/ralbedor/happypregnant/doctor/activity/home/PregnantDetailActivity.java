/*
 * Shows one pregnant woman's detail screen to a doctor and launches the follow-up screens
 * reachable from it. onCreate builds a fixed four-entry action menu and creates the presenter.
 * When the "value" extra is non-empty, it also requests baby and women info. onResume sets the
 * toolbar title from the "type" extra and requests the detail again every time the screen resumes.
 * The presenter callbacks fill babyList, pregnancyCount and detailInfo, which the menu handler,
 * header taps and tab setup read later. currentTab remembers the selected page so a pager rebuilt
 * on a later resume reopens it.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantDetailMenuAdapter;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantDetailPagerAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailMenuBean;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantInfoPresenter2;

import java.util.ArrayList;
import java.util.List;

public class PregnantDetailActivity extends BaseToolBarActivity implements PregnantDetailView {

    /**
     * Header texts filled by showPregnantDetail from detailInfo; the phone text is also the tap
     * target for makePhoneAction.
     */
    @BindView(R.id.pregnant_detail_text_name)
    TextView mNameText;
    @BindView(R.id.pregnant_detail_text_year)
    TextView mYearText;
    @BindView(R.id.pregnant_detail_text_phone)
    TextView mPhoneText;
    @BindView(R.id.pregnant_detail_text_rest_address)
    TextView mAddressText;
    @BindView(R.id.pregnant_detail_text_give_birth_date)
    TextView mGiveBirthText;
    @BindView(R.id.pregnant_detail_text_ask_time_next)
    TextView mAskTimeNextText;

    /**
     * The tabs and pager get an adapter only when a detail response carries a non-empty message
     * list.
     */
    @BindView(R.id.pregnant_detail_tablayout)
    TabLayout mTablayout;
    @BindView(R.id.pregnant_detail_viewpager)
    ViewPager mViewPager;

    /**
     * The overlay holding the action menu; its visibility is the open/closed state, and tapping it
     * runs closeChooseMenu.
     */
    @BindView(R.id.pregnant_detail_my_choose_container)
    View mChooseView;
    @BindView(R.id.pregnant_detail_my_choose_layout_main)
    RecyclerView mMenuRecyclerView;

    /**
     * Created in onCreate; it reports back through the PregnantDetailView methods below.
     */
    private PregnantInfoPresenter2 presenter;
    /**
     * Stays null until showPregnantDetail stores a non-null entity; it gates the add menu, the
     * call entry, the lose extras and the head tap.
     */
    private PregnantDetailModule.PregnantDetailInfo detailInfo = null;
    /**
     * Set by showBabyInfoList. Null or empty blocks the baby-visit entry, and more than three
     * entries switches the tabs to scrollable.
     */
    private List<PregnantInfoBabyModule.PregnantInfoBabyData> babyList = null;
    private PregnantDetailPagerAdapter pagerAdapter;

    /**
     * Last selected page index, 0 until a tab or page is chosen; reapplied after each pager
     * rebuild.
     */
    private int currentTab = 0;
    /**
     * Read from women info and sent as the "time" extra; stays 0 if that info never arrives or
     * arrives null.
     */
    private int pregnancyCount = 0;

    /**
     * Records the chosen tab in currentTab and the adapter before moving the pager there.
     */
    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab already matches the shown page, which happens when a page swipe drove the
            // tab change, so there is nothing to move.
            if (tab.getPosition() == mViewPager.getCurrentItem()) return;
            int index = tab.getPosition();
            currentTab = index;
            pagerAdapter.setCurrentPosition(index);
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Dispatches on the bean type assigned in buildMenuItems: 0 calls, 1 opens the women visit
     * form, 2 the baby visit form, 3 the lose form.
     */
    private PregnantDetailMenuAdapter.OnMenuClickListener menuListener = new PregnantDetailMenuAdapter.OnMenuClickListener() {
        @Override
        public void onMenuClick(PregnantDetailMenuBean menuBean) {
            // The menu is hidden first, so it also closes on the type 2 early return and on a type
            // 0 tap before the detail has loaded.
            closeChooseMenu();
            if (menuBean.getmType() == 0){
                if (detailInfo != null){
                    com.ralbedor.happypregnant.doctor.utils.PhoneUtils.callPhone(detailInfo.getTel(), PregnantDetailActivity.this);
                }
            } else if (menuBean.getmType() == 1){
                Intent intent = new Intent(PregnantDetailActivity.this, PregnantWomenAddActivity.class);
                // Forwards this screen's own "value" and "count" extras; count falls back to -1
                // when absent.
                intent.putExtra("value", getIntent().getStringExtra("value"));
                intent.putExtra("count", getIntent().getIntExtra("count", -1));
                startActivity(intent);
            } else if (menuBean.getmType() == 2){
                // With no baby records there is nothing to visit, so only a toast is shown and no
                // screen opens.
                if (babyList == null || babyList.size() == 0){
                    showToast("暂无没有可访视的新生儿");
                    return;
                }
                Intent intent = new Intent(PregnantDetailActivity.this, PregnantBabyAddActivity.class);
                intent.putExtra("value", getIntent().getStringExtra("value"));
                // "time" carries pregnancyCount, which is still 0 if women info has not arrived
                // yet.
                intent.putExtra("time", pregnancyCount);
                intent.putExtra("count", getIntent().getIntExtra("count", -1));
                startActivity(intent);
            } else if (menuBean.getmType() == 3){
                Intent intent = new Intent(PregnantDetailActivity.this, PregnantLoseActivity.class);
                // Name and id card are added only once the detail has loaded; otherwise the lose
                // screen receives just "value".
                if (detailInfo != null){
                    intent.putExtra("name", detailInfo.getRealName());
                    intent.putExtra("id_card", detailInfo.getIdCard());
                }
                intent.putExtra("value", getIntent().getStringExtra("value"));
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_detail);
        ButterKnife.bind(this);
        // The menu content is fixed and built before any data arrives; later responses do not
        // change it.
        ArrayList<PregnantDetailMenuBean> menuBeans = buildMenuItems();
        mMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        PregnantDetailMenuAdapter pregnantDetailMenuAdapter = new PregnantDetailMenuAdapter(menuBeans, this, menuListener);
        mMenuRecyclerView.setAdapter(pregnantDetailMenuAdapter);
        presenter = new PregnantInfoPresenter2(this);
        //加载
        loadingDialog.showLoading(getString(R.string.loading));
        // The loading dialog shown above is dismissed by showPregnantDetail, showError or
        // showWarning, or by onResume when extras are missing. An empty value skips both info
        // requests, and onResume then skips the detail request too.
        String value = getIntent().getStringExtra("value");
        if (TextUtils.isEmpty(value)) return;
        presenter.loadBabyInfo(this, value);
        presenter.loadWomenInfo(this, value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing "type" reads as -1 and, like an empty value, stops loading and only clears the
        // dialog.
        int type = getIntent().getIntExtra("type", -1);
        String value = getIntent().getStringExtra("value");
        if (type < 0 || TextUtils.isEmpty(value)){
            loadingDialog.dismissLoading();
            return;
        }
        // Types 1 and 2 choose the toolbar title; any other non-negative type sets no title but
        // still loads. The type is sent as text, e.g. 2 becomes "2".
        if (type == 1){
            initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.home_icon_dudao));
        } else if (type == 2){
            initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.home_icon_fangshi));
        }
        //加载孕妇详情
        presenter.loadPregnantDetail(type + "", this, value);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_menu, menu);
        return true;
    }

    /**
     * Dials only when the displayed text passes the isPhone check, so a blank or malformed number
     * places no call.
     */
    @OnClick(R.id.pregnant_detail_text_phone)
    public void makePhoneAction(){
        String phone = mPhoneText.getText().toString();
        if (com.ralbedor.happypregnant.doctor.utils.MoneyFormatter.isPhone(phone)){
            com.ralbedor.happypregnant.doctor.utils.PhoneUtils.callPhone(phone, this);
        }
    }

    @OnClick(R.id.pregnant_detail_image_head)
    public void gotoInfoAction(){
        // Ignored until the detail has loaded; the person's pid goes to the info screen as
        // "value".
        if (detailInfo == null) return;
        Intent intent = new Intent(this, PersonInfoActivity.class);
        intent.putExtra("value", detailInfo.getPid());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(R.id.action_add == id){
            // Before the detail arrives, the menu stays closed and a toast asks the user to retry.
            if (detailInfo == null){
                showToast("个人信息获取完成后再尝试！");
                return super.onOptionsItemSelected(item);
            }
            // The enter animation runs only when the menu is hidden, so repeated taps while it is
            // open do nothing.
            if(mChooseView.getVisibility() != View.VISIBLE){
                //enter动画
                Animation enterAnim = AnimationUtils.loadAnimation(this, R.anim.report_enter_from_top);
                mMenuRecyclerView.startAnimation(enterAnim);
                mChooseView.setVisibility(View.VISIBLE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> list) {
        // Only stored here; the tab mode is chosen in showPregnantDetail, so a list arriving after
        // the detail takes effect on the next resume.
        babyList = list;
    }

    @Override
    public void showPregnantDetail(PregnantDetailModule module) {
        // Drops responses that arrive while the activity is closing, so no views are touched.
        if (isFinishing()) return;
        loadingDialog.dismissLoading();
        // A null entity leaves the header texts as they were and keeps the menu gated.
        detailInfo = module.getEntity();
        if (detailInfo != null){
            mNameText.setText(detailInfo.getRealName());
            // Age is shown with a unit suffix, e.g. 28 becomes "28岁".
            mYearText.setText(detailInfo.getAge() + "岁");
            mPhoneText.setText(detailInfo.getTel());
            mAddressText.setText(detailInfo.getAddress());
            mGiveBirthText.setText(detailInfo.getPChildBeringDate());
            mAskTimeNextText.setText(detailInfo.getNextVisitDate());
        }

        List<PregnantDetailModule.PregnantDetailMessage> detailList = module.getList();
        // With no messages, the method returns before building a pager, and any pager from an
        // earlier load stays.
        if (detailList == null || detailList.size() == 0) return;
        // A fresh adapter is built for each detail response and receives the "count" extra, which
        // defaults to -1.
        pagerAdapter = new PregnantDetailPagerAdapter(getSupportFragmentManager(), detailList, getIntent().getIntExtra("count", -1));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                mViewPager.setCurrentItem(position);
                pagerAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTablayout.setOnTabSelectedListener(tabListener);
        mViewPager.setAdapter(pagerAdapter);
        mTablayout.setupWithViewPager(mViewPager);

        // Four or more baby records (e.g. 4) give scrollable tabs, otherwise fixed ones, even
        // though the tab count comes from detailList. Afterwards the pager returns to currentTab,
        // which is 0 on the first load.
        if (babyList != null && babyList.size() > 3){
            mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mTablayout.setTabMode(TabLayout.MODE_FIXED);
        }
        //恢复之前选中的页面
        mViewPager.setCurrentItem(currentTab);
    }

    @Override
    public void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData data) {
        if (data != null){
            // data.getPaCHCFchts() is stored unchanged; a null payload keeps the previous count.
            pregnancyCount = data.getPaCHCFchts();
        }
    }

    @Override
    public void showError(String error) {
        // Errors and warnings end loading the same way, and a toast shows the text unless the
        // activity is finishing.
        if (isFinishing()) return;
        loadingDialog.dismissLoading();
        showToast(error);
    }

    @Override
    public void showWarning(String waring) {
        if (isFinishing()) return;
        loadingDialog.dismissLoading();
        showToast(waring);
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.pregnant_detail_my_choose_container})
    public void closeChooseMenu(){
        mChooseView.setVisibility(View.GONE);
    }

    /**
     * Returns four beans in display order with types 0 to 3; menuListener branches on the type,
     * not the list position.
     */
    private ArrayList<PregnantDetailMenuBean> buildMenuItems(){
        ArrayList<PregnantDetailMenuBean> list = new ArrayList<>();
        PregnantDetailMenuBean wait = new PregnantDetailMenuBean();
        wait.setmType(0);
        wait.setmImageResource(R.drawable.pregnant_detail_icon_phone);
        wait.setmTitle(getString(R.string.tel_apointment));
        PregnantDetailMenuBean send = new PregnantDetailMenuBean();
        send.setmType(1);
        send.setmImageResource(R.drawable.pregnant_detail_icon_women);
        send.setmTitle(getString(R.string.pregnant_fangshi_women_add));
        PregnantDetailMenuBean returnMenu = new PregnantDetailMenuBean();
        returnMenu.setmType(2);
        returnMenu.setmImageResource(R.drawable.pregnant_detail_icon_baby);
        returnMenu.setmTitle(getString(R.string.pregnant_fangshi_babay_add));
        PregnantDetailMenuBean losePreagnant = new PregnantDetailMenuBean();
        losePreagnant.setmType(3);
        losePreagnant.setmImageResource(R.drawable.pregnant_detail_icon_lost);
        losePreagnant.setmTitle(getString(R.string.pregnant_lose_add));

        list.add(wait);
        list.add(send);
        list.add(returnMenu);
        list.add(losePreagnant);
        return list;
    }

}
