/*
 * Lets the user type an organization name and returns it to the calling activity. On the button
 * press, the trimmed text is checked for blank input and the keyboard is hidden. The name is then
 * sent back under the "ModelName" extra with result code 32, and the activity finishes.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

/**
 * 添加
 */

public class AddModelActivity extends BaseToolBarActivity {


    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.next)
    Button next;

    String tempName, tempCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steering_add);
        ButterKnife.bind(this);
        setupToolbar(R.id.toolbar, R.id.toolbar_title, "添加机构");
        editText.setHint("请输入机构名称");
        next.setText("完成");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes without setting a result. super is still called for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.next)
    public void next() {

        // Text made only of spaces trims to empty and is rejected like an empty field.
        if (editText.getText().toString().trim().equals("")) {
            showMessage("请输入机构名称");
            return;
        }

        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before finish so it does not stay open over the calling screen.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        Intent intent = new Intent();
        intent.putExtra("ModelName", editText.getText().toString().trim());
        // The caller must check for result code 32, not RESULT_OK, to read the name.
        setResult(32, intent);
        finish();
    }
}
