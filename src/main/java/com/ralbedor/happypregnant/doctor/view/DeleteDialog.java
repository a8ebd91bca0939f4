/*
 * Shows a title-less dialog with title text supplied by the caller. Tapping either the cancel
 * image or the confirm button closes it, and confirm alone then calls an optional
 * OnConfirmListener. The listener is set through setOnConfirmListener and read at click time, so
 * it can be attached at any point before the user taps.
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
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

public class DeleteDialog implements View.OnClickListener {
    private Dialog dialog;
    /**
     * 0xFFFFFF has no alpha bits set, so the window background it produces is transparent.
     */
    private final int whiteColor = 0xFFFFFF;
    private ImageView cancelImage;
    private Button sureButton;
    private TextView titleText;
    private OnConfirmListener listener;

    public DeleteDialog(Context context,String title) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        creatView(context,title);
    }

    private void creatView(Context context,String title) {
        Window window = dialog.getWindow();
        // Has to come before setContentView at the end of this method, or the platform throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(whiteColor));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_delete, null);
        titleText=(TextView)view.findViewById(R.id.delete_text_title);
        titleText.setText(title);
        cancelImage = (ImageView) view.findViewById(R.id.delete_image_cancel);
        sureButton = (Button) view.findViewById(R.id.delete_text_sure);
        cancelImage.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        dialog.setContentView(view, params);
    }


    @Override
    public void onClick(View view) {
        if (view == cancelImage) {
            dismiss();
        } else if (view == sureButton) {
            // Dismisses first, so the dialog is already closing when onConfirm runs. Without a
            // listener the tap still visibly closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }


}
