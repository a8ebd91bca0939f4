/*
 * An overlay panel that lists entries from WithDrawCashAdapter in a RecyclerView. It slides its
 * content up from below when shown and hides at once when the mask area is tapped. ButterKnife
 * binds the views in the constructor, and the list stays empty until setData supplies entries and
 * a click listener.
 */
package com.ralbedor.happypregnant.doctor.view;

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
import com.ralbedor.happypregnant.doctor.adapter5.WithDrawCashAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;

import java.util.List;

public class WithDrawCashStyle extends RelativeLayout {

  private final int duration = 500;

  @BindView(R.id.with_draw_cash_style_text_title)
  TextView mTitleText;
  @BindView(R.id.with_draw_cash_style_layout_value)
  View mContainerLayout;
  @BindView(R.id.with_draw_cash_style_recyclerview)
  RecyclerView mRecyclerView;

  public WithDrawCashStyle(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this as root returns this view itself, so ButterKnife binds against the panel
    // and its new children.
    ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.with_draw_cash_style, this));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

  }

  @OnClick(R.id.with_draw_cash_style_layout_mask)
  public void clickMaskAction() {
    hide();
  }

  public void setData(List<WithDrawCashModule.WithDrawCashData> dataList, WithDrawCashAdapter.OnWithDrawCashClickListener onWithDrawCashClickListener) {
    // Builds a new adapter on each call, so earlier data is replaced rather than appended.
    WithDrawCashAdapter withDrawCashAdapter = new WithDrawCashAdapter(getContext(), dataList, onWithDrawCashClickListener);
    mRecyclerView.setAdapter(withDrawCashAdapter);
  }

  public void show() {
    setVisibility(VISIBLE);
    // Example: a container 600 px tall starts 600 px below its resting place and reaches 0 after
    // 500 ms. If it has not been laid out yet, its height is 0 and nothing visibly moves.
    ObjectAnimator animator = ObjectAnimator.ofFloat(mContainerLayout, "translationY", mContainerLayout.getHeight(), 0);
    animator.setDuration(duration);
    animator.start();
  }

  public void hide() {
    // Hides with no animation. INVISIBLE keeps the panel in layout, so the container keeps its
    // height for the next show.
    setVisibility(INVISIBLE);
  }
}
