/*
 * Shows a confirm-or-cancel dialog with no title and reports the confirm tap through
 * OnSureListener, which is fixed at construction. The cancel image closes the dialog. The confirm
 * button only calls onSure and leaves the dialog open, so whoever should close it has to call
 * dismiss(), for example from that callback.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

public class ConsultFinishDialog implements View.OnClickListener {
    Context context;
    private Dialog dialog;
    private final int whiteColor = 0xFFFFFF;
    protected LoadingDialog loadingView;

    private Button sureButton;
    private ImageView cancelImage;
    /**
     * Required: onClick calls it without a null check, so a null listener makes the confirm tap
     * throw NullPointerException.
     */
    private OnSureListener listener;

    public ConsultFinishDialog(Context context,OnSureListener listener) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        this.listener=listener;
        creatView(context);
    }

    private void creatView(Context context) {
        Window window = dialog.getWindow();
        // Must come before setContentView below, which the platform enforces by throwing once
        // content has been set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(whiteColor));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_consult_finish, null);
        sureButton = (Button) view.findViewById(R.id.consult_finish_button_sure);
        sureButton.setOnClickListener(this);
        cancelImage = (ImageView) view.findViewById(R.id.consult_finish_image_cancel);
        cancelImage.setOnClickListener(this);
        dialog.setContentView(view, params);
    }


    @Override
    public void onClick(View view) {
        if (view == cancelImage) {
            dismiss();
        } else if (view == sureButton) {
          // Unlike the cancel branch, this does not dismiss, so the dialog stays visible until the
          // listener or another caller closes it.
          listener.onSure();
        }
    }

    /**
     * Guarded by isShowing, so repeated show() calls, like repeated dismiss() calls, have no
     * further effect.
     */
    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public interface OnSureListener{
        void onSure();
    }

}
