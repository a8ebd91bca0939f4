/*
 * Wraps an AlertDialog with caller-supplied title, message and button texts. The cancel button
 * only dismisses the dialog.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A question with a cancel and a confirm button; confirming calls the listener.
 */
public class ConfirmDialog {
    private final AlertDialog dialog;
    /**
     * Null until setConfirmListener is called. It is read at tap time, so it may be set after
     * construction.
     */
    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context, String title, String message, String cancelText, String okText) {
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // With no listener set, confirm only closes the dialog.
                        if (listener != null) listener.onConfirm();
                    }
                }).create();
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
