/*
 * Builds a new AlertDialog around a new numeric EditText on every call to show. The typed text
 * goes to the listener only when confirm is pressed, and cancel delivers nothing. The listener is
 * read at click time, so setting it after show still takes effect; with no listener set, the input
 * is dropped.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Asks for a price in yuan (decimals allowed) under the given title and hands the typed text to the listener.
 */
public class PriceInputDialog {
    private final Context context;
    private OnPriceInputListener listener;

    public interface OnPriceInputListener {
        void onPriceInput(String price);
    }

    public PriceInputDialog(Context context) {
        this.context = context;
    }

    public void setOnPriceInputListener(OnPriceInputListener listener) {
        this.listener = listener;
    }

    public void show(String title) {
        // Declared final so the click listener below can read it when confirm is pressed.
        final EditText input = new EditText(context);
        // Allows digits and a decimal point but no sign. The text is passed on unchecked, so
        // confirming an empty field delivers an empty string.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setHint(R.string.price_input_hint);
        new AlertDialog.Builder(context).setTitle(title).setView(input)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onPriceInput(input.getText().toString());
                    }
                }).show();
    }
}
