/*
 * Manages three charge options, per visit, per week and per month, each with an on/off switch
 * image and a price label. onCreate asks ChargeSettingPresenter for the current setting, and
 * showChargeSetting copies it into the type, enabled and price fields and draws the switches.
 * Tapping a switch flips its fields and sends the new type to the presenter. Tapping a price row
 * records the option in tabIndex and opens PriceInputDialog, whose onPriceInput answer is checked,
 * shown and sent in fen. Errors are shown as toasts and trigger one reload.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.view.user.ChargeSettingView;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ChargeSettingModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.ChargeSettingPresenter;
import com.ralbedor.happypregnant.doctor.widget.PriceInputDialog;

/**
 *改费用设置页面
 */

public class ChargeSettingListActivity extends BaseToolBarActivity implements ChargeSettingView,PriceInputDialog.OnPriceInputListener{

    @BindView(R.id.rootview)
    View mRootView;

    @BindView(R.id.imageView4)
    ImageView imageView4;

    @BindView(R.id.m_flag1)
    ImageView m_flag1;

    @BindView(R.id.m_flag2)
    ImageView m_flag2;

    @BindView(R.id.money_01)
    TextView money_01;

    @BindView(R.id.money_02)
    TextView money_02;

    @BindView(R.id.money_03)
    TextView money_03;


    /**
     * Price entry dialog shared by all three price rows; tabIndex tells onPriceInput which row the
     * answer is for.
     */
    private PriceInputDialog tabBar;
    private ChargeSettingPresenter chargePresenter;
    /**
     * 0 per visit, 1 per week, 2 per month; set by click0, tab_02 and tab_03 just before the
     * dialog is shown.
     */
    private int tabIndex = 0;
    private String pendingText = "";
    /**
     * True while a load of the setting is in flight; showError reads it so a failing load does not
     * reload in a loop.
     */
    private boolean loading = false;

    /**
     * After a load or a tap, each enabled flag is true exactly when its type field is non-zero.
     */
    Boolean everyEnabled = true;
    Boolean week1Enabled = true;
    Boolean month1Enabled = true;

    int everyType = 0;
    int weekType = 0;
    int monthType = 0;

