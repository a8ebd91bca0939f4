/*
 * Shows one first-visit record as a list of label and value rows. onCreate sets the toolbar title
 * and passes the "Unitid", "pid", "OperUnitid" and "StepId" extras to
 * CheckDetailPresenter.loadCheckDetailList. showCheckDetail turns the entity's show map into two
 * parallel string lists for a VisitInfoAdapter.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.VisitInfoAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.CheckDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.CheckDetailPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirstVisitInfoActivity extends BaseToolBarActivity implements CheckDetailView {
    CheckDetailPresenter presenter;
    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;
    private List<String> itemNames;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steeringlist);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("title"));

        String pid = getIntent().getStringExtra("pid");
        String Unitid = getIntent().getStringExtra("Unitid");
        String OperUnitid = getIntent().getStringExtra("OperUnitid");
        String StepId = getIntent().getStringExtra("StepId");

        presenter = new CheckDetailPresenter(this);
        // The unit id goes first and the patient id second, which differs from the order the
        // extras are read in; any missing extra is passed as null.
        presenter.loadCheckDetailList(Unitid,pid,OperUnitid,StepId,this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showCheckDetail(CheckDetailModule model) {

        System.out.println("model=="+ model.getEntity().getShow());
        // Both lists are filled in the same loop, so index i in each comes from the same map
        // entry, and row order follows the map's iteration order.
        List<String> key = new ArrayList<String>();
        List<String> value = new ArrayList<String>();
        Map<String, Object> map = model.getEntity().getShow();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object key1 = entry.getKey();
            Object value1 = entry.getValue();
            // Concatenating with an empty string turns each key and value into text, and a null
            // value becomes the string "null".
            key.add(""+key1);
            value.add(""+value1);
            System.out.println(key1);
            System.out.println(value1);
        }
        VisitInfoAdapter mAdapter2 = new VisitInfoAdapter(this, key, value);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(mAdapter2);
    }
}
