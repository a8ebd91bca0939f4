/*
 * Lists system messages. onCreate asks MessageModulePresenter for messages with the fixed
 * arguments "201" and "0", and showMessage fills the RecyclerView with a NoticeListAdapter over
 * the returned list.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.NoticeListAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.MessageModulePresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageView;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;

public class SystemInformationActivity extends BaseToolBarActivity implements MessageView {
    @BindView(R.id.consult_service_recycler)
    RecyclerView mRecylerView;
    MessageModulePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemmessagelayout);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,R.string.systemtitle);
        presenter=new MessageModulePresenter(this);
        // Requested once per creation of the screen; nothing here refreshes the list afterwards.
        presenter.loadMessageModule("201","0");
    }

    @Override
    public void showMessage(MessageModule module,String from) {
        // Each call builds a new adapter and layout manager, replacing whatever was shown before;
        // the from argument is not used.
        NoticeListAdapter adapter = new NoticeListAdapter(this,module.getList());
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.setAdapter(adapter);

        // 填充数据

    }

    @Override
    public void showError(String error) {

    }

}
