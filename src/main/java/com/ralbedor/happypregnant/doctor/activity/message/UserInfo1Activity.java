/*
 * Shows the activity_userinfo1 layout under a toolbar titled with the informationtitle string,
 * binding views before the toolbar is set up.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

public class UserInfo1Activity extends BaseToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that binding and initToolBar can find their views in it.
        setContentView(R.layout.activity_userinfo1);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title, R.string.informationtitle);
    }
}
