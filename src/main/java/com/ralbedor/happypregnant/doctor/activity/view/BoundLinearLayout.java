package com.ralbedor.happypregnant.doctor.activity.view;

import android.content.Context;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class BoundLinearLayout extends LinearLayout {
  public BoundLinearLayout(Context context) {
    super(context);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Runs after a subclass constructor has inflated its children.
    ButterKnife.bind(this, this);
  }
}
