/*
 * Lists the supervision records of one patient and opens the screen for adding a new one. onCreate
 * stores the patient extras and creates a CheckDetailPresenter. onResume reloads the records every
 * time the screen becomes visible, so a record added on AddSteeringActivity shows up on return.
 * showCheckDetail builds a fresh CheckDetailAdapter from the result, and the options menu forwards
 * the same patient extras to the add screen.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.CheckDetailAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.CheckDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.CheckDetailPresenter;

public class SteeringActivity extends BaseToolBarActivity implements CheckDetailView {

    /**
     * Static, so it is shared by every instance and readable from other classes. The most recent
     * onCreate overwrites it.
     */
    public static String patientId;
    String phone1;
    String patientName;
    String phone2;
    String idCard;
    CheckDetailPresenter presenter;


    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind has to follow setContentView so the RecyclerView can be found in the
        // inflated layout.
        setContentView(R.layout.activity_steeringlist);
        ButterKnife.bind(this);

        initToolbar(R.id.toolbar,R.id.toolbar_title,"督导列表");
        patientId = getIntent().getStringExtra("pid");
        phone1 = getIntent().getStringExtra("tel1");
        phone2 = getIntent().getStringExtra("tel2");
        patientName = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("pIdCard");
        presenter = new CheckDetailPresenter(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The unit id comes from the logged-in user's session, not from the intent. The patient id
        // is read from the intent again rather than from patientId.
        String unitId = UserSession.getInstance(this).getUserInfo().getUnitId();
        presenter.loadCheckDetailByDate(getIntent().getStringExtra("pid"), unitId, this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.addsteering, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int id = item.getItemId();
        // Home closes the screen. Every other item from the addsteering menu opens
        // AddSteeringActivity, which receives the extras this screen was started with.
        if (id == android.R.id.home) {
            finish();
        }else{
            Intent intent = new Intent(SteeringActivity.this,AddSteeringActivity.class);
            intent.putExtra("pid",patientId);
            intent.putExtra("tel1",phone1);
            intent.putExtra("tel2",phone2);
            intent.putExtra("name",patientName);
            intent.putExtra("pIdCard",idCard);
            startActivity(intent);
        }

        // Both branches still fall through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCheckDetail(CheckDetailModule info) {

        // Each load replaces the adapter with a new one. patientName is passed along with the
        // record list.
        CheckDetailAdapter adapter = new CheckDetailAdapter(this, info.getList(),patientName);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(adapter);
    }

    /**
     * Load errors are ignored, so the previous list stays or none appears.
     */
    @Override
    public void showError(String err) {

    }


}
