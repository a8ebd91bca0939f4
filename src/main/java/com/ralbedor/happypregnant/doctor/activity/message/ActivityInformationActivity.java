/*
 * Loads one list of messages through MessageModulePresenter and shows it in a vertical
 * RecyclerView. onCreate binds the views, sets the toolbar and starts the request. The presenter
 * then calls back showMessage with the result, or showError. Because showError does nothing, a
 * failed load leaves the list empty.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.adapter.NoticeListAdapter;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageView;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.MessageModulePresenter;

public class ActivityInformationActivity extends BaseToolBarActivity implements MessageView {
    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;
    MessageModulePresenter activityInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activitymessagelayout);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar,R.id.toolbar_title,"活动消息");
        activityInfoPresenter = new MessageModulePresenter(this);
        activityInfoPresenter.loadMessageModule("202","0");
    }

    @Override
    public void showError(String error) {
    }

    @Override
    public void showMessage(MessageModule messageModule, String type) {
        // A new adapter and layout manager are built on every result, so a repeated call replaces
        // the list instead of adding to it.
        NoticeListAdapter adapter = new NoticeListAdapter(this, messageModule.getList());
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(adapter);
    }
}
