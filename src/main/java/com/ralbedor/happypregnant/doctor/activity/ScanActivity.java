package com.ralbedor.happypregnant.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Reads a baby-card number, typed or sent by a barcode reader working as a keyboard, and returns it
 * with result code 0x0a under the extra "result". The caller's "position" extra is returned as well.
 */
public class ScanActivity extends BaseToolBarActivity {

    private EditText resultEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        initToolBar(R.id.toolbar, R.id.toolbar_title, "扫描新生儿卡号");
        resultEdit = (EditText) findViewById(R.id.scan_edit_result);
        findViewById(R.id.scan_button_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = resultEdit.getText().toString().trim();
                if (result.equals("")) {
                    showToast("请输入卡号");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("result", result);
                data.putExtra("position", getIntent().getStringExtra("position"));
                setResult(0x0a, data);
                finish();
            }
        });
    }
}
