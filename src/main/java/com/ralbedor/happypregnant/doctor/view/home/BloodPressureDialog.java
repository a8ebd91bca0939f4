/*
 * Wraps an Android Dialog that asks for two blood pressure readings in two text fields and hands
 * both strings to a listener. The constructor builds the whole window once, and show and hide only
 * toggle it, so one instance can be reopened and keeps whatever was typed last time. The instance
 * is itself the click listener for the confirm button and the close image, and onClick tells them
 * apart by object identity.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

public class BloodPressureDialog implements View.OnClickListener {

    /**
     * ARGB value with a zero alpha byte, so the dialog window background is fully transparent.
     */
    private final int backgroundColor = 0x00ffffff;

    protected LoadingDialog widget;

    private Dialog dialog;

    private Button sureButton;

    private ImageView cancelImage;

    private EditText systolicEdit;

    private EditText ssyEdit;

    private OnBloodPressureConfirmListener callback;

    private Context context;

    public BloodPressureDialog(Context context, OnBloodPressureConfirmListener listener){

        dialog = new Dialog(context);
        dialog.setCancelable(true);

        callback = listener;
        this.context = context;

        Window dlgwindow = dialog.getWindow();

        // Must run before setContentView below, because Android rejects window feature requests
        // once content has been added.
        dlgwindow.requestFeature(Window.FEATURE_NO_TITLE);

        dlgwindow.setBackgroundDrawable(new ColorDrawable(
                backgroundColor));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's XML layout params are dropped; the wrap-content
        // params built above are applied instead when the view is set as content.
        View view = inflater.inflate(R.layout.dialog_blood_pressure,
                null);

        sureButton = (Button) view.findViewById(R.id.blood_pressure_button_sure);
        sureButton.setOnClickListener(this);

        cancelImage = (ImageView) view.findViewById(R.id.blood_pressure_image_cancel);
        cancelImage.setOnClickListener(this);

        systolicEdit = (EditText) view.findViewById(R.id.blood_pressure_input_systolic);
        ssyEdit = (EditText) view.findViewById(R.id.blood_pressure_input_ssy);

        dialog.setContentView(view, params);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton){
            // Both fields are trimmed first, so input made only of spaces counts as empty. The
            // first empty field shows a toast and leaves the dialog open.
            String systolicStr = systolicEdit.getText().toString().trim();
            String ssyStr = ssyEdit.getText().toString().trim();
            if(TextUtils.isEmpty(systolicStr)){
                Toast.makeText(context, "请输入舒张压", Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(ssyStr)){
                Toast.makeText(context, "请输入收缩压", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog closes only after a listener has received the values, so with a null
            // listener a confirm tap leaves it open. The values are passed on as raw strings and
            // are not parsed.
            if(callback!=null){
                callback.onConfirm(systolicStr,ssyStr);
                hide();
            }
        }else if(v == cancelImage){
            hide();
        }
    }

    /**
     * Does nothing if the dialog is already visible, so repeated calls don't stack show requests.
     */
    public void show(){
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    public void hide(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public interface OnBloodPressureConfirmListener{
        void onConfirm(String systolic, String ssy);
    }
}
