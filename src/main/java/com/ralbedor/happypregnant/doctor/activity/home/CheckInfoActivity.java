/*
 * Shows the first prenatal check record screen with its toolbar and nothing else.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

public class CheckInfoActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkinfo);
        // Binding runs before initToolbar, as in the other screens, even though this class has no
        // bound fields.
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "第一次产检记录");
    }
}
