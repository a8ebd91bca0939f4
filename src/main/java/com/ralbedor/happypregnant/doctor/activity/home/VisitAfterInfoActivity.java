/*
 * Shows a patient's postpartum visit record: a header with contact and birth details, and three
 * tabbed pages of maternal, newborn and 42-day visits. onCreate shows a loading dialog and asks
 * AfterCheckPresenter for the data. The presenter then calls showVisitData to fill the header,
 * showVisitList to build the tabs, or showError. The header ids stored by showVisitData are what
 * the click handlers forward to other screens, so those handlers depend on that call having
 * happened. A broadcast receiver registered in onCreate and removed in onDestroy closes the screen
 * on logout.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.VisitInfoPagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.fragment.Baby1Fragment;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterList0Fragment;
import com.ralbedor.happypregnant.doctor.fragment.ChecAfterList1Fragment;
import com.ralbedor.happypregnant.doctor.mvp.presenter.AfterCheckPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresVisitView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.ArrayList;
import java.util.List;

public class VisitAfterInfoActivity extends BaseToolBarActivity implements PresVisitView {
   @BindView(R.id.model_item_tab)
    TabLayout     mTabLayout;
    @BindView(R.id.model_item_viewpager)
    ViewPager     mViewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.lasttime)
    TextView lasttime;
    @BindView(R.id.nextvisittime)
    TextView nextvisittime;
    /**
     * Pop-up panel of extra actions. The menu item toggles it, and each action handler hides it
     * before acting.
     */
    @BindView(R.id.moreview)
    LinearLayout moreview;
    @BindView(R.id.phonenum)
    TextView  phonenum;
    @BindView(R.id.consult_service_item_text_age_gender)
    TextView  age;
    @BindView(R.id.birthtext)
    TextView  birthtext;
    private AfterCheckPresenter presenter;
    ChecAfterList0Fragment  maternalFragment;
    ChecAfterList1Fragment  babyFragment;
    ChecAfterList1Fragment  pendingBabyFragment;

    /**
     * These start as "" (idCardNumber and realName as null), so a handler used before
     * showVisitData forwards empty or null extras.
     */
    String patientId = "";
    String unitId = "";
    String operUnitId = "";
    String idCardNumber;
    String realName;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_visitinfo1);
            ButterKnife.bind(this);

            initToolbar(R.id.toolbar,R.id.toolbar_title, R.string.model_text);
            patientId = getIntent().getStringExtra("pid");
            // The dialog is dismissed only in showVisitData or showError, so it stays up until the
            // presenter answers.
            LoadingDialog.show("加载中");
            presenter = new AfterCheckPresenter(this);
            presenter.loadVisitInfo(patientId,"2",this);

            // Must be paired with the unregisterReceiver call in onDestroy.
            IntentFilter homeFilter = new IntentFilter();
            homeFilter.addAction("exit_login_success");
            this.registerReceiver(loginExitReceiver, homeFilter);
        }

    @Override
    protected void onResume() {
        // No reload happens here, so data changed on the add screens is not shown until this
        // activity is created again.
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.more, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For action_register, INVISIBLE becomes VISIBLE and returns true at once. VISIBLE becomes
        // INVISIBLE and falls through to super. Any other visibility is left unchanged.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_register) {
            if(moreview.getVisibility() == View.INVISIBLE) {
                moreview.setVisibility(View.VISIBLE);
                return true;
            } else if (moreview.getVisibility() == View.VISIBLE) {
                moreview.setVisibility(View.INVISIBLE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showVisitData(PresVisitInfoModule.data info) {
        // Fills the header ("岁" after the age, "次" after the visit count) and keeps unitId,
        // realName, idCardNumber and operUnitId for the click handlers.
        LoadingDialog.dismiss();
        title.setText(info.getRealName());
        age.setText(info.getAge()+"岁");
        phonenum.setText(info.getTel());
        address.setText(info.getAddress());
        lasttime.setText(info.getpChildBeringDate());
        birthtext.setText(info.getBabyVisitNum()+"次");
        nextvisittime.setText(info.getNextVisitDate());
        unitId = info.getUnitId();
        realName = info.getRealName();
        idCardNumber = info.getIdCard();
        operUnitId = info.getOperUnitId();
    }

    @Override
    public void showVisitList(List<PresVisitInfoModule.list> listinfo) {
        ArrayList<String> mTabTitle = new ArrayList();
        // Only the first list element is used. An empty list adds no tabs and no pager adapter.
        if(listinfo.size()>0) {
            if(listinfo.get(0).getpaList() != null ){
                // A present list adds its size to the label, so 3 maternal visits give "产妇访视(3次)".
                // A null list gives the bare label.
                mTabTitle.add("产妇访视("+listinfo.get(0).getpaList().size()+"次)");
            }else {
                mTabTitle.add("产妇访视");
            }
            if(listinfo.get(0).getbabyList() != null ) {
                mTabTitle.add("新生儿访视(" + listinfo.get(0).getbabyList().size() + "次)");
            }else {
                mTabTitle.add("新生儿访视");
            }
            if(listinfo.get(0).getpa42List() != null ){
                mTabTitle.add("42天访视("+listinfo.get(0).getpa42List().size()+"次)");
            }else {
                mTabTitle.add("42天访视");
            }

            // The three tabs added here are rebuilt by setupWithViewPager from the pager adapter,
            // which gets the same mTabTitle list.
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitle.get(0)));
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitle.get(1)));
            mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitle.get(2)));
            maternalFragment = new ChecAfterList0Fragment(this,listinfo.get(0).getpaList());
            babyFragment = new ChecAfterList1Fragment(this,listinfo.get(0).getbabyList());
            // The adapter receives all three visit lists together with the tab titles.
            VisitInfoPagerAdapter mAdapter = new VisitInfoPagerAdapter(this,listinfo.get(0).getpaList(),listinfo.get(0).getbabyList(),listinfo.get(0).getpa42List(),mTabTitle);
            List mFragments      = new ArrayList<>();
            mFragments.add(maternalFragment);
            mFragments.add(babyFragment);
            mFragments.add(pendingBabyFragment);
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            // Keeps the pages alive offscreen, so switching tabs does not rebuild them.
            mViewPager.setOffscreenPageLimit(3);
        }
    }

    @Override
    public void showVisitInfo(PresVisitInfoModule info) {

    }

    @Override
    public void showError(String err) {
        // Closes the loading dialog so the screen is not left blocked, then shows the message.
        LoadingDialog.dismiss();
        showToast(err);
    }

    @OnClick(R.id.logo)
    public void logo() {
        moreview.setVisibility(View.INVISIBLE);
        // Forwards the name and ID card number stored by showVisitData.
        Intent intent = new Intent(VisitAfterInfoActivity.this, PregInfoActivity.class);
        intent.putExtra("realName", realName);
        intent.putExtra("idCard", idCardNumber);
        startActivity(intent);
    }

    @OnClick(R.id.addnewcheck)
    public void id_addpresinfo() {
        moreview.setVisibility(View.INVISIBLE);
        // Forwards patientId together with the unit ids taken from the loaded data.
        Intent intent = new Intent(VisitAfterInfoActivity.this,AddAfterCheckActivity.class);
        intent.putExtra("pid",patientId);
        intent.putExtra("Unitid",unitId);
        intent.putExtra("OperUnitid",operUnitId);
        startActivity(intent);
    }

    @OnClick(R.id.addnewbaby)
    public void addnewbaby() {
        moreview.setVisibility(View.INVISIBLE);
        // The birth date shown in the header is written to a static field on Baby1Fragment before
        // the activity starts, so the add-baby screen can read it.
        Baby1Fragment.birthDate = lasttime.getText().toString().trim();
        Intent intent = new Intent(VisitAfterInfoActivity.this,AddNewBabyCheckActivity.class);
        intent.putExtra("pid",patientId);
        intent.putExtra("Unitid",unitId);
        startActivity(intent);
    }

    @OnClick(R.id.celltab)
    public void celltab() {
        // ACTION_DIAL only opens the dialer with the number filled in. Before data loads, the
        // number is empty and the URI is just "tel:".
        Intent phoneIntent = new Intent(
                "android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + phonenum.getText().toString().trim()));
        startActivity(phoneIntent);

    }
    @OnClick(R.id.id_lost)
    public void lost_click() {
        moreview.setVisibility(View.INVISIBLE);
        LayoutInflater inflate = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .create();
        // This inflated view is passed to the dialog, but after show() the window's content is
        // replaced with a fresh copy of the same layout. All the lookups below therefore search
        // the window.
        RelativeLayout v = (RelativeLayout)inflate.inflate(R.layout.fragment_lostview, null);
        dialog.setView(v);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.fragment_lostview);
        final RadioButton id_dead = (RadioButton) window.findViewById(R.id.id_dead);
        final RadioButton id_unfound = (RadioButton) window.findViewById(R.id.id_unfound);
        final RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.radioGroup1);
        final EditText infotext = (EditText) window.findViewById(R.id.infotext);

        final Button id_ok = (Button) window.findViewById(R.id.id_ok);
        Button id_cancel = (Button) window.findViewById(R.id.id_cancel);

        // Both OK and Cancel only dismiss the dialog.
        id_ok.setOnClickListener(new View.OnClickListener() {// 确定按钮被点击了
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });
        id_cancel.setOnClickListener(new View.OnClickListener() {// 取消按钮被点击了
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });

        // The free-text box cannot be typed in until radioGroupButton7 is chosen.
        infotext.setFocusableInTouchMode(false);
        infotext.clearFocus();

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing radioGroupButton7 enables typing and moves focus to the box. Any other
                // choice clears the text and disables the box again.
                if(checkedId == R.id.radioGroupButton7)
                {
                    //点击需要进行的操作
                    infotext.setFocusableInTouchMode(true);
                    infotext.requestFocus();
                }else{
                    infotext.setText("");
                    infotext.setFocusableInTouchMode(false);
                    infotext.clearFocus();
                }
            }

        }); id_dead.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // id_dead and id_unfound are kept opposite each other: checking one unchecks the
                // other. The nested setChecked calls stop once they set a button to the state it
                // already has, because CompoundButton only notifies on a real change. Checking
                // dead also hides the reason group and clears the text.
                if (isChecked) {

                    id_dead.setChecked(true);
                    id_unfound.setChecked(false);
                    radioGroup.setVisibility(View.GONE);
                    infotext.setFocusable(false);
                    infotext.setText("");

                } else {
                    id_unfound.setChecked(true);
                    id_dead.setChecked(false);
                }
            }
        });
        id_unfound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking unfound shows the reason group again.
                if (isChecked) {

                    id_unfound.setChecked(true);
                    id_dead.setChecked(false);
                    radioGroup.setVisibility(View.VISIBLE);

                } else {
                    id_unfound.setChecked(false);
                    id_dead.setChecked(true);
                }
            }
        });
    }
    /**
     * Tapping the phone number dials it, the same way the call button does.
     */
    @OnClick(R.id.phonenum)
    public void celltab1() {
        Intent phoneIntent = new Intent(
                "android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + phonenum.getText().toString().trim()));
        startActivity(phoneIntent);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate; unregistering a receiver that was never
        // registered throws.
        this.unregisterReceiver(loginExitReceiver);
    }

    // Closes this screen when a logout broadcast arrives
    private BroadcastReceiver loginExitReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the logout action closes the screen.
            if ("exit_login_success".equals(intent.getAction())) {
                System.out.println("收到通知");
                finish();
            }
        }
    };

}
