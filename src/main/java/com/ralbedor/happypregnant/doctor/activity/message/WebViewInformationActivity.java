/*
 * Shows the activity_activitymessagelayout screen under a toolbar with a fixed activity-details
 * title.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

public class WebViewInformationActivity extends BaseToolBarActivity{


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_activitymessagelayout);
    ButterKnife.bind(this);
    // The title is passed as a literal string rather than as a resource id.
    initToolBar(R.id.toolbar,R.id.toolbar_title, "活动详情");
  }
}
