/*
 * Pages through a list of drawable resource IDs. It creates a full-size ImageView for each page
 * when the pager asks for it and removes that view when the page is dropped.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    /**
     * Drawable resource IDs, one per page; the size of the list is the page count.
     */
    private List<Integer> images;

    public ImagePagerAdapter(List<Integer> images) {
        this.images = images;
    }


    /**
     * 获取当前窗体界面数
     */
    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object); // 删除页卡
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) { // 这个方法用来实例化页卡
        ImageView image = new ImageView(container.getContext());
        // FIT_XY stretches the drawable to the page bounds without keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageResource(images.get(position));
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);// 添加页卡
        return image;// 返回该对象，作为key
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison is enough here because instantiateItem returns the ImageView itself.
        return view == o;
    }

}
