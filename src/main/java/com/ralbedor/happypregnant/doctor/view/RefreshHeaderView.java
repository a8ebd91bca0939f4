/*
 * A refresh header that inflates its own layout and starts or stops the frame animation on that
 * layout's image in the a and b overrides. Both changes wait for the image's next pre-draw pass
 * and run only once.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.ralbedor.happypregnant.doctor.R;

import ldy.com.baserecyclerview.refresh.BaseHeaderView;

public class RefreshHeaderView extends BaseHeaderView {

    private ImageView refreshImage;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    /**
     * The shorter constructors pass null attributes and a zero default style down to the
     * three-argument one, which does all the setup.
     */
    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.refresh_header_view, this);
        refreshImage = (ImageView) findViewById(R.id.refresh_header_view_image_refresh);
    }

    @Override
    public void a() {
        // The image background must be an AnimationDrawable, or the cast below throws
        // ClassCastException when the pre-draw pass runs.
        refreshImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes it fire only once, and returning true lets
                // that frame draw.
                refreshImage.getViewTreeObserver().removeOnPreDrawListener(this);
                ((AnimationDrawable) refreshImage.getBackground()).start();
                return true;
            }
        });
    }

    @Override
    public void b() {
        refreshImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                refreshImage.getViewTreeObserver().removeOnPreDrawListener(this);
                ((AnimationDrawable) refreshImage.getBackground()).stop();
                return true;
            }
        });
    }
}
