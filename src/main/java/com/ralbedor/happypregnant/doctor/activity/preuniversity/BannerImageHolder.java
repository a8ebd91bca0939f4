/*
 * Supplies the view for each ConvenientBanner page: an ImageView stretched to fill its bounds that
 * shows a default banner until UpdateUI loads a String URL into it with Picasso.
 */
package com.ralbedor.happypregnant.doctor.activity.preuniversity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.ralbedor.happypregnant.doctor.R;
import com.squareup.picasso.Picasso;

public class BannerImageHolder implements Holder<Object> {

    /**
     * Set by createView and used by UpdateUI as the Picasso target, so createView must run first.
     */
    ImageView bannerImage;

    @Override
    public View createView(Context context) {
        bannerImage = new ImageView(context);
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        bannerImage.setImageResource(R.drawable.common_default_banner);
        return bannerImage;
    }

    @Override
    public void UpdateUI(Context context, int position, Object data) {
        if (data != null) {
            if (data instanceof Integer) {
            } else if (data instanceof String) {
                Picasso.with(context).load((String) data).into(bannerImage);

            }
        }
    }
}
