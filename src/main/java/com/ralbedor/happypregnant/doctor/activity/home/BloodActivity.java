/*
 * Shows the pregnant woman's blood pressure screen, whose CareMeasure view starts a measurement as
 * soon as the screen is created.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.view.home.CareMeasure;

public class BloodActivity extends BaseToolBarActivity {
    @BindView(R.id.blood_caremeasure)
    CareMeasure careMeasure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood);
        // Keeps the display awake while the measurement runs, because the screen is meant to be
        // watched without being touched.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, getString(R.string.pregnant_women_pressure));
        // The measurement starts right after binding, because careMeasure is null until
        // ButterKnife.bind has run.
        careMeasure.startMeasure(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        careMeasure.sendStartCommand();
    }
}
