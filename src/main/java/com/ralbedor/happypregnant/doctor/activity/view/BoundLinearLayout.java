package com.ralbedor.happypregnant.doctor.activity.view;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class BoundLinearLayout extends LinearLayout {
  public BoundLinearLayout(Context context) {
    super(context);
    // Runs in the base constructor, before a subclass constructor inflates anything.
    ButterKnife.bind(this, this);
  }
}
