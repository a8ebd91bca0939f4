/*
 * Shows the cash withdrawal explanation by loading a fixed web page into the bound WebView under a
 * toolbar.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

/**
 * 提现说明
 */

public class CashInfoActivity extends BaseToolBarActivity {
    @BindView(R.id.mwebview)
    WebView mwebview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_info);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,"提现说明");
        // Loading starts right after binding, so mwebview is already assigned here; the page
        // address is fixed in code.
        mwebview.loadUrl("https://api.appservice.example/cs/cash");
    }
}
