/*
 * Shows label/value rows for one mother. onCreate passes the "realName" and "idCard" extras to an
 * AfterCheckPresenter. When showVisitInfo is called back, it turns the entity's show map into two
 * parallel string lists for a VisitInfoAdapter shown in a vertical list.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter.VisitInfoAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresVisitView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.AfterCheckPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PregInfoActivity extends BaseToolBarActivity
        implements PresVisitView{
    private AfterCheckPresenter presenter;
    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preginfo);
        initToolBar(R.id.toolbar, R.id.toolbar_title, "产妇详情");
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // phoneNo holds the "realName" extra and juniorStatus holds the "idCard" extra; both go to
        // the presenter in that order.
        String phoneNo = intent.getStringExtra("realName");
        String juniorStatus = intent.getStringExtra("idCard");

        presenter=new AfterCheckPresenter(this);
        presenter.loadPregnantInfo(phoneNo,juniorStatus, this);
    }

    @Override
    public void showVisitList(List<PresVisitInfoModule.list> visits) {

    }

    @Override
    public void showVisitData(PresVisitInfoModule.data visitData) {

    }

    @Override
    public void showVisitInfo(PresVisitInfoModule presVisit) {
        List<String> list=new ArrayList<>();
        List<String> list2=new ArrayList<>();
        // Rows appear in the iteration order of the map that getShow returns.
        Set<Map.Entry<String, Object>> pares = presVisit.getEntity().getShow().entrySet();
        for(Map.Entry<String, Object> pare : pares)
        {
            Object key = pare.getKey();
            Object value = pare.getValue();
            // Index i of list and list2 always come from the same entry; a null key or value
            // becomes the text "null".
            list.add(key+"");
            list2.add(value+"");
            System.out.println(key);
            System.out.println(value);
        }
        VisitInfoAdapter visitInfoAdapter=new VisitInfoAdapter(this,list,list2);
        // The layout manager is set here rather than in onCreate, so it is replaced each time data
        // arrives.
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(visitInfoAdapter);
    }

    @Override
    public void showError(String errMessage) {

    }
}
