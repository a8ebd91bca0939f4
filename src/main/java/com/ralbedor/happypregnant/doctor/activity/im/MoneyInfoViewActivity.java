/*
 * Shows the details of one deal record passed in the launching intent. For records whose order
 * type is not 1, it also fetches an account through MoneyInfoPresenter and shows it. onCreate
 * fills the text fields straight from the record and uses the order type to pick the toolbar title
 * and whether the account row is shown. showMoneyInfo fills the account text when the presenter
 * answers.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.MoneyInfoView;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DealRecordModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.MoneyInfoPresenter;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

/**
 * 明细
 */
public class MoneyInfoViewActivity extends BaseToolBarActivity implements MoneyInfoView{
    @BindView(R.id.text_0)
    TextView text_0;//金额
    @BindView(R.id.text_1)
    TextView text_1;//形式
    @BindView(R.id.text_2)
    TextView text_2;//类型
    @BindView(R.id.text_3)
    TextView text_3;//时间
    @BindView(R.id.text_4)
    TextView text_4;//订单编号
    @BindView(R.id.text_5)
    TextView text_5;//订单状态
    @BindView(R.id.text_6)
    TextView text_6;//备注

    @BindView(R.id.money_info_layout_account)
    View mAccountLayout;
    @BindView(R.id.money_info_text_account)
    TextView mAccountText;
    /**
     * Created only in the non-income branch of onCreate, so it stays null for order type 1.
     */
    private MoneyInfoPresenter accountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_info);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The "income_object" extra must be present and hold a DealRecordData, because the record
        // is read with no null check.
        DealRecordModule.DealRecordData objectData = (DealRecordModule.DealRecordData) intent.getSerializableExtra("income_object");
        String count = MoneyFormatter.format(objectData.getMoney());
        text_0.setText(count);
        text_1.setText(objectData.getOrderTypeValue());
        text_2.setText(objectData.getBusinessTypeValue());
        text_3.setText(DateUtils.formatIsoDateTime(objectData.getCreateTime()));
        text_4.setText(objectData.getOrderNumber());
        text_5.setText(objectData.getOrderStatusValue());
        text_6.setText("");
        // Any order type other than 1 takes the else branch, which shows the account row and
        // requests its content.
        if(objectData.getOrderType()==1){//收入 修改app_title
            initToolbar(R.id.toolbar,R.id.toolbar_title,getString(R.string.deal_record));
            mAccountLayout.setVisibility(View.GONE);
        }else{//支出
            initToolbar(R.id.toolbar,R.id.toolbar_title,"支出明细");
            mAccountLayout.setVisibility(View.VISIBLE);
            accountPresenter = new MoneyInfoPresenter(this);
            // The numeric id is turned into a string by concatenation before it is sent to the
            // presenter.
            accountPresenter.loadMoneyDetail(""+objectData.getId());
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the call still falls through to the
        // superclass.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showMoneyInfo(MoneyInfoModule money) {
        // Runs only after the loadMoneyDetail request started in onCreate, so it fills a row that
        // is already visible.
        mAccountText.setText(money.getEntity().getAccount());
    }
}
