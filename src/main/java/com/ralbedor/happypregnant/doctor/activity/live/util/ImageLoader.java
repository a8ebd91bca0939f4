/*
 * Loads a network image into an ImageView with Picasso. The default resource is shown when there
 * is no URL, while the image loads, and if loading fails.
 */
package com.ralbedor.happypregnant.doctor.activity.live.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 加载网络图片，没有地址或加载中显示默认图
 */
public class ImageLoader {

    public static void display(Context context, ImageView imageView, String url, int defaultRes) {
        // A null or empty URL shows the default image directly and never starts a Picasso request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Picasso.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }
}
