/*
 * A form that records a pregnant woman as lost from follow-up. The reason comes from an inline
 * list view and the card status from a radio dialog, and both choices are shown in item rows.
 * submitAction sends the row values and the caller's "value", "name" and "id_card" extras to
 * RestAddressPresenter. The presenter reports back through showError, which shows a toast, or
 * hideLoading, which closes the form. The back key first hides the inline list if it is showing.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddRecyclerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.RestAddressPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantProgressView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddRecyclerView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;
import com.ralbedor.happypregnant.doctor.view.home.RadioInputDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class PregnantLoseActivity extends BaseToolBarActivity implements PregnantProgressView {

    @BindView(R.id.pregnant_lose_add_layout_recycler)
    PregnantAddRecyclerView mAddRecycler;
    @BindView(R.id.pregnant_lose_add_item_reason)
    PregnantItemView mUnWatchItemView;
    @BindView(R.id.pregnant_lose_add_item_tag)
    PregnantItemView mTagItemView;

    private RestAddressPresenter presenter;

    /**
     * Tags for the two pickers; pickerType is set to one of them each time a picker opens.
     */
    private final int unWatchType = 0;
    private final int deadTagType = 1;
    private int pickerType;
    /**
     * One dialog is created in onCreate and reused for every status pick.
     */
    private RadioInputDialog deadTagPicker;

    private PregnantAddRecyclerAdapter.OnItemSelectedListener unWatchListener =
            new PregnantAddRecyclerAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String item) {
                    // Hides the list once a reason is chosen and shows the choice in the reason
                    // row.
                    mAddRecycler.setVisibility(View.GONE);
                    mUnWatchItemView.setValueStr(item);
                }
            };

    private RadioInputDialog.RadioInputListener tagListener = new RadioInputDialog.RadioInputListener() {
        @Override
        public void onSelect(String content) {
            mTagItemView.setValueStr(content);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_lose_add);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.pregnant_fangshi_lose));
        presenter = new RestAddressPresenter(this);
        deadTagPicker = new RadioInputDialog(this);
    }

    @OnClick(R.id.pregnant_lose_add_item_tag)
    public void pickerDeadTag(){
        pickerType = deadTagType;
        String[] deadTags = getResources().getStringArray(R.array.pregnant_lose_dead_tag);
        // The resource array is wrapped in an ArrayList because both pickers take one.
        ArrayList<String> deadTagList = new ArrayList<String>(Arrays.asList(deadTags));
        deadTagPicker.show3(deadTagList, "信息卡状态", tagListener);
    }

    @OnClick(R.id.pregnant_lose_add_item_reason)
    public void pickerUnWatchReason(){
        pickerType = unWatchType;
        String[] arrays = getResources().getStringArray(R.array.pregnant_lose_unwatch);
        ArrayList<String> items = new ArrayList<String>(Arrays.asList(arrays));
        mAddRecycler.show(unWatchListener, "访视地址状态", items);
    }

    @OnClick(R.id.pregnant_lose_add_item_submit)
    public void submitAction(){
        // Sends whatever the rows hold when tapped. Name and id_card are null when the detail
        // screen had not loaded its info.
        presenter.submitRestAddress(this, getIntent().getStringExtra("value"),
                mUnWatchItemView.getValueStr(), mTagItemView.getValueStr(), getIntent().getStringExtra("name"), getIntent().getStringExtra("id_card"));
    }

    @Override
    public void onBackPressed() {
        // When the inline reason list is open, back only closes it and keeps the form.
        if (mAddRecycler.getVisibility() == View.VISIBLE){
            mAddRecycler.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void hideLoading() {
        // Closing returns to the detail screen, whose onResume requests the detail again.
        finish();
    }
}
