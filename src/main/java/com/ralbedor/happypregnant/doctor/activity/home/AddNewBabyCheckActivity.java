/*
 * Runs the newborn home-visit entry screen for one patient, whose id arrives as the "pid" extra,
 * and sends one, two or three babies' visit records in a single presenter call. Each baby's form
 * values are static fields of Baby1Fragment, Baby2Fragment and Baby3Fragment; this activity reads
 * those fields and writes only their filledFlag fields. The "next" menu item moves tabStep from 0
 * to 1 to 2 and sets the filledFlag of Baby2Fragment and then of Baby3Fragment, and sure() chooses
 * which babies to send from those two flags. A location must have arrived before sure() will
 * submit, and the presenter answers through the PresVisitView callbacks.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter.BabyPagerAdapter;
import com.ralbedor.happypregnant.doctor.adapter.BabyStatePagerAdapter;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.fragment.Baby1Fragment;
import com.ralbedor.happypregnant.doctor.fragment.Baby2Fragment;
import com.ralbedor.happypregnant.doctor.fragment.Baby3Fragment;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresVisitView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.AfterCheckPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is built with this activity as its view, so results come back through
 * showVisitInfo or showError.
 */
public class AddNewBabyCheckActivity extends BaseToolBarActivity implements PresVisitView {
    /**
     * First tab strip and pager pair, used at steps 0 and 1; its adapter is rebuilt when the step
     * changes.
     */
    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;
    /**
     * Second tab strip and pager pair with three fixed pages; it is made visible only when tabStep
     * reaches 2.
     */
    @BindView(R.id.model_item_tab1)
    TabLayout mTabLayout1;
    @BindView(R.id.model_item_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.model_item_viewpager1)
    ViewPager mViewPager1;
    /**
     * Adapter for the first pager, created in setupTabs with tabStep 0.
     */
    BabyStatePagerAdapter tabAdapter;
    /**
     * Adapter for the second pager, built once over the three titles in tabTitles2.
     */
    BabyPagerAdapter visitAdapter;
    String patientId;
    private AfterCheckPresenter presenter;
    /**
     * Number of babies shown minus one: 0 for one baby, 1 for two, 2 for three. Only the next menu
     * item changes it, and it never goes back down.
     */
    private int tabStep = 0;
    private LocationManager locationManager;
    /**
     * Set to the network provider in onCreate and used for both the cached fix and the single
     * update.
     */
    private String provider;
    /**
     * An empty string means no location has been found yet. sure() refuses to submit while
     * latitude is empty.
     */
    private String latitude = "";
    /**
     * Always written together with latitude, so checking latitude alone in sure() also covers this
     * field.
     */
    private String longitude = "";
    Location lastLocation;
    /**
     * Receives the one update requested in onCreate when no cached fix exists; onDestroy
     * unregisters it.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // String.valueOf of the double, so a fix at 31.25 becomes "31.25", which is the form
            // sent to the presenter.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }

        // Provider status, enable and disable events are ignored, so coordinates already stored
        // stay in place even if location is switched off later.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Final so that step 1 refills this same list instance instead of replacing it.
     */
    final ArrayList<String> tabTitles = new ArrayList<String>();
    /**
     * Titles for the three-baby pager; filled once in setupTabs and never changed.
     */
    final ArrayList<String> tabTitles2 = new ArrayList<String>();

