/*
 * Shows a single message in a title-less dialog and closes it when the user taps either the
 * confirm button or the cancel image. The constructor builds the whole view tree, so callers only
 * need show() and dismiss(). Both check isShowing() first, so calling either twice in a row does
 * nothing extra.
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
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

public class BindRemindDialog implements View.OnClickListener {
    Context context;
    private Dialog dialog;
    /**
     * 0xFFFFFF has a zero alpha byte, so the ColorDrawable built from it paints fully transparent
     * white rather than opaque white.
     */
    private final int whiteColor = 0xFFFFFF;
    protected LoadingDialog loadingView;

    private TextView contentText;
    private Button confirmButton;
    private ImageView cancelImage;

    public BindRemindDialog(Context context,String text) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
creatView(context,text);
    }

    private void creatView(Context context,String text) {
        Window window = dialog.getWindow();
        // requestFeature has to run before setContentView at the end of this method, because the
        // platform throws once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(whiteColor));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's own layout attributes are dropped and the
        // wrap-content params passed to setContentView size it instead.
        View view = inflater.inflate(R.layout.dialog_bind_remind, null);
        contentText = (TextView) view.findViewById(R.id.bind_remind_text_content);
        contentText.setText(text);
        confirmButton = (Button) view.findViewById(R.id.bind_remind_button_know);
        confirmButton.setOnClickListener(this);
        cancelImage = (ImageView) view.findViewById(R.id.bind_remind_image_cancel);
        cancelImage.setOnClickListener(this);
        dialog.setContentView(view, params);
    }


    @Override
    public void onClick(View view) {
        // Both tappable views give the same result, and no callback tells the caller which one was
        // used.
        if (view == cancelImage||view==confirmButton) {
            dismiss();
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

}
