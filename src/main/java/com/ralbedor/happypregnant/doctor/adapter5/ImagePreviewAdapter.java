/*
 * Shows a list of ImageFile URLs as a preview. Each holder loads its image with Picasso through
 * widthScaler, which shrinks images at least as wide as the screen to exactly the screen width.
 * The b and a overrides delegate to newViewHolder and bindImage. The Activity from the constructor
 * supplies the screen width, and tapping any image finishes that Activity.
 */
package com.ralbedor.happypregnant.doctor.adapter5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ImageFile;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.List;

import cn.finalteam.doctor.a.e;

public class ImagePreviewAdapter extends e {

    private List<ImageFile> images;
    private Activity activity;

    /**
     * Given a 1080-pixel-wide screen, a 2160x1440 source has aspect 0.6667 and becomes 1080x720. A
     * 720-wide source is returned unchanged. A source exactly 1080 wide also goes through
     * createScaledBitmap at its own size.
     */
    Transformation widthScaler = new Transformation() {
        /**
         * 图片宽度不小于屏幕宽度时按屏幕宽度等比缩放
         */
        @Override
        public Bitmap transform(Bitmap source) {
            final DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int targetWidth = metrics.widthPixels;
            // A zero-width bitmap would make the height-to-width ratio divide by zero, so it is
            // passed through unchanged.
            if (source.getWidth() == 0) {
                return source;
            }

            //如果图片小于设置的宽度，则返回原图
            if (source.getWidth() < targetWidth) {
                return source;
            } else {
                //如果图片大小大于等于设置的宽度，则按照设置的宽度比例来缩放
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                // A very wide, flat image can round targetHeight down to 0, and createScaledBitmap
                // rejects zero sizes, so such images keep their original size.
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso expects the source to be recycled when a new bitmap is returned, but
                    // not when the same object comes back.
                    if (result != source) {
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }
        }
        // Picasso appends this key to cache keys, so transformed results are cached under one name
        // whatever the screen width.
        @Override
        public String key() {
            return "babyPrevoew";
        }
    };

    public ImagePreviewAdapter(Activity context, List<ImageFile> images) {
        super(context, images);
        this.activity = context;
        this.images = images;
    }

    @Override
    public e.a_2 b(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void a(e.a_2 holder, int position) {
        bindImage((ImagePreviewViewHolder)holder, position);
    }

    public ImagePreviewViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = d().inflate(R.layout.user_image_preview_item, null);
        return new ImagePreviewViewHolder(view);
    }

    public void bindImage(ImagePreviewViewHolder viewHolder, int position) {
        // The position indexes the same list that was handed to the superclass constructor.
        ImageFile imageFile = images.get(position);
        viewHolder.loadImage(imageFile.getUrl());
    }

    public class ImagePreviewViewHolder extends e.a_2 implements View.OnClickListener {

        private ImageView imageView;

        public ImagePreviewViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.user_image_preview_item_image);
            imageView.setOnClickListener(this);
        }

        public void loadImage(String url) {
            // An empty URL starts no load, so a reused holder keeps showing the image from its
            // previous binding.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "file://" + url;
            }
            Picasso.with(ImagePreviewAdapter.this.c()).load(url).transform(widthScaler).into(imageView);
        }

        @Override
        public void onClick(View v) {
            // Tapping the image closes the preview screen.
            activity.finish();
        }
    }
}
