package com.ralbedor.happypregnant.doctor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures every row so it can sit inside a scrolling parent without scrolling
 * itself.
 */
public class NoScrollListview extends ListView {


    public NoScrollListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at full content height so the list does not scroll inside a scrolling parent
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,

                MeasureSpec.AT_MOST);

        // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two to
        // fit in the rest.
        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
