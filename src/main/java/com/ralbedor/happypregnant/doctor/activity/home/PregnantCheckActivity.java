/*
 * Shows one pregnancy check as a list of rows. onCreate reads a url and a PregnantDetailItem from
 * the launching intent and hands the item's map and the url to a PregnantCheckPresenter built with
 * this activity as its PregnantCheckView. Results are rendered in showCheckData, and errors are
 * shown as a message in showError.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantCheckAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.PregnantCheckPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantCheckView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantCheckModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;

import java.util.ArrayList;
import java.util.Map;

public class PregnantCheckActivity extends BaseToolBarActivity implements PregnantCheckView {

    @BindView(R.id.pregnant_check_recycler)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_check);
        // Must follow setContentView, because binding looks up pregnant_check_recycler in the
        // layout just set.
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        PregnantDetailModule.PregnantDetailItem itemObject = (PregnantDetailModule.PregnantDetailItem) getIntent().getSerializableExtra("object");
        // Without both extras the method stops here with no title, layout manager or request, so
        // the screen stays blank.
        if (TextUtils.isEmpty(url) || null == itemObject) {
            return;
        }

        //设置标题
        setToolBar(R.id.toolbar, R.id.toolbar_title, getIntent().getStringExtra("name"));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The presenter is only held in this local; it is not kept in a field of the activity.
        PregnantCheckPresenter mPresenter = new PregnantCheckPresenter(this);
        mPresenter.loadPregnantCheck(this, itemObject.getMap(), url);
    }

    @Override
    public void showCheckData(PregnantCheckModule.PregnantCheckData data) {
        if (null == data)
            return;

        // Copies the entries of getShow() in the map's own iteration order, so rows appear in that
        // order. For example, a map with three entries yields three rows.
        ArrayList<Map.Entry<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : data.getShow().entrySet()) {
            list.add(entry);
        }

        // Each call builds a new adapter, which replaces any earlier one.
        PregnantCheckAdapter adapter = new PregnantCheckAdapter(this, list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }
}
