/*
 * Shows the version description in an AlertDialog with a resource title. The confirm button calls
 * onConfirm if a listener is set by then, and the dialog closes either way. The cancelable flag
 * governs both dismissal by back or outside touch and whether the later button is added, so with
 * false, confirm is the only button.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Tells of a new version with its description; confirming goes on to the update.
 */
public class UpdateDialog {
    private final Context context;
    private UpdateDialogListener listener;

    public interface UpdateDialogListener {
        void onConfirm();
    }

    public UpdateDialog(Context context) {
        this.context = context;
    }

    public void setUpdateDialogListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    /** A dialog that cannot be cancelled has no "later" button either. */
    public void showDialog(String desc, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.update_dialog_title)
                .setMessage(desc).setCancelable(cancelable)
                .setPositiveButton(R.string.update_dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read at click time, so with no listener the press only closes the
                        // dialog.
                        if (listener != null) listener.onConfirm();
                    }
                });
        if (cancelable) builder.setNegativeButton(R.string.update_dialog_later, null);
        builder.show();
    }
}
