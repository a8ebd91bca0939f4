/*
 * Collects a reply template and submits it: next() rejects blank text, shows a loading dialog and
 * passes the text to a MoneyInfoPresenter, which answers through the MoneyInfoView callbacks. On
 * success the screen shows a toast and closes; on error it hides the dialog and shows a toast,
 * keeping the text for another try.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.MoneyInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.MoneyInfoPresenter;

/**
 * 新增模板聊天
 */

public class AddReplyActivity extends BaseToolBarActivity implements MoneyInfoView{


    @BindView(R.id.editText)
    EditText editText;

    /**
     * Created in onCreate with this activity as its view; results come back through showMoneyInfo
     * and showError.
     */
    private MoneyInfoPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply_add);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,"新增模板");
        presenter = new MoneyInfoPresenter(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen without submitting anything.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    // 下一步
    @OnClick(R.id.next)
    public void next(){

        // Whitespace-only text such as "   " counts as empty, but the untrimmed text is what gets
        // sent.
        if(editText.getText().toString().trim().equals("")){
            showToast("请输入模板内容");
            return;
        }
        loadingDialog.show("添加新模板中");
        presenter.loadMoneyInfoByUser(this,editText.getText().toString());
    }


    @Override
    public void showMoneyInfo(MoneyInfoModule moneyInfoModule) {
        showToast("添加成功");
        finish();
    }

    @Override
    public void showError(String moneyInfoModule) {
        loadingDialog.dismiss();
        showToast("添加失败");
    }
}
