/*
 * Looks up RankFragment's seven views by id and stores them in its fields; unbind nulls all seven
 * and may run only once, throwing IllegalStateException on a second call.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class RankFragment_ViewBinding implements Unbinder {
  private RankFragment target;

  @UiThread
  public RankFragment_ViewBinding(RankFragment target) {
    // The target is also the source, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public RankFragment_ViewBinding(RankFragment target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.ranklist_recycler, "field 'mRecylerView'", RecyclerView.class);
    // The empty layout is bound with findRequiredView without a type, because the field is a plain
    // View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.rank_item_layout_empty, "field 'mEmptyView'");
    // Each typed lookup fails if its id is missing or the view is not of the given class, and the
    // message names the field.
    target.mLeftRankText = Utils.findRequiredViewAsType(source, R.id.rank_item_text_left_rank, "field 'mLeftRankText'", TextView.class);
    target.mRankValueText = Utils.findRequiredViewAsType(source, R.id.rank_item_text_right_rank, "field 'mRankValueText'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.rank_item_text_text_left_name, "field 'mNameText'", TextView.class);
    target.mLeftRankImage = Utils.findRequiredViewAsType(source, R.id.rank_item_image_left_rank, "field 'mLeftRankImage'", ImageView.class);
    target.mRightRankImage = Utils.findRequiredViewAsType(source, R.id.rank_item_image_right_rank, "field 'mRightRankImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the target's references to the bound views.
    target.mRecylerView = null;
    target.mEmptyView = null;
    target.mLeftRankText = null;
    target.mRankValueText = null;
    target.mNameText = null;
    target.mLeftRankImage = null;
    target.mRightRankImage = null;
  }
}
