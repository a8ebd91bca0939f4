/*
 * Reserves room after each child in getItemOffsets and paints a filled rectangle into exactly that
 * room in onDraw, so both methods must agree on the same size and the same side: the bottom edge
 * when orientation is 0, the right edge for any other value. onDraw walks only the children
 * currently attached to the RecyclerView, so only laid-out items get a line. The line's length is
 * the parent's width or height, less the parent's own padding and the two extra paddings.
 */
package com.ralbedor.happypregnant.doctor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A solid divider of the given colour and size after each item: under each row when orientation is
 * 0 (horizontal lines), right of each column otherwise; shortened by the two paddings.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int orientation, size, paddingStart, paddingEnd;

    public DividerDecoration(int orientation, int color, int size, int paddingStart, int paddingEnd) {
        this.orientation = orientation;
        this.size = size;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With size 2 and orientation 0, each row is laid out 2 pixels below the one before it,
        // and that gap is what onDraw fills.
        if (orientation == 0) outRect.set(0, 0, 0, size);
        else outRect.set(0, 0, size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 0) {
                // The line starts at the child's bottom edge and is size tall. For example, a
                // 480-wide parent with no padding and both paddings at 16 gives a line from x=16
                // to x=464.
                c.drawRect(parent.getPaddingLeft() + paddingStart, child.getBottom(),
                        parent.getWidth() - parent.getPaddingRight() - paddingEnd, child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), parent.getPaddingTop() + paddingStart,
                        child.getRight() + size, parent.getHeight() - parent.getPaddingBottom() - paddingEnd, paint);
            }
        }
    }
}
