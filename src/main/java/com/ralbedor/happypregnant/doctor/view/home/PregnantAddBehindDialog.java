/*
 * Shows a dialog with two text fields for a length and a width, and passes the trimmed strings to
 * a listener on confirm. The listener is given on each show call and replaces the previous one, so
 * one instance can serve several callers in turn. The window is built once in the constructor, and
 * show and hide only toggle its visibility, so typed text stays between openings.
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

/**
 * 输入长度和宽度
 */
public class PregnantAddBehindDialog implements View.OnClickListener {

    /**
     * A zero alpha byte makes the window background fully transparent.
     */
    private final int backgroundColor = 0x00ffffff;

    protected LoadingDialog widget;

    private Dialog dialog;

    private Button sureButton;

    private ImageView cancelImage;

    private EditText xEdit;

    private EditText yEdit;

    /**
     * Set only by show, so it stays null until the first show call.
     */
    private OnPregnantAddBehindConfirmListener callback;

    private Context context;

    public PregnantAddBehindDialog(Context context){

        dialog = new Dialog(context);
        dialog.setCancelable(true);

        this.context = context;

        Window dlgwindow = dialog.getWindow();

        // Has to precede setContentView, because feature requests fail after content is set.
        dlgwindow.requestFeature(Window.FEATURE_NO_TITLE);

        dlgwindow.setBackgroundDrawable(new ColorDrawable(
                backgroundColor));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_pregnant_add_behind,
                null);

        sureButton = (Button) view.findViewById(R.id.pregnant_add_behind_button_sure);
        sureButton.setOnClickListener(this);

        cancelImage = (ImageView) view.findViewById(R.id.pregnant_add_behind_image_cancel);
        cancelImage.setOnClickListener(this);

        xEdit = (EditText) view.findViewById(R.id.pregnant_add_behind_edit_x);
        yEdit = (EditText) view.findViewById(R.id.pregnant_add_behind_edit_y);

        dialog.setContentView(view, params);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton){
            // Trimmed, so spaces alone count as empty. The length is checked before the width, and
            // only the first missing one is reported by toast.
            String x = xEdit.getText().toString().trim();
            String y = yEdit.getText().toString().trim();
            if(TextUtils.isEmpty(x)){
                Toast.makeText(context, "请输入长度", Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(y)){
                Toast.makeText(context, "请输入宽度", Toast.LENGTH_SHORT).show();
                return;
            }
            // Closing depends on a listener being present, so show(null) gives a dialog that stays
            // open on confirm.
            if(callback!=null){
                callback.onConfirm(x,y);
                hide();
            }
        }else if(v == cancelImage){
            hide();
        }
    }

    public void show(OnPregnantAddBehindConfirmListener listener){
        callback = listener;
        // The listener is replaced even when the dialog is already showing, so a later caller
        // takes over any pending confirm.
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    public void hide(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public interface OnPregnantAddBehindConfirmListener {
        void onConfirm(String x, String y);
    }
}
