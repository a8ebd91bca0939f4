/*
 * Shows one consultation's patient. onCreate reads the "consult_id" extra and asks a
 * PatientDetailPresenter to load it. When the presenter calls back showPatientDetail, the screen
 * fills in name, age, gender, consultation text and a four-column image grid. Errors arrive
 * through showError and are shown as a toast.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter2.PatientImageAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PatientDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PatientDetaiModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PatientDetailPresenter;

public class PatientDetailActivity extends BaseToolBarActivity implements PatientDetailView {

    @BindView(R.id.user_detail_text_name)
    TextView mNameTetx;

    @BindView(R.id.user_detail_text_age)
    TextView mAgeText;

    @BindView(R.id.user_detail_text_gender)
    TextView mGenderText;

    @BindView(R.id.user_detail_text_content)
    TextView mContentText;

    @BindView(R.id.user_detail_recycler)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.paient_detail_message));

        // Four images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(layoutManager);

        long consultId = getIntent().getLongExtra("consult_id", -1);
        // If the extra is missing, its default of -1 lands here, so nothing is requested and the
        // screen keeps its empty layout.
        if (consultId < 0) {
            return;
        }
        PatientDetailPresenter presenter = new PatientDetailPresenter(this);
        presenter.loadPatientDetail(consultId);
    }

    @Override
    public void showPatientDetail(final PatientDetaiModule.PatientDetaiData patientDetail) {
        // A null result leaves every view as it was laid out.
        if (patientDetail == null) {
            return;
        }

        mNameTetx.setText(patientDetail.getRealName());
        // Appending an empty string turns the age into a String, so setText never receives it as
        // an int resource id.
        mAgeText.setText(patientDetail.getAge()+"");
        // Code 1 shows male and 2 shows female; any other code leaves the gender text unchanged.
        if (patientDetail.getGender() == 1) {
            mGenderText.setText(getString(R.string.gender_male));
        } else if (patientDetail.getGender() == 2) {
            mGenderText.setText(getString(R.string.gender_female));
        }

        mContentText.setText(patientDetail.getConsultContent());

        // The adapter receives the whole detail object and builds the image grid from it.
        PatientImageAdapter adapter = new PatientImageAdapter(this, patientDetail);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
