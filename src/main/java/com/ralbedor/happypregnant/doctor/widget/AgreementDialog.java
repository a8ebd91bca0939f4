/*
 * Builds the agreement dialog once, at construction, and shows it on request. Only the agree
 * button has a listener.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Asks the user to accept the service agreement; accepting runs the given action.
 */
public class AgreementDialog {
    private final AlertDialog dialog;

    public AgreementDialog(Context context, final Runnable onAgree) {
        // The disagree button has a null listener, so it only dismisses the dialog.
        dialog = new AlertDialog.Builder(context).setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_content)
                .setNegativeButton(R.string.agreement_disagree, null)
                .setPositiveButton(R.string.agreement_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Runs when agree is tapped, and the dialog then closes on its own.
                        onAgree.run();
                    }
                }).create();
    }

    public void show() {
        dialog.show();
    }
}
