/*
 * Lets the doctor fill in newborn visit records, either editing one existing record or adding
 * records for each baby. When the intent carries an "object" extra, a single form is filled from
 * that record. Otherwise the presenter loads the babies, and showBabyInfoList shows one form for a
 * single baby or a tabbed pager with one form per baby. Each form calls back into mainViewListener
 * to open pickers, dialogs and the scan and city screens; the picked values are written back to
 * that form. Forms are remembered in viewCache by position so that onActivityResult and
 * showBabyInfoItem can reach the right page.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.doc.areapicker.CityChooseActivity;
import com.doc.areapicker.mvp.module.AddressModule;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.ScanActivity;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddRecyclerAdapter;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantBabyPagerAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyAddView;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantInfoBabyView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyBean;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyWatchModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantInfoPresenter;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.utils.PermissionUtils;
import com.ralbedor.happypregnant.doctor.view.home.CheckSelectDialog;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddBehindDialog;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddRecyclerView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantBabyAddMainView;
import com.ralbedor.happypregnant.doctor.view.home.RadioInputDialog;
import com.ralbedor.happypregnant.doctor.view.home.ReferralDialog;
import com.ralbedor.happypregnant.doctor.widget.datepickview.DatePicker2;

import java.util.HashMap;
import java.util.List;

public class PregnantBabyAddActivity extends BaseToolBarActivity implements PregnantInfoBabyView{
    @BindView(R.id.pregnant_baby_add_main)
    PregnantBabyAddMainView mAddView;
    @BindView(R.id.pregnant_baby_add_layout_double)
    View mDoubleView;
    @BindView(R.id.pregnant_baby_add_layout_recycler)
    PregnantAddRecyclerView mAddRecyclerView;
    @BindView(R.id.pregnant_baby_add_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.pregnant_baby_add_viewpager)
    ViewPager mViewPager;
    private RadioInputDialog optionDialog;
    private CheckSelectDialog selectDialog;
    private PregnantAddBehindDialog inputDialog;
    private ReferralDialog multiPicker;
    /**
     * Maps a page position, as a string such as "2", to the form on that page; it is only filled
     * when a form starts a scan or saves.
     */
    private HashMap<String, PregnantBabyAddMainView> viewCache = new HashMap<>();
    /**
     * Form that last opened the city picker, so the address result can be routed to it when the
     * pager layout is shown.
     */
    private PregnantBabyAddMainView pendingView = null;
    /**
     * Request code for the city picker; its result is only applied when it returns with result
     * code 0x46.
     */
    private final int addressRequestCode = 0x47;
    /**
     * Page of the form that last asked for a scan; while it stays -1 the lookup for "-1" finds no
     * form, so a scan result in the pager layout is dropped.
     */
    private int currentPosition = -1;

    private PregnantBabyPagerAdapter pagerAdapter;
    private PregnantInfoPresenter presenter;
    /**
     * Stays 0 in add mode; edit mode sets it from the record, which makes saveBabyInfo take the
     * id-carrying submit.
     */
    private int stepId = 0;
    private int operUnitId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_baby_add);
        ButterKnife.bind(this);

        String value = getIntent().getStringExtra("value");
        // Without a "value" extra the activity stops here, leaving the dialogs and presenter unset
        // and no toolbar title set.
        if (TextUtils.isEmpty(value)){
            return;
        }

        optionDialog = new RadioInputDialog(this);
        selectDialog = new CheckSelectDialog(this);
        inputDialog = new PregnantAddBehindDialog(this);
        multiPicker = new ReferralDialog(this);

        presenter = new PregnantInfoPresenter(this);

        // An "object" extra means an existing record is being edited: the single form is shown,
        // the pager is hidden and nothing is loaded from the presenter.
        if (getIntent().getSerializableExtra("object") != null) {
            initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.pregnant_fangshi_babay_edit));
            PregnantBabyWatchModule.PregnantBabyWatchData data = (PregnantBabyWatchModule.PregnantBabyWatchData) getIntent().getSerializableExtra("object");
            mAddView.setVisibility(View.VISIBLE);
            mDoubleView.setVisibility(View.GONE);
            mAddView.initForWatch(mainViewListener, data, value);
            stepId = data.getStepId();
            operUnitId = data.getOperUnitId();
        } else {
            initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.pregnant_fangshi_babay_add));
            presenter.loadBabyInfo(this, value);
        }
    }

    private PregnantBabyAddView mainViewListener = new PregnantBabyAddView() {
        @Override
        public void showBabyAddStep(PregnantBabyAddMainView v, int position) {
            // Keeps the first form seen for a position; saveBabyInfo later replaces it
            // unconditionally.
            if (viewCache.get("" + position) == null) {
                viewCache.put("" + position, v);
            }
            // Recorded before the permission check, so a refused scan still moves currentPosition.
            currentPosition = position;
            if (!PermissionUtils.isCameraCanUse()) {
                showToast("请先开启摄像头权限");
                return;
            }
            Intent intent = new Intent(PregnantBabyAddActivity.this, ScanActivity.class);
            intent.putExtra("position", "" + position);
            // The scanner's answer is accepted in onActivityResult only when its result code is
            // 0x0a.
            startActivityForResult(intent, 0x0b);
        }

        @Override
        public void showBabyOptions(final PregnantBabyAddMainView v, String name, List<String> items, final int index) {
            // Opens the bottom list; picking an item writes it into the form's field at index and
            // closes the list.
            mAddRecyclerView.show(new PregnantAddRecyclerAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String value) {
                    v.setSelectedValue(value, index);
                    mAddRecyclerView.dismissAction();
                }
            }, name, items);
        }

        @Override
        public void submitBabyInfo(final PregnantBabyAddMainView v, final String name, final List<String> items, final int index) {
            // Single-choice dialog whose chosen option goes into the field at index.
            optionDialog.show3(items, name, new RadioInputDialog.RadioInputListener() {
                @Override
                public void onSelect(String option) {
                    v.setSelectedValue(option, index);
                }
            });
        }

        @Override
        public void updateBabyInfo(final PregnantBabyAddMainView v, final String name, final List<String> items, final int index) {
            // Multi-check dialog that hands back its selection as one string for the field at
            // index.
            selectDialog.show2(items, name, new CheckSelectDialog.CheckSelectListener() {
                @Override
                public void onSelect(String data) {
                    v.setSelectedValue(data, index);
                }

            });
        }

        @Override
        public void showBabyAddView(PregnantBabyAddMainView v) {
            pendingView = v;
            Intent intent = new Intent(PregnantBabyAddActivity.this, CityChooseActivity.class);
            startActivityForResult(intent, addressRequestCode);
        }

        @Override
        public void hideBabyAddView(final PregnantBabyAddMainView v) {
            // Size dialog that returns two strings, cm and kg, which are set on the form together.
            inputDialog.show(new PregnantAddBehindDialog.OnPregnantAddBehindConfirmListener() {
                @Override
                public void onConfirm(String cm, String kg) {
                    v.setBehindSize(cm, kg);
                }
            });
        }

        @Override
        public void showBabyTags(final PregnantBabyAddMainView v, List<String> sources) {
            // Referral dialog reports either a plain referral or a purpose with department
            // details, each stored by its own setter.
            multiPicker.show4(sources, new ReferralDialog.ReferralListener() {
                @Override
                public void onSelect(String data) {
                    v.setReferral(data);
                }

                @Override
                public void onSelectWithDepartment(String purpose, String department, String departmentPosition) {
                    v.setReferralDetail(purpose, department, departmentPosition);
                }
            });
        }

        @Override
        public void showBabyField(final PregnantBabyAddMainView v, String select, final int index) {

            // With no previous value the picker opens on today's date.
            if (select == null){
                select = DateUtils.getToday();
            }
            new DatePicker2.DatePickerBuilder(PregnantBabyAddActivity.this, new DatePicker2.DateSelectCallback() {
                @Override
                public void onDateSelected(int start, int min, int week, int idle, String result) {
                    // Only the callback's first three numbers build the stored text; the last two
                    // arguments are ignored.
                    String time = MoneyFormatter.formatDate(start, min, week);
                    v.setSelectedValue(time, index);
                }
            }).confirmText("CONFIRM").cancelText("CANCEL").cyclic(false)
                    .buttonTextSize(16).itemTextSize(25).cancelColor(Color.parseColor("#999999"))
                    .confirmColor(Color.parseColor("#009900")).minYear(2017).maxYear(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1).selectedDate(select).build().show(PregnantBabyAddActivity.this);
        }

        @Override
        public void saveBabyInfo(int index, PregnantBabyBean bean, String name, String time, PregnantBabyAddMainView v) {
            // Unlike showBabyAddStep, this always overwrites the entry, so showBabyInfoItem marks the view
            // that submitted.
            viewCache.put("" + index, v);
            // Only edit mode has a positive stepId; the presenter then gets the step and unit ids
            // as strings.
            if (stepId > 0) {
                // 编辑已有记录时带上步骤和单位 id
                presenter.submitBabyRecordWithIds(PregnantBabyAddActivity.this,
                    "" + stepId, "" + operUnitId, name, bean, time, index);
            } else {
                presenter.submitBabyRecord(PregnantBabyAddActivity.this, name, bean, time, index);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan results carry the scanned text under "result". In the single layout it goes to the
        // main form; in the pager layout it goes to the cached form at currentPosition, if one is
        // cached.
        if (resultCode == 0x0a && requestCode == 0x0b) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("result");
            if (mAddView.getVisibility() == View.VISIBLE) {
                mAddView.setChildCard(result);
            } else if (mDoubleView.getVisibility() == View.VISIBLE) {
                PregnantBabyAddMainView v = viewCache.get("" + currentPosition);
                if (v != null) {
                    v.setChildCard(result);
                }
            }
            // Returning here means the superclass is not called for scan results.
            return;
        }

        // A city picker result supplies province, city and area names; the pager layout uses
        // pendingView instead of the main form.
        if (resultCode == 0x46 && requestCode == addressRequestCode) {
            AddressModule address = (AddressModule) data.getSerializableExtra("addressDetail");
            if (mAddView.getVisibility() == View.VISIBLE) {
                mAddView.setMonthRestAddress(address.getProvinceName(), address.getCityName(), address.getAreaName());
            } else if (mDoubleView.getVisibility() == View.VISIBLE) {
                pendingView.setMonthRestAddress(address.getProvinceName(), address.getCityName(), address.getAreaName());
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 初始化出生信息列表
     */
    @Override
    public void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> list) {
        // A null list leaves both layouts as they are.
        if (list == null) return;
        // Exactly one baby uses the single form at index 0. Any other size, including zero, builds
        // the pager. The "time" and "count" extras default to -1 when missing.
        if (list.size() == 1) {
            mAddView.setVisibility(View.VISIBLE);
            mDoubleView.setVisibility(View.GONE);
            mAddView.initForAdd(mainViewListener, list.get(0), 0, getIntent().getIntExtra("time", -1), getIntent().getIntExtra("count", -1));
        } else {
            mAddView.setVisibility(View.GONE);
            mDoubleView.setVisibility(View.VISIBLE);
            setupViewPager(list);
        }
    }

    @Override
    public void showBabyInfoItem(int position) {
        showToast("添加新生儿访视成功");
        // 单个宝宝或最后一页添加完成后回到详情页
        if (mAddView.getVisibility() == View.VISIBLE || position == pagerAdapter.getCount() - 1) {
            Intent intent = new Intent(PregnantBabyAddActivity.this, PregnantDetailActivity.class);
            // CLEAR_TOP with SINGLE_TOP returns to an existing detail screen instead of stacking a
            // new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else{
            // The form was put in the cache by saveBabyInfo when it submitted, so this marks the
            // page that was saved.
            PregnantBabyAddMainView v = viewCache.get("" + position);
            if (v != null){
                v.markAdded();
            }
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showBabyInfoError(String message) {
        showToast(message);
    }

    private void setupViewPager(List<PregnantInfoBabyModule.PregnantInfoBabyData> list) {
        // The adapter receives the same mainViewListener, so every page's form reports back
        // through the callbacks above.
        pagerAdapter = new PregnantBabyPagerAdapter(getSupportFragmentManager(), mainViewListener, list, getIntent().getIntExtra("time", -1), getIntent().getIntExtra("count", -1));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                // Swiping keeps the adapter's current page in step with the pager, just as tab
                // taps do in tabListener.
                pagerAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int arg) {

            }
        });
        mTabLayout.setOnTabSelectedListener(tabListener);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Up to three babies get evenly spread fixed tabs. Four or more switch to scrolling tabs
        // so the labels are not squeezed.
        if (list.size() <= 3) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // If the pager already shows this tab's page, for example after a swipe moved the
            // selection, nothing else is updated.
            if (tab.getPosition() == mViewPager.getCurrentItem()) {
                return;
            }
            int position = tab.getPosition();
            // The adapter learns the new position before the pager switches to that page.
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
