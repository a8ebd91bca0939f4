/*
 * Full-screen pager of consultation images. onCreate reads either a consult-apply object or a
 * patient-detail object from the intent, builds an ImagePreviewAdapter over that object's file
 * list, and opens the pager at the requested position. When both extras are present, the
 * consult-apply object wins.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.finalteam.doctor.widget.GFViewPager;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter5.ImagePreviewAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PatientDetaiModule;

/** 咨询图片预览
 */

public class UserImagePreviewActivity extends BaseActivity {
    @BindView(R.id.user_image_prepiew_gfviewpager)
    GFViewPager mGFViewPager;
    @BindView(R.id.user_image_prepiew_text)
    TextView mShowText;
    private ConsultApplyModule.ConsultApplyData consultApplyData;
    private PatientDetaiModule.PatientDetaiData patientDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_image_preview);
        ButterKnife.bind(this);
        consultApplyData = (ConsultApplyModule.ConsultApplyData)
                getIntent().getSerializableExtra("consult_apply_object");
        patientDetailData=(PatientDetaiModule.PatientDetaiData)getIntent().getSerializableExtra("consult_patient_object");
        // With neither extra present the method returns early, and the activity stays open with an
        // empty pager.
        if (consultApplyData == null) {
            if (patientDetailData==null){
                return ;
            }
        }
        // Defaults to -1, so a missing position fails the range check below and the pager is left
        // without an adapter.
        int position = getIntent().getIntExtra("position", -1);
        ImagePreviewAdapter adapter = null;
        if(consultApplyData != null){
            // Valid positions run from 0 to size minus 1. For example, with 3 files, position 3
            // returns here.
            if (position < 0 || position >= consultApplyData.getFiles().size()) {
                return;
            }

            adapter = new ImagePreviewAdapter(this, consultApplyData.getFiles());
        }else if(patientDetailData!=null){
            if (position < 0 || position >= patientDetailData.getFiles().size()) {
                return;
            }

            adapter = new ImagePreviewAdapter(this, patientDetailData.getFiles());
        }
        // Both branches return on a bad position, so at this point adapter is set and position
        // lies within its list.
        mGFViewPager.setAdapter(adapter);
        mGFViewPager.setCurrentItem(position);
    }
}