    /**
     * Prices in fen as read from the module; only showChargeSetting writes them.
     */
    int everyPrice = 0;
    int weekPrice = 0;
    int monthPrice = 0;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_setting);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,"收费设置");

        chargePresenter = new ChargeSettingPresenter(this);
        loading = true;
        chargePresenter.loadChargeSetting();

        tabBar = new PriceInputDialog(this);
        tabBar.setOnPriceInputListener(this);

    }

    @OnClick(R.id.imageView4)
    public void buttonclick()
    {

        // Flips the per-visit switch: on becomes off with type 0 and the right icon, off becomes
        // on with type 1 and the left icon, and then the new type goes to the presenter.
        if(everyEnabled)
        {
            everyEnabled = false;
            everyType = 0;
            imageView4.setImageResource(R.mipmap.icon_right);
        }
        else
        {
            everyEnabled = true;
            everyType = 1;
            imageView4.setImageResource(R.mipmap.icon_left);
        }
        chargePresenter.enableSetting(everyType);
    }

    @OnClick(R.id.m_flag1)
    public void m_flag1click()
    {

        if(week1Enabled)
        {
            week1Enabled = false;
            weekType = 0;
            m_flag1.setImageResource(R.mipmap.icon_right);
        }
        else
        {
            week1Enabled = true;
            weekType = 1;
            m_flag1.setImageResource(R.mipmap.icon_left);
        }

        // The weekly type goes through disableSetting, the monthly one through pauseSetting and
        // the per-visit one through enableSetting.
        chargePresenter.disableSetting(weekType);
    }

    @OnClick(R.id.m_flag2)
    public void m_flag2click()
    {

        if(month1Enabled )
        {
            month1Enabled = false;
            monthType = 0;
            m_flag2.setImageResource(R.mipmap.icon_right);
        }
        else
        {
            month1Enabled = true;
            monthType = 1;
            m_flag2.setImageResource(R.mipmap.icon_left);
        }

        chargePresenter.pauseSetting(monthType);
    }




    @OnClick(R.id.changepasswordtab)
    public void click0() {
        // tabIndex must be set before the dialog opens, because onPriceInput reads it only when
        // the user confirms a price.
        tabIndex = 0;
        tabBar.show("单次费用");
    }

    @OnClick(R.id.tab_02)
    public void tab_02(){
        tabIndex = 1;
        tabBar.show("包周费用");

    }
    @OnClick(R.id.home_info_layout_comment)
    public void tab_03(){
        tabIndex = 2;
        tabBar.show("包月费用");
    }





    @Override
    public void onLoadStart() {
    }



    @Override
    public void showChargeSetting(ChargeSettingModule.ChargeSettingData module) {
        loading = false;
        everyType = module.getIsEvery();
        weekType = module.getIsWeek();
        monthType = module.getIsMonth();
        everyEnabled = everyType != 0;
        week1Enabled = weekType != 0;
        month1Enabled = monthType != 0;

        everyPrice = module.getEveryPrice();
        weekPrice = module.getWeekPrice();
        monthPrice = module.getMonthPrice();


        // A disabled option gets the right icon and keeps whatever its price label already shows;
        // only enabled options get new price text.
        if(everyType == 0)
        {
            imageView4.setImageResource(R.mipmap.icon_right);
        }
        else
        {
            imageView4.setImageResource(R.mipmap.icon_left);
            // Division in double keeps the cents: 1250 shows "12.5元/次" and 1000 shows "10.0元/次".
            money_01.setText((double)(everyPrice)/100 + "元/次");

        }
        if(weekType == 0)
        {
            m_flag1.setImageResource(R.mipmap.icon_right);
        }
        else
        {
            m_flag1.setImageResource(R.mipmap.icon_left);
            money_02.setText((double)(weekPrice)/100 + "元/周");

        }
        if(monthType == 0)
        {
            m_flag2.setImageResource(R.mipmap.icon_right);
        }
        else
        {
            m_flag2.setImageResource(R.mipmap.icon_left);
            money_03.setText((double)(monthPrice)/100 + "元/月");

        }
    }

    @Override
    public void showError(String modules) {
        showToast(modules);
        // Reload once so the switches and prices match what the server holds.
        if (!loading) {
            loading = true;
            chargePresenter.loadChargeSetting();
        } else {
            // An error during a load lands here: the flag is cleared and no further reload starts,
            // so a failing server does not cause endless retries.
            loading = false;
        }
    }

    @Override
    public void onPriceInput(String message) {

            // Rejects null, empty and text longer than six characters: "12.5" passes and "1234567"
            // does not.
            if (message == null || message.isEmpty() || message.length() > 6) {
                showToast("您输入的价格不合法");
                return;
            }
            try {
                Double.parseDouble(message);
            } catch (NumberFormatException e) {
                showToast("您输入的价格不合法");
                return;
            }
            // 价格以分为单位提交
            if (tabIndex == 0) {
                // The label shows the typed text as it is, so "10" shows 10元/次, while
                // showChargeSetting would draw 10.0元/次.
                money_01.setText(message +"元/次");

                // Yuan to fen, for example "12.5" becomes 1250.
                int everyPrice_temp = (int) Math.round(Double.parseDouble(message) * 100);
                // Per-visit prices go through resumeSetting, weekly prices through deleteSetting
                // and monthly prices through updateSetting.
                chargePresenter.resumeSetting(everyPrice_temp);
            }

            if (tabIndex == 1) {
                money_02.setText(message +"元/周");

                // Rounding keeps binary fractions from losing a fen: 0.29 * 100 is 28.999...,
                // which a plain cast would cut to 28.
                int everyPrice_temp = (int) Math.round(Double.parseDouble(message) * 100);
                chargePresenter.deleteSetting(everyPrice_temp);

            }
            if (tabIndex == 2) {
                money_03.setText(message +"元/月");

                int everyPrice_temp = (int) Math.round(Double.parseDouble(message) * 100);
                chargePresenter.updateSetting(everyPrice_temp);
            }


    }


}
