/*
 * Shows a read-only card with the signed-in doctor's photo, name, title and hospital, closed by a
 * cancel image. All values are read from UserSession once, in the constructor. A later change to
 * the session therefore shows only in a new instance. show and hide just open and dismiss the same
 * dialog.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;
import com.squareup.picasso.Picasso;

public class CredentialsDialog implements View.OnClickListener {

    private ImageView headImage;
    private TextView nameText;
    private TextView levelText;
    private TextView orgnText;
    private ImageView cancelImage;
    private Dialog dialog;
    private Context context;

    protected LoadingDialog widget;

    /**
     * The alpha byte is zero, so the window background behind the layout is transparent.
     */
    private final int backgroundColor = 0xffffff;

    public CredentialsDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_pregnant_credentials, null);
        headImage = (ImageView) dialogView.findViewById(R.id.pregnant_credentials_image_head);
        nameText = (TextView) dialogView.findViewById(R.id.pregnant_credentials_text_name);
        levelText = (TextView) dialogView.findViewById(R.id.pregnant_credentials_text_level);
        orgnText = (TextView) dialogView.findViewById(R.id.pregnant_credentials_text_orgn);
        cancelImage = (ImageView) dialogView.findViewById(R.id.pregnant_add_behind_image_cancel);
        cancelImage.setOnClickListener(this);

        // getUserInfo is used without a null check, so the session must already hold a user when
        // this dialog is constructed.
        UserInfo info = UserSession.getInstance(context).getUserInfo();
        String headUrl = info.getHeadPicUrl();
        // Picasso loads only a non-empty URL; with no URL the image keeps whatever the layout
        // defines.
        if (!TextUtils.isEmpty(headUrl)) {
            Picasso.with(this.context).load(headUrl).into(headImage);
        }
        nameText.setText(info.getRealName());
        levelText.setText(info.getTitle());
        orgnText.setText(info.getHospital());

        dialog.setContentView(dialogView, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelImage) {
            hide();
        }
    }

    /**
     * Both show and hide check isShowing first, so repeated calls do nothing rather than showing
     * or dismissing the same dialog twice.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
