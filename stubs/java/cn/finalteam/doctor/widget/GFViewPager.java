// Stand-in for the image pager view of the cn.finalteam image pager: a ViewPager.
package cn.finalteam.doctor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class GFViewPager extends ViewPager {

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
