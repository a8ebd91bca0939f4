/*
 * Puts a PageScroller into a ViewPager by reflection when built, then sends page changes through
 * setCurrentItem, so jumps of more than one page skip the animation while neighbouring pages still
 * slide.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.support.v4.view.ViewPager;

import java.lang.reflect.Field;

public class PagerScrollHelper {

    PageScroller scroller;
    ViewPager viewPager;

    public PagerScrollHelper(ViewPager viewPager) {
        this.viewPager = viewPager;
        initScroller();
    }

    public void setCurrentItemAnimated(int position) {
        setCurrentItem(position, true);
    }

    public PageScroller getScroller() {
        return scroller;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        // From page 0 to 3 the gap is 3, so instant is set for this call and cleared after it;
        // from 0 to 1 the normal 300 ms scroll runs.
        if (Math.abs(viewPager.getCurrentItem() - position) > 1) {
            scroller.setInstant(true);
            viewPager.setCurrentItem(position, smoothScroll);
            scroller.setInstant(false);
        } else {
            scroller.setInstant(false);
            viewPager.setCurrentItem(position, smoothScroll);
        }
    }

    /**
     * 改变viewpager动画时间
     */
    private void initScroller() {
        scroller = new PageScroller(viewPager.getContext());
        try {
            // Replaces the pager's private mScroller field; if this fails the trace is printed and
            // the pager keeps its own scroller, so the instant flag then has no effect.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}
