/*
 * Shows the current user's consultation services in a pull-to-refresh list, with the user's avatar
 * drawn in a circle at the top. The state shared across methods is consultList. onCreate starts a
 * load while the list is still null, d_ loads more with the current list, and b and onResume
 * refresh it. Results handled in showServiceList, showMoreServiceList and showServiceHistory
 * either build a new ConsultServiceAdapter when the list is empty or append to the current one.
 * Menu items other than home open charge settings, and the apply area opens the application list.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.activity.im.ChargeSettingListActivity;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.activity.im.ImApplyListActivity;
import com.ralbedor.happypregnant.doctor.adapter2.ConsultServiceAdapter;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultServiceView;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultServiceModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ConsultServicePresenter;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class ConsultServiceActivity extends BaseToolBarActivity implements ConsultServiceView, b_2.f, PullToRefreshLayout.b_2 {

    private ConsultServicePresenter presenter;
    /**
     * Null until the first non-empty result arrives, and reset to null by b() before a refresh.
     * showServiceHistory always replaces it, using an empty list when given null.
     */
    private List<ConsultServiceModule.ConsultServiceData> consultList;

    @BindView(R.id.consult_service_image_header)
    ImageView mDoctorHeaderImage;

    @BindView(R.id.consult_service_text_name)
    TextView mDoctorNameText;

    @BindView(R.id.consult_service_pulltorefresh)
    PullToRefreshLayout mRefreshLayout;

    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_service);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, getString(R.string.consult_service));
        mRefreshLayout.setOnRefreshListener(this);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        UserInfo info = UserSession.getInstance(this).getUserInfo();
        // The avatar is loaded only when a URL is present; otherwise the ImageView keeps whatever
        // its layout gives it.
        if (!TextUtils.isEmpty(info.getHeadPicUrl())) {
            Picasso.with(this).load(info.getHeadPicUrl()).transform(new CircleTransform()).into(mDoctorHeaderImage);
        }

        presenter = new ConsultServicePresenter(this);
        // consultList is still null at this point, so this request fetches the first page.
        presenter.loadMoreServices(consultList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only once a list has been received, so the first resume after onCreate does
        // not send a second request while consultList is null.
        if (consultList != null) {
            presenter.refreshServices(consultList);
        }
    }

    @Override
    public void d_() {
        presenter.loadMoreServices(consultList);
    }

    @Override
    public void b() {
        // Clearing the list first makes the next result take the empty-list path and build a fresh
        // adapter instead of appending to the old rows.
        consultList = null;
        presenter.refreshServices(consultList);
    }

    /**
     * 列表为空时新建适配器，否则追加数据
     */
    @Override
    public void showServiceList(List<ConsultServiceModule.ConsultServiceData> services) {
        // Example: a first page of 10 rows creates the adapter with those rows; a later page of 10
        // is added to the same list, giving 20, and the existing adapter from getAdapter is
        // reused.
        if (consultList == null || consultList.size() == 0) {
            consultList = services;
            ConsultServiceAdapter adapter = new ConsultServiceAdapter(this, services);
            adapter.a(new LoadFooterView(this));
            adapter.h();
            mRecylerView.setAdapter(adapter);
            adapter.a(this);
            adapter.a(consultList.size(), true);
        } else {
            consultList.addAll(services);
            ConsultServiceAdapter adapter = (ConsultServiceAdapter) mRecylerView.getAdapter();
            adapter.c(true);
        }
    }

    /**
     * 追加数据并显示加载完毕的底部视图
     */
    @Override
    public void showMoreServiceList(List<ConsultServiceModule.ConsultServiceData> services) {

        if (consultList == null || consultList.size() == 0) {
            // An empty first result only shows a message and leaves consultList null, so the next
            // call still sees an empty list.
            if (services == null || services.size() == 0) {
                showMessage("没有咨询服务");
            } else {
                consultList = services;
                ConsultServiceAdapter adarpter = new ConsultServiceAdapter(this, consultList);
                adarpter.a(new LoadFooterView(this));
                adarpter.h();
                View view = getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecylerView.getParent(), false);
                adarpter.c(view);
                mRecylerView.setAdapter(adarpter);
            }
        } else {
            // On this path services must be non-null, because addAll throws NullPointerException
            // on null.
            consultList.addAll(services);
            ConsultServiceAdapter adarpter = (ConsultServiceAdapter) mRecylerView.getAdapter();
            adarpter.c(getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecylerView.getParent(), false));
            adarpter.c(false);
        }
    }

    @Override
    public void showServiceHistory(List<ConsultServiceModule.ConsultServiceData> applys) {
        mRefreshLayout.c();
        if (applys == null || applys.size() == 0) {
            showMessage("没有咨询服务");
            // A null input becomes an empty list, so consultList.size() below returns 0 instead of
            // throwing, and the message appears for both null and empty input.
            if (applys == null) {
                applys = new ArrayList<>();
            }
        }
        consultList = applys;

        ConsultServiceAdapter adapter = new ConsultServiceAdapter(this, applys);
        adapter.a(new LoadFooterView(this));
        adapter.h();
        mRecylerView.setAdapter(adapter);
        adapter.a(this);
        adapter.a(consultList.size(), true);
    }

    @Override
    public void showError(String msg) {
        showMessage(msg);
    }

    @Override
    public void showServiceMessage(String msg) {
        mRefreshLayout.c();
        showMessage(msg);
    }


    @OnClick(R.id.consult_service_layout_apply)
    public void buttonclick() {
        startActivity(new Intent(this, ImApplyListActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item except the home/up button opens ChargeSettingListActivity; the call still
        // reaches super so home keeps its default handling.
        if (item.getItemId() != android.R.id.home) {
            startActivity(new Intent(this, ChargeSettingListActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.moneysetting, menu);
        return true;
    }
}
