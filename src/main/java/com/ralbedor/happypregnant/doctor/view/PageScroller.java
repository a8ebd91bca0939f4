/*
 * Scroller that is put into a ViewPager in place of its own, so page changes use a fixed duration
 * and a curve that starts fast and finishes slowly; the public instant flag makes the next scroll
 * finish at once.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * viewpager滚动辅助类
 */
public class PageScroller extends Scroller {

    private static final Interpolator interpolator;

    static {
        interpolator =
                new Interpolator() {
                    @Override
                    public float getInterpolation(float f) {
                        // Maps t to (t-1)^5 + 1, so 0 gives 0, 1 gives 1 and 0.5 gives 0.96875,
                        // which puts most of the motion early.
                        f -= 1.0f;

                        return f * f * f * f * f + 1.0f;
                    }
                };
    }

    public boolean instant;

    public void setInstant(boolean instant) {
        this.instant = instant;
    }

    public PageScroller(Context paramContext) {
        this(paramContext, interpolator);
    }

    public PageScroller(Context paramContext, Interpolator paramInterpolator) {
        super(paramContext, paramInterpolator);
    }

    /**
     * The requested duration is not used: the scroll takes 0 ms when instant is set and 300 ms
     * otherwise.
     */
    @Override
    public void startScroll(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        if (instant) {
            super.startScroll(paramInt1, paramInt2, paramInt3, paramInt4, 0);
        } else {
            super.startScroll(paramInt1, paramInt2, paramInt3, paramInt4, 300);
        }
    }
}
