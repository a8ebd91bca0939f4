/*
 * Edit screen for a doctor's introduction text. It opens with the text passed in the "value"
 * extra. On submit it returns the edited text to the caller under the same key with result code
 * 10; if the field is empty, it shows a toast and stays open.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

public class DoctorIntroduceActivity extends BaseToolBarActivity {

    @BindView(R.id.doctor_introduce_edit) EditText mEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_introduce);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, getString(R.string.doctor_introduce));

        // A missing or empty extra leaves the field as the layout defines it.
        String  value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(value))
            mEditText.setText(value);
    }

    @OnClick(R.id.doctor_introduce_submit)
    public void submitDoctorIntroduceAction(){
        String v = mEditText.getText().toString();
        // Only an empty field is refused; text made only of spaces passes, because
        // TextUtils.isEmpty checks length alone.
        if (TextUtils.isEmpty(v)){
            showNonEmptyToast(getString(R.string.doctor_introduce_first));
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("value", v);
        setResult(10, intent);
        finish();
    }
}
