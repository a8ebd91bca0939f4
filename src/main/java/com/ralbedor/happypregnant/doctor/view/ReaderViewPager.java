/*
 * A ViewPager that sets its scroller's instant flag for jumps of more than one page. It can also
 * install a transformer that keeps pages on the right side pinned in place. Each constructor
 * builds a PagerScrollHelper for this pager, and that helper supplies the PageScroller that
 * setCurrentItem toggles around the superclass call. initPageTransformer must be called
 * separately, because the constructors do not install it.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class ReaderViewPager extends ViewPager {
    private PagerScrollHelper depthTransformer;

    public ReaderViewPager(Context context) {
        this(context, null);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.depthTransformer = new PagerScrollHelper(this);
    }

    @Override
    public void setCurrentItem(int item) {
        // Calls with a single argument always ask for a smooth scroll. The distance check in the
        // two-argument version decides the rest.
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        PageScroller scroller = depthTransformer.getScroller();
        // Example: from page 2, item 5 gives a distance of 3 and takes the instant branch, while
        // item 3 gives a distance of 1 and takes the normal one.
        if (Math.abs(getCurrentItem() - item) > 1) {
            scroller.setInstant(true);
            super.setCurrentItem(item, smoothScroll);
            // Cleared right after the jump, so later swipes and one-page moves run with the flag
            // false.
            scroller.setInstant(false);
        } else {
            scroller.setInstant(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }

    public void initPageTransformer() {
        // Passing true reverses the drawing order, so pages earlier in the adapter are drawn over
        // later ones.
        this.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float scale = 0.75f;

            @Override
            public void transformPage(View page, float position) {
                Log.i("AAA", position + "");

                int width = page.getWidth();
                int height = page.getHeight();

                if (position < -1) { // [-Infinity,-1)
                    // 这页正处于左侧屏幕外
                    page.setAlpha(0);

                } else if (position <= 0) { // [-1,0]
                    // 从右向左滑动
                    page.setAlpha(1);
                    // Resets the properties the (0,1] branch sets, because the same page view
                    // moves between branches while the user swipes.
                    page.setTranslationX(0);
                    page.setScaleX(1);
                    page.setScaleY(1);
                    Log.i("T", position + "");
                } else if (position <= 1) { // (0,1]

                    // Example: with a width of 1080 and a position of 0.4, the page is shifted by
                    // -432. This exactly cancels the pager's own offset, so the page stays at x =
                    // 0 while the page to its left slides away over it.
                    Log.i("W", position + "");
                    // 从左向右滑动
                    page.setAlpha(1);
                    // 设置位移,设置位移后会发现从左往右滑动时,当前页在其他页之上
                    page.setTranslationX(-position * width);
                } else { // (1,+Infinity]
                    // 这页正处于右侧屏幕外
                    page.setAlpha(0);
                }
            }
        });
    }
}
