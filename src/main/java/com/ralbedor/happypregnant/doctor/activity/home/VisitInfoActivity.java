/*
 * Shows one pregnant patient's details to a doctor. onCreate reads the "pid" extra, shows a
 * loading dialog and asks PregnantInfoPresenter2 for the detail. The presenter answers through the
 * PregnantDetailView callbacks: showPregnantDetail fills the header views and builds one tab per
 * detail message, and showWarning closes the dialog with a toast. Contact numbers and the ID card
 * from the detail are cached in fields for the options menu, which opens SteeringActivity. The
 * ViewPager and TabLayout are kept in step by two listeners that both update the adapter's current
 * position.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantDetailPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.fragment.CheckList1Fragment;
import com.ralbedor.happypregnant.doctor.fragment.CheckListFragment;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantInfoPresenter2;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;

import java.util.List;

public class VisitInfoActivity extends BaseToolBarActivity implements PregnantDetailView {

    @BindView(R.id.model_item_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.model_item_tab)
    TabLayout mTabLayout;

    private PregnantDetailPagerAdapter pagerAdapter;

    /**
     * Patient id from the launching intent, sent to the presenter and forwarded to
     * SteeringActivity.
     */
    String pid;
    private PregnantInfoPresenter2 presenter;
    CheckListFragment checkListFragment;
    /**
     * Both numbers stay null until showPregnantDetail receives a non-null entity, so a menu tap
     * before then forwards nulls.
     */
    String tel;
    String tel1;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.consult_service_item_text_age_gender)
    TextView age;
    @BindView(R.id.phonenum)
    TextView phonenum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lasttime)
    TextView lasttime;
    @BindView(R.id.birthtext)
    TextView birthtext;
    @BindView(R.id.nextvisittime)
    TextView nextvisittime;

    /**
     * ID card number, replaced by showPregnantDetail and forwarded as the "pIdCard" extra.
     */
    String extraValue ="";
    @BindView(R.id.place)
    TextView place;

    CheckList1Fragment checkList1Fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitinfo);
        // Must follow setContentView, because ButterKnife looks the bound views up in the window's
        // content and throws if a required id is missing.
        ButterKnife.bind(this);
        pid = getIntent().getStringExtra("pid");
        initToolbar(R.id.toolbar, R.id.toolbar_title, "");

        System.out.println("pid=="+pid);

        // Dismissed again in showWarning or showPregnantDetail, whichever the presenter calls.
        LoadingDialog.show("");
        presenter = new PregnantInfoPresenter2(this);
        presenter.loadPregnantDetail("", VisitInfoActivity.this, pid);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.steering, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        System.out.println(""+id);
        // android.R.id.home is the toolbar's up arrow, which here just closes the screen.
        if (id == android.R.id.home) {
            finish();
        }
        if (id==R.id.checkbox){
            Intent intent=new Intent(this, SteeringActivity.class);//跳转至指导界面，Activity
            intent.putExtra("pid",pid);//孕妇ID
            intent.putExtra("tel1",tel);//联系电话1
            intent.putExtra("tel2",tel1);//联系电话2
            // The name is read from the title view at tap time, so it is whatever
            // showPregnantDetail last wrote there.
            intent.putExtra("name",title.getText().toString().trim());//姓名
            intent.putExtra("pIdCard",extraValue);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void showError(String msg) {


    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showWarning(String msg) {
        LoadingDialog.dismiss();
        showToast(msg);
    }

    @Override
    public void showBabyInfoList(List<PregnantInfoBabyModule.PregnantInfoBabyData> data) {

    }

    @Override
    public void showWomenInfo(PregnantInfoWomenModule.PregnantInfoWomenData data) {

    }

    @Override
    public void showPregnantDetail(PregnantDetailModule data) {
        LoadingDialog.dismiss();
        PregnantDetailModule.PregnantDetailInfo entity = data.getEntity();
        // A null entity leaves the header views and cached fields as they were, but tabs may still
        // be built from the list below.
        if (entity!=null) {
            title.setText(entity.getRealName());
            // Concatenation turns the age into a String, so a numeric value is not passed to the
            // int overload of setText, which treats an int as a resource id.
            age.setText(entity.getAge() + "");
            phonenum.setText(entity.getTel());
            address.setText(entity.getAddress());
            lasttime.setText(entity.getEndMenses());
            birthtext.setText(entity.getExpectDate());
            nextvisittime.setText(entity.getLastCheckDate());
            place.setText(entity.getUnitName());
            tel=entity.getTel();
            tel1=entity.getTel1();
            extraValue=entity.getIdCard();
        }
        List<PregnantDetailModule.PregnantDetailMessage> list = data.getList();
        // With no messages, no adapter is created and no tab listener is registered, so
        // tabSelectedListener never runs with a null pagerAdapter.
        if(list == null || list.size() == 0) {
            return ;
        }


        pagerAdapter = new PregnantDetailPagerAdapter(getSupportFragmentManager(), list,-1);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mViewPager.setCurrentItem(position);
                // Records the page when the user swipes, matching what tabSelectedListener records
                // on a tab tap.
                pagerAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayout.setOnTabSelectedListener(tabSelectedListener);



        mViewPager.setAdapter(pagerAdapter);

        mTabLayout.setupWithViewPager(mViewPager);



            // 设置fixed 模式
        if (list.size() <= 3) {


            // For example, 3 messages give 3 tabs sharing the width, while 4 switch to a
            // scrollable strip.
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @OnClick(R.id.phonenum)
    public void celltab(){
        // ACTION_DIAL only opens the dialer with the number filled in, and the user places the
        // call, so no call permission is needed.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+phonenum.getText().toString().trim()));
        startActivity(intent);

    }
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // When the selection comes from a swipe, the pager already shows that page, so this
            // return skips a repeated update.
            if (tab.getPosition()== mViewPager.getCurrentItem()){
                return ;
            }
            int position = tab.getPosition();
            pagerAdapter.setCurrentPosition(position);
            mViewPager.setCurrentItem(tab.getPosition());                }
@Override
public void onTabUnselected(TabLayout.Tab tab) {

        }

@Override
public void onTabReselected(TabLayout.Tab tab) {

        }
    };
}
