/*
 * Draws page dots for a ViewPager. setViewPager copies the page count and current page, then
 * registers a listener that updates the current index and redraws. onDraw centers the row of dots
 * horizontally.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a ViewPager, one per page; the dot of the current page is filled.
 */
public class CircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // The pager must already have an adapter.
        count = viewPager.getAdapter().getCount();
        current = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot diameter is half the view height, and the centers sit four radii apart.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        // For example, width 200 and height 40 give a radius of 10 and a step of 40. With 3 dots,
        // x = (200-80)/2 = 60, so the dots sit at 60, 100 and 140.
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFF6F91 : 0xFFCCCCCC);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
