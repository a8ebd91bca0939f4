package com.ralbedor.happypregnant.doctor.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

/**
 * Base of the screens that bring their own Toolbar: the toolbar with a centred title and a back
 * arrow, short toasts and a loading dialog.
 */
public class BaseToolBarActivity extends AppCompatActivity {
    /** Some screens write the field with a capital L: both names hold the same dialog. */
    protected LoadingDialog loadingDialog, LoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDialog = loadingDialog = new LoadingDialog(this);
    }

    /** Makes the Toolbar the action bar with a back arrow and puts the title in the title view. */
    protected void initToolBar(int toolbarId, int titleId, String title) {
        setSupportActionBar((Toolbar) findViewById(toolbarId));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(titleId)).setText(title);
    }

    protected void initToolBar(int toolbarId, int titleId, int titleRes) { initToolBar(toolbarId, titleId, getString(titleRes)); }

    protected void initToolbar(int toolbarId, int titleId, String title) { initToolBar(toolbarId, titleId, title); }

    protected void initToolbar(int toolbarId, int titleId, int titleRes) { initToolBar(toolbarId, titleId, getString(titleRes)); }

    protected void setToolBar(int toolbarId, int titleId, String title) { initToolBar(toolbarId, titleId, title); }

    protected void setupToolbar(int toolbarId, int titleId, String title) { initToolBar(toolbarId, titleId, title); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 返回箭头关闭当前页面
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the text only when there is some. */
    public void showNonEmptyToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    public void showMessage(String msg) {
        showToast(msg);
    }
}
