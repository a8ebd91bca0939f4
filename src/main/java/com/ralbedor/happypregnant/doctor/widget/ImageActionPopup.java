package com.ralbedor.happypregnant.doctor.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ralbedor.happypregnant.doctor.R;

/**
 * The actions offered on a long-pressed image (save it), shown as a small popup at the touch point.
 */
public class ImageActionPopup extends PopupWindow {

    public ImageActionPopup(Context context, int elevation, int width, int height) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_image_action, null), width, height, true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        ViewCompat.setElevation(getContentView(), elevation);
    }

    public View findView(int id) {
        return getContentView().findViewById(id);
    }
}
