package com.ralbedor.happypregnant.doctor.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A row of stars showing a whole-number score.
 */
public class RatingBarView extends RatingBar {

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A bar that is not clickable only shows the score: touches do not change it. */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        setIsIndicator(!clickable);
    }

    /** Shows the given number of stars, filling them in one after another when animate is set. */
    public void setStar(int star, boolean animate) {
        if (animate) ObjectAnimator.ofFloat(this, "rating", 0, star).start();
        else setRating(star);
    }
}
