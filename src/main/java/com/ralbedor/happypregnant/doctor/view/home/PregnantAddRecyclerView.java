/*
 * A layout that, when shown, fills in a title and a list of strings from the caller and slides its
 * content panel up into place. Tapping the outer layout hides it again. The caller's selection
 * listener goes straight to the adapter, and nothing in this class hides the view when an item is
 * picked.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddRecyclerAdapter;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;

import java.util.List;

/**
 * 从底部弹出的选项列表
 */
public class PregnantAddRecyclerView extends RelativeLayout {

    @BindView(R.id.pregnant_add_recycler_text_title)
    TextView mTitleText;

    @BindView(R.id.pregnant_add_recycler_show)
    View mShowView;

    @BindView(R.id.pregnant_add_recycler_recycler)
    RecyclerView mRecyclerView;

    /**
     * Slide duration in milliseconds.
     */
    private final int animationDuration = 300;

    /**
     * Starting translationY of the panel, computed once at construction by passing 100 to
     * MoneyFormatter.dpToPx.
     */
    private int translationOffset;

    private PregnantAddRecyclerAdapter.OnItemSelectedListener chooseListener;

    public PregnantAddRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout and returns this view, so ButterKnife
        // searches the view's own tree for the bound ids.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.pregnant_add_recycler, this));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        translationOffset = MoneyFormatter.dpToPx(context, 100.0F);
    }

    public void show(PregnantAddRecyclerAdapter.OnItemSelectedListener listener, String title, List<String> items){
        setVisibility(VISIBLE);

        chooseListener = listener;

        mTitleText.setText(title);

        // A new adapter on each call replaces the previous list entirely.
        PregnantAddRecyclerAdapter adapter = new PregnantAddRecyclerAdapter(items, chooseListener);
        mRecyclerView.setAdapter(adapter);

        // 动画效果
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mShowView, "translationY", translationOffset, 0);
        // The animator slides mShowView from translationOffset pixels below its resting spot up to
        // 0 over 300 ms.
        translationAnimator.setDuration(animationDuration);
        translationAnimator.start();
    }

    @OnClick(R.id.pregnant_add_recycler_layout)
    public void dismissAction(){
        // Hides instantly with no reverse animation. mShowView keeps translation 0 until the next
        // show resets it.
        setVisibility(GONE);
    }



}
