/*
 * Takes written supervision text for one patient and sends it with the patient's id, name, ID card
 * and two phone numbers, all read from intent extras in onCreate. next() checks and submits
 * through the presenter, and the presenter's reply arrives at showCheckDetail or showError, where
 * both hide the loading dialog that next() showed.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.callback.CheckDetailView;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.CheckDetailPresenter;

public class AddSteeringActivity extends BaseToolBarActivity implements CheckDetailView {
    @BindView(R.id.editText)
    EditText editText;
    String patientId;
    String patientName;
    String idCard;
    String tel1;
    String tel2;
    CheckDetailPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_steering_add);
        ButterKnife.bind(this);
        // The name is read before initToolbar because the toolbar title is built from it.
        patientName = getIntent().getStringExtra("name");
        initToolbar(R.id.toolbar, R.id.toolbar_title, "督导(" + patientName + ")");
        patientId = getIntent().getStringExtra("pid");
        tel1 = getIntent().getStringExtra("tel1");
        tel2 = getIntent().getStringExtra("tel2");
        idCard = getIntent().getStringExtra("pIdCard");
        presenter = new CheckDetailPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, and the call still falls through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Text made only of whitespace counts as empty, because it is trimmed before the check.
     */
    @OnClick(R.id.next)
    public void next() {
        if (editText.getText().toString().trim().equals("")) {
            showToast("请输入督导内容");
            return;
        }
        loadingDialog.showLoading("添加督导中");
        // The text is trimmed again so that the value sent matches the one checked above.
        presenter.submitCheckDetail(patientId, tel1, tel2, editText.getText().toString().trim(), patientName, idCard, this);

    }

    /**
     * Stores patientId in SteeringActivity's static field before finishing, so that screen knows
     * which patient the supervision entry was added for.
     */
    @Override
    public void showCheckDetail(CheckDetailModule checkDetailModule) {
        loadingDialog.hideLoading();
        SteeringActivity.patientId = patientId;
        finish();
    }

    /**
     * The entered text stays in place after an error, so the user can resend it.
     */
    @Override
    public void showError(String message) {
        loadingDialog.hideLoading();
        showToast(message);
    }
}
