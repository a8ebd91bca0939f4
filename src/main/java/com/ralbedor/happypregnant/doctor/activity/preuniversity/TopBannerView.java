/*
 * Inflates special_top_banner as this LinearLayout's children when built from code, then runs
 * ButterKnife binding on the view itself.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;

public class TopBannerView extends LinearLayout {
    public TopBannerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.special_top_banner,this);
        ButterKnife.bind(this);
    }
}
