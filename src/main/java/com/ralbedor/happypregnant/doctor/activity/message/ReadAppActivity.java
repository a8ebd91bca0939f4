package com.ralbedor.happypregnant.doctor.activity.message;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.UpdateVersionPresenter;

public class ReadAppActivity extends BaseToolBarActivity {
    @BindView(R.id.webview)
    WebView webview;

    private UpdateVersionPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,"新手必读");
        // The load comes after binding, since webview is null until ButterKnife.bind runs.
        webview.loadUrl("file:///android_asset/read.html");

    }

}
