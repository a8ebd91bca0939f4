package com.ralbedor.happypregnant.doctor.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a long text under its title, closed with one button.
 */
public class DetailDialog {
    private final Context context;

    public DetailDialog(Context context) {
        this.context = context;
    }

    public void showDetail(String title, String content) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
