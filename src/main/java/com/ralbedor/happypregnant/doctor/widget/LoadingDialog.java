/*
 * Wraps a title-less Dialog built from R.layout.dialog_loading, with one text line that is set
 * before each showing. show(msg) sets the text and then shows the dialog, and the three named
 * wrappers forward to show(msg) or dismiss. A touch outside the dialog does not close it.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

/**
 * A small dialog with a spinner and one line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    private TextView msgText;

    public LoadingDialog(Context context) {
        super(context);
        // The framework requires window features to be requested before content is added, so this
        // must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        msgText = (TextView) findViewById(R.id.loading_msg);
    }

    public void setLoadMsg(String msg) {
        msgText.setText(msg);
    }

    public void show(String msg) {
        setLoadMsg(msg);
        show();
    }

    public void showLoading(String msg) { show(msg); }

    public void hideLoading() { dismiss(); }

    public void dismissLoading() { dismiss(); }
}
