/*
 * Inflates the shared load_footer_container layout into itself when built in code, so the footer's
 * whole content comes from that layout.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ralbedor.happypregnant.doctor.R;

/**
 * 公用footer
 */
public class LoadFooterView extends RelativeLayout {

    public LoadFooterView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.load_footer_container, this);
    }
}