    /**
     * ButterKnife.bind must run before setupTabs, because setupTabs uses the bound tab strips and
     * pagers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newbaby);
        ButterKnife.bind(this);
        // Null if the starting intent has no "pid" extra; the value is passed on both to the
        // presenter and to the next screen.
        patientId = getIntent().getStringExtra("pid");
        initToolbar(R.id.toolbar, R.id.toolbar_title, "添加新生儿访视");
        setupTabs();
        // The flags are static and outlive this activity, so they are cleared here; otherwise a
        // visit left at step 1 or 2 would make sure() take the twin or triplet branch while this
        // screen is back at step 0.
        Baby2Fragment.filledFlag = "";
        Baby3Fragment.filledFlag = "";
        presenter = new AfterCheckPresenter(this);
        // 获取地理位置管理器
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        locationManager.getProviders(true);

        //使用网络解析,采用具体设置定位方式
        provider = LocationManager.NETWORK_PROVIDER;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getLastKnownLocation returns null when the network provider has no cached fix. In that
        // case a single update is requested, and latitude and longitude stay empty until it
        // arrives.
        lastLocation = locationManager.getLastKnownLocation(provider);
        if (lastLocation != null) {
            System.out.println("location===" + lastLocation.getLatitude());
            latitude = String.valueOf(lastLocation.getLatitude());
            longitude = String.valueOf(lastLocation.getLongitude());
        } else {
            // A null looper makes the callback arrive on the calling thread, here the main thread,
            // which is the same thread that reads latitude in sure().
            locationManager.requestSingleUpdate(provider, locationListener, null);
        }


        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        lastLocation = locationManager.getLastKnownLocation(provider);
    }

    /**
     * The first pager starts with one title and tabStep 0; the second pager is filled with all
     * three babies at once.
     */
    private void setupTabs() {


        tabTitles.add("新生儿1");
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(0)));
        tabAdapter = new BabyStatePagerAdapter(this, tabTitles, tabStep);
        mViewPager.setAdapter(tabAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Hidden at step 0 because a strip with a single tab offers no choice; step 1 shows it
        // again.
        mTabLayout.setVisibility(View.GONE);

        tabTitles2.add("新生儿1");
        tabTitles2.add("新生儿2");
        tabTitles2.add("新生儿3");

        mTabLayout1.addTab(mTabLayout1.newTab().setText(tabTitles2.get(0)));
        mTabLayout1.addTab(mTabLayout1.newTab().setText(tabTitles2.get(1)));
        mTabLayout1.addTab(mTabLayout1.newTab().setText(tabTitles2.get(2)));
        visitAdapter = new BabyPagerAdapter(this, tabTitles2);
        mViewPager1.setAdapter(visitAdapter);
        mTabLayout1.setupWithViewPager(mViewPager1);

    }


    /**
     * Returning true is needed for the menu that holds the next item to be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.addbaby, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item, and the next item once tabStep is 2, fall through to the superclass.
        if (item.getItemId() == R.id.actioin_nextsure) {
            // Step 0 to 1: the first pager is rebuilt with two babies and Baby2Fragment.filledFlag
            // is set, so that sure() sends the twin form.
            if (tabStep == 0) {
                mTabLayout.setVisibility(View.VISIBLE);
                tabTitles.clear();
                tabTitles.add("新生儿1");
                tabTitles.add("新生儿2");
                tabStep = 1;
                Baby2Fragment.filledFlag = "1";
                mTabLayout.removeAllTabs();
                mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(0)));
                mTabLayout.addTab(mTabLayout.newTab().setText(tabTitles.get(1)));
                // A new adapter built with tabStep 1 is set on the first pager, so its pages are
                // made again for two babies.
                BabyStatePagerAdapter tabAdapter = new BabyStatePagerAdapter(this, tabTitles, tabStep);
                mViewPager.setAdapter(tabAdapter);
                tabAdapter.notifyDataSetChanged();
                return true;
            } else if (tabStep == 1) {
                tabStep = 2;
                Baby3Fragment.filledFlag = "1";

                mTabLayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
                mTabLayout1.setVisibility(View.VISIBLE);
                mViewPager1.setVisibility(View.VISIBLE);
                return true;
            }
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks Baby1's date and then the location, and after that picks a branch from the two static
     * flags. Example: after one press of next, Baby2's flag is "1" and Baby3's is "", so the twin
     * branch runs; after a second press both are "1", so the triplet branch runs.
     */
    @OnClick(R.id.sure)
    public void sure() {

        // Hospital and real name are read from the session on every submit and are passed as the
        // last arguments in all three calls.
        String useraddr=UserSession.getInstance(this).getUserInfo().getTmpHospital();
        String realName=UserSession.getInstance(this).getUserInfo().getRealName();

        System.out.println("bitth===" + Baby1Fragment.nextVisitDate);
        // Baby1Fragment.nextVisitDate must be non-null here, because equals is called on it; an
        // empty string means no date has been chosen yet.
        if (Baby1Fragment.nextVisitDate.equals("")) {
            showToast("请选择单胎下次访问日期");
            return;
        }
        // Latitude is empty until either the cached fix or the single update has set it.
        if (latitude.equals("")) {
            showToast("请开启手机定位服务");
            return;
        }

        // This condition holds only at step 1, because step 2 also sets Baby3's flag; when both
        // flags are empty, the single-baby branch in the final else runs.
        if (!Baby2Fragment.filledFlag.equals("") && Baby3Fragment.filledFlag.equals("")) {
            if (Baby1Fragment.nextVisitDate.equals("")) {
                showToast("请选择单胎下次访问日期");
                return;
            }

            if (Baby2Fragment.nextVisitDate.equals("")) {
                showToast("请选择双胞胎下次访问日期");
                return;
            }

            // Every fragment's fields go in the visit endpoint's order, ending with the next visit
            // date and place. The shared trailing arguments follow the last fragment.
            presenter.addBabyVisit(Baby1Fragment.feedingMethod, Baby1Fragment.feedingAmount, Baby1Fragment.feedingCount, Baby1Fragment.vomitingState,
                    Baby1Fragment.stoolShape, Baby1Fragment.stoolCount, Baby1Fragment.temperature, Baby1Fragment.weight,
                    Baby1Fragment.breathCount, Baby1Fragment.pulseCount, Baby1Fragment.complexion, Baby1Fragment.jaundice,
                    Baby1Fragment.fontanelleX, Baby1Fragment.fontanelleY, Baby1Fragment.fontanelleState, Baby1Fragment.eyesState,
                    Baby1Fragment.earState, Baby1Fragment.noseState, Baby1Fragment.mouthState, Baby1Fragment.neckState,
                    Baby1Fragment.skinState, Baby1Fragment.heartState, Baby1Fragment.abdomenState, Baby1Fragment.umbilicalState,
                    Baby1Fragment.sexState, Baby1Fragment.gangmenState, Baby1Fragment.jingzhuState, Baby1Fragment.sizhiState,
                    Baby1Fragment.feedingGuidance, Baby1Fragment.developmentGuidance, Baby1Fragment.diseaseGuidance, Baby1Fragment.injuryGuidance,
                    Baby1Fragment.oralCareGuidance, Baby1Fragment.transferFlag, Baby1Fragment.transferNote, Baby1Fragment.transferPlace,
                    Baby1Fragment.nextVisitDate, Baby1Fragment.location,
                    Baby2Fragment.feedingMode, Baby2Fragment.chinaAmount, Baby2Fragment.chinaCount, Baby2Fragment.vomitStatus,
                    Baby2Fragment.stoolShape, Baby2Fragment.stoolFrequency, Baby2Fragment.temperature, Baby2Fragment.weight,
                    Baby2Fragment.respirationRate, Baby2Fragment.pulseRate, Baby2Fragment.complexion, Baby2Fragment.jaundiceSite,
                    Baby2Fragment.fontanelleX, Baby2Fragment.fontanelleY, Baby2Fragment.fontanelleStatus, Baby2Fragment.eyeStatus,
                    Baby2Fragment.earStatus, Baby2Fragment.noseStatus, Baby2Fragment.mouthStatus, Baby2Fragment.neckStatus,
                    Baby2Fragment.skinStatus, Baby2Fragment.heartLungStatus, Baby2Fragment.abdomenStatus, Baby2Fragment.umbilicalStatus,
                    Baby2Fragment.genitalsStatus, Baby2Fragment.anusStatus, Baby2Fragment.spiritStatus, Baby2Fragment.limbStatus,
                    Baby2Fragment.feedingGuidance, Baby2Fragment.developmentGuidance, Baby2Fragment.diseaseGuidance, Baby2Fragment.injuryGuidance,
                    Baby2Fragment.oralGuidance, Baby2Fragment.transferFlag, Baby2Fragment.transferReason, Baby2Fragment.transferPlace,
                    Baby2Fragment.nextVisitDate, Baby2Fragment.nextVisitPlace, patientId, latitude, longitude, realName, useraddr, this);
        } else if (!Baby3Fragment.filledFlag.equals("")) {
            // Dates are checked in baby order, and the first missing one stops the submit with its
            // own toast.
            if (Baby1Fragment.nextVisitDate.equals("")) {
                showToast("请选择新生儿1下次访问日期");
                return;
            }

            if (Baby2Fragment.nextVisitDate.equals("")) {
                showToast("请选择新生儿2下次访问日期");
                return;
            }

            // Baby3Fragment keeps its date in nextDate, not in nextVisitDate as the other two
            // fragments do.
            if (Baby3Fragment.nextDate.equals("")) {
                showToast("请选择新生儿3下次访问日期");
                return;
            }

            presenter.addBabyVisit(Baby1Fragment.feedingMethod, Baby1Fragment.feedingAmount, Baby1Fragment.feedingCount, Baby1Fragment.vomitingState,
                    Baby1Fragment.stoolShape, Baby1Fragment.stoolCount, Baby1Fragment.temperature, Baby1Fragment.weight,
                    Baby1Fragment.breathCount, Baby1Fragment.pulseCount, Baby1Fragment.complexion, Baby1Fragment.jaundice,
                    Baby1Fragment.fontanelleX, Baby1Fragment.fontanelleY, Baby1Fragment.fontanelleState, Baby1Fragment.eyesState,
                    Baby1Fragment.earState, Baby1Fragment.noseState, Baby1Fragment.mouthState, Baby1Fragment.neckState,
                    Baby1Fragment.skinState, Baby1Fragment.heartState, Baby1Fragment.abdomenState, Baby1Fragment.umbilicalState,
                    Baby1Fragment.sexState, Baby1Fragment.gangmenState, Baby1Fragment.jingzhuState, Baby1Fragment.sizhiState,
                    Baby1Fragment.feedingGuidance, Baby1Fragment.developmentGuidance, Baby1Fragment.diseaseGuidance, Baby1Fragment.injuryGuidance,
                    Baby1Fragment.oralCareGuidance, Baby1Fragment.transferFlag, Baby1Fragment.transferNote, Baby1Fragment.transferPlace,
                    Baby1Fragment.nextVisitDate, Baby1Fragment.location,
                    Baby2Fragment.feedingMode, Baby2Fragment.chinaAmount, Baby2Fragment.chinaCount, Baby2Fragment.vomitStatus,
                    Baby2Fragment.stoolShape, Baby2Fragment.stoolFrequency, Baby2Fragment.temperature, Baby2Fragment.weight,
                    Baby2Fragment.respirationRate, Baby2Fragment.pulseRate, Baby2Fragment.complexion, Baby2Fragment.jaundiceSite,
                    Baby2Fragment.fontanelleX, Baby2Fragment.fontanelleY, Baby2Fragment.fontanelleStatus, Baby2Fragment.eyeStatus,
                    Baby2Fragment.earStatus, Baby2Fragment.noseStatus, Baby2Fragment.mouthStatus, Baby2Fragment.neckStatus,
                    Baby2Fragment.skinStatus, Baby2Fragment.heartLungStatus, Baby2Fragment.abdomenStatus, Baby2Fragment.umbilicalStatus,
                    Baby2Fragment.genitalsStatus, Baby2Fragment.anusStatus, Baby2Fragment.spiritStatus, Baby2Fragment.limbStatus,
                    Baby2Fragment.feedingGuidance, Baby2Fragment.developmentGuidance, Baby2Fragment.diseaseGuidance, Baby2Fragment.injuryGuidance,
                    Baby2Fragment.oralGuidance, Baby2Fragment.transferFlag, Baby2Fragment.transferReason, Baby2Fragment.transferPlace,
                    Baby2Fragment.nextVisitDate, Baby2Fragment.nextVisitPlace,

                    Baby3Fragment.feedingMode, Baby3Fragment.chinaLiang, Baby3Fragment.chinaNum, Baby3Fragment.vomit,
                    Baby3Fragment.stoolShape, Baby3Fragment.stoolCount, Baby3Fragment.temperature, Baby3Fragment.weight,
                    Baby3Fragment.respiration, Baby3Fragment.pulse, Baby3Fragment.complexion, Baby3Fragment.jaundice,
                    Baby3Fragment.qianchongX, Baby3Fragment.qianchongY, Baby3Fragment.qianchongType, Baby3Fragment.eyes,
                    Baby3Fragment.ear, Baby3Fragment.nose, Baby3Fragment.mouth, Baby3Fragment.neck,
                    Baby3Fragment.skin, Baby3Fragment.lungs, Baby3Fragment.abdomen, Baby3Fragment.umbilicalCord,
                    Baby3Fragment.sex, Baby3Fragment.gangmen, Baby3Fragment.jingzhu, Baby3Fragment.sizhi,
                    Baby3Fragment.feedingGuidance, Baby3Fragment.developmentGuidance, Baby3Fragment.diseaseGuidance, Baby3Fragment.preventionGuidance,
                    Baby3Fragment.oralGuidance, Baby3Fragment.zhuanzhenFlag, Baby3Fragment.zhuanzhenReason, Baby3Fragment.zhuanzhenPlace,
                    Baby3Fragment.nextDate, Baby3Fragment.location,
                    patientId, latitude, longitude, realName, useraddr, this);
        } else {

            // Single-baby submit; Baby1's date and the location were already checked at the top of
            // this method.
            presenter.addBabyVisit(Baby1Fragment.feedingMethod, Baby1Fragment.feedingAmount, Baby1Fragment.feedingCount, Baby1Fragment.vomitingState,
                    Baby1Fragment.stoolShape, Baby1Fragment.stoolCount, Baby1Fragment.temperature, Baby1Fragment.weight,
                    Baby1Fragment.breathCount, Baby1Fragment.pulseCount, Baby1Fragment.complexion, Baby1Fragment.jaundice,
                    Baby1Fragment.fontanelleX, Baby1Fragment.fontanelleY, Baby1Fragment.fontanelleState, Baby1Fragment.eyesState,
                    Baby1Fragment.earState, Baby1Fragment.noseState, Baby1Fragment.mouthState, Baby1Fragment.neckState,
                    Baby1Fragment.skinState, Baby1Fragment.heartState, Baby1Fragment.abdomenState, Baby1Fragment.umbilicalState,
                    Baby1Fragment.sexState, Baby1Fragment.gangmenState, Baby1Fragment.jingzhuState, Baby1Fragment.sizhiState,
                    Baby1Fragment.feedingGuidance, Baby1Fragment.developmentGuidance, Baby1Fragment.diseaseGuidance, Baby1Fragment.injuryGuidance,
                    Baby1Fragment.oralCareGuidance, Baby1Fragment.transferFlag, Baby1Fragment.transferNote, Baby1Fragment.transferPlace,
                    Baby1Fragment.nextVisitDate, Baby1Fragment.location, patientId, latitude, longitude, realName, useraddr, this);
        }
    }


    /**
     * Acts only when the message equals the success string exactly; any other message is ignored
     * without a toast.
     */
    @Override
    public void showVisitInfo(PresVisitInfoModule presVisitInfoModule) {
        if (presVisitInfoModule.getMessage().equals("操作成功")) {
            // Flags are cleared so that the next visit started from any screen begins in
            // single-baby mode.
            Baby2Fragment.filledFlag = "";
            Baby3Fragment.filledFlag = "";
            sendBroadcast(new Intent("exit_login_success"));
            // finish() does not end the activity at once, so the startActivity call below still
            // runs and opens the visit list for the same patient.
            finish();

            Intent intent = new Intent(AddNewBabyCheckActivity.this, VisitAfterInfoActivity.class);
            intent.putExtra("pid", patientId);
            startActivity(intent);
        }
    }

    /**
     * Left empty because this screen acts only on showVisitInfo and showError.
     */
    @Override
    public void showVisitData(PresVisitInfoModule.data data) {

    }

    @Override
    public void showVisitList(List<PresVisitInfoModule.list> list) {

    }

    /**
     * Form state and tabStep are not touched, so the user can correct the input and press sure
     * again.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener so that a single update still pending cannot call back into a
        // destroyed activity.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
