/*
 * Shows a three-page image guide in a swipeable pager with a dot indicator, and reveals the go
 * button only on the last page. The page list is built once in onCreate and shared with the page
 * listener, which compares the selected index against the list's size.
 */
package com.ralbedor.happypregnant.doctor.activity.init;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.ImagePagerAdapter;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.widget.CircleIndicator;

import java.util.ArrayList;

public class GuidActivity extends BaseToolBarActivity {
    @BindView(R.id.guide_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.guide_indicator)
    CircleIndicator mCircleIndicator;
    @BindView(R.id.guide_button_goto)
    Button mGotoButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);


        // Final so that the anonymous listener below can read its size.
        final ArrayList<Integer> images = new ArrayList<>();
        images.add(R.mipmap.guide_first);
        images.add(R.mipmap.guide_second);
        images.add(R.mipmap.guide_third);
        // Hidden up front because the pager starts on page 0, which is not the last of the three.
        mGotoButton.setVisibility(View.GONE);
        mViewPager.setAdapter(new ImagePagerAdapter(images));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 仅在最后一页显示进入按钮
                if(position == images.size() -1 ){
                    // With three images, only index 2 reaches this branch.
                    mGotoButton.setVisibility(View.VISIBLE);
                }else{
                    mGotoButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mCircleIndicator.setViewPager(mViewPager);
        // Selecting page 0 on a pager that is already at page 0 leaves the button hidden.
        mViewPager.setCurrentItem(0);

    }

    @OnClick(R.id.guide_button_goto)
    public void gotoNext() {
    }
}
