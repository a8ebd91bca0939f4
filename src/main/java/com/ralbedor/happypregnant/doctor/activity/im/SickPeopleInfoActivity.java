/*
 * Shows one consultation application passed in through the launching intent and lets the doctor
 * accept or refuse it. onCreate reads the serialized application and fills the header, the age and
 * gender line, the complaint text, the creation time and a four-column image grid. It creates the
 * presenter before any early return, so the click handlers always have one. The apply button and
 * the refuse dialog both hand the application id to that presenter. The activity acts as the
 * presenter's LoadingView, closing itself from either loading callback and toasting errors and
 * messages.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.ConsultImageAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.DocinfoPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.LoadingView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ConsultRefuseModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.ralbedor.happypregnant.doctor.view.ConsultRefuseDialog;
import com.squareup.picasso.Picasso;

public class SickPeopleInfoActivity extends BaseToolBarActivity  implements LoadingView, ConsultRefuseDialog.OnRefuseListener{
    @BindView(R.id.consult_service_text_name)
    TextView mApplyUserName;
    @BindView(R.id.consult_service_item_text_age_gender)
    TextView mAgeGenderText;
    @BindView(R.id.consult_service_image_header)
    ImageView mHeadImage;

    @BindView(R.id.sickinfo)
    TextView mSickinfo;

    @BindView(R.id.isickinfo_text_time)
    TextView mTimeText;
    @BindView(R.id.isickinfo_recyclerview_images)
    RecyclerView mImageRecyclerView;
    @BindView(R.id.apply_button)
    Button apply_button;
    /**
     * Null when the intent carried no application; the views then keep their layout defaults.
     */
    private ConsultApplyModule.ConsultApplyData consultApplyData;
    private DocinfoPresenter presenter;
    /**
     * Built lazily on the first menu selection and reused for later ones.
     */
    private ConsultRefuseDialog refuseDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isickinfo);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar,R.id.toolbar_title,"患者详情");

        Intent intent = getIntent();
        // A missing extra leaves this null, and the rest of the view setup is skipped.
        consultApplyData = (ConsultApplyModule.ConsultApplyData) intent.getSerializableExtra("consult_apply_object");
        presenter = new DocinfoPresenter(SickPeopleInfoActivity.this);
        if(consultApplyData == null ){
            return;
        }
        String headPhotoUrl = null;
        ConsultApplyModule.ConsultApplyMember member = consultApplyData.getMember();
        if(member != null){
            headPhotoUrl = member.getHeadPicUrl();
        }
        // Skipped for a null member or an empty URL, which leaves the layout's image in place.
        if(!TextUtils.isEmpty(headPhotoUrl)){
            Picasso.with(this).load(headPhotoUrl).transform(new CircleTransform()).into(mHeadImage);
        }
        mTimeText.setText(DateUtils.formatIsoDateTime(consultApplyData.getCreateTime()));
        mSickinfo.setText(consultApplyData.getConsultContent());
        mApplyUserName.setText(consultApplyData.getRealName());
        // Gender 1 and 2 prefix the text with a localized word and a space; any other value leaves
        // only the age. For example, age 28 with gender 0 gives "28" followed by the year-old
        // suffix.
        int gender = consultApplyData.getGender();
        String genderAgeText = "";
        if(gender == 1){
            genderAgeText += getString(R.string.gender_male) +" ";
        }else if(gender == 2 ){
            genderAgeText += getString(R.string.gender_female) +" ";
        }
        genderAgeText += consultApplyData.getAge() + getString(R.string.year_old);
        mAgeGenderText.setText(genderAgeText);
        mImageRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        ConsultImageAdapter adapter = new ConsultImageAdapter(this,consultApplyData);
        mImageRecyclerView.setAdapter(adapter);
    }
    @OnClick(R.id.apply_button)
    public void apply_button() {
        if(consultApplyData == null){
            return;
        }
        presenter.loadDocinfo(consultApplyData.getId());

    }

    @Override
    public void hideLoading() {
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showLoading() {
        finish();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow keeps its default handling; every other menu item opens the refuse
        // dialog.
        if(item.getItemId() ==android.R.id.home) return super.onOptionsItemSelected(item);
        if(refuseDialog==null){
            refuseDialog = new ConsultRefuseDialog(SickPeopleInfoActivity.this,SickPeopleInfoActivity.this);
        }
        refuseDialog.show();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.noagree,menu);
        return true;


    }

    @Override
    public void onRefuseSelected(ConsultRefuseModule.ConsultRefuseData data) {
        presenter.loadDocinfoByIds(consultApplyData.getId(),data.getId());
    }
}
