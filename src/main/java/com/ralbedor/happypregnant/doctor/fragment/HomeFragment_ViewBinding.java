/*
 * Connects HomeFragment to its inflated layout. The constructor fills the fragment's view fields
 * from source and attaches debounced click listeners that forward to the fragment's handlers. The
 * head image is both a field and a click target, while the credentials label, the settings image
 * and the rank, comment and profit layouts are click targets only. unbind clears the fields and
 * detaches every listener, and it may run once.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.widget.RatingBarView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment, set to null by unbind; that null is how a repeated call is detected.
   */
  private HomeFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. Apart from the head image,
   * none of them has a field in the fragment.
   */
  private View credentialsView;

  private View headImageView;

  private View settingsView;

  private View rankLayoutView;

  private View commentLayoutView;

  private View profitLayoutView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails with the quoted field name if the id is missing or the
    // view has another type, so the layout must supply every id used here.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.home_text_doctor, "field 'mNameText'", TextView.class);
    target.mZCText = Utils.findRequiredViewAsType(source, R.id.home_text_zc, "field 'mZCText'", TextView.class);
    // The head image is looked up once and serves both as the field and as the click target.
    view = Utils.findRequiredView(source, R.id.home_image_head, "field 'mHeadImage' and method 'logoimageview'");
    target.mHeadImage = Utils.castView(view, R.id.home_image_head, "field 'mHeadImage'", ImageView.class);
    headImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoimageview();
      }
    });
    target.mRatingBarView = Utils.findRequiredViewAsType(source, R.id.home_rating_bar_score, "field 'mRatingBarView'", RatingBarView.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.home_info_text_comment, "field 'mCommentText'", TextView.class);
    target.mProfitText = Utils.findRequiredViewAsType(source, R.id.home_info_text_profit, "field 'mProfitText'", TextView.class);
    target.mRankText = Utils.findRequiredViewAsType(source, R.id.home_info_text_rank, "field 'mRankText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRecyclerView'", RecyclerView.class);
    target.srl_home = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srl_home'", SwipeRefreshLayout.class);
    // From here on the views are bound only for clicks, so only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.home_text_credentials, "method 'credentialsAction'");
    credentialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credentialsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_image_settings, "method 'button2'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button2();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_info_layout_rank, "method 'tab_01'");
    rankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab_01();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_info_layout_comment, "method 'tab_03'");
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tab_03();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_info_layout_profit, "method 'money_tab'");
    profitLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.money_tab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first means a second call throws instead of working on stale references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null and must not be used until the next binding.
    target.mNameText = null;
    target.mZCText = null;
    target.mHeadImage = null;
    target.mRatingBarView = null;
    target.mCommentText = null;
    target.mProfitText = null;
    target.mRankText = null;
    target.mRecyclerView = null;
    target.srl_home = null;

    // The listeners reach the fragment through target, so removing them breaks that link from the
    // views.
    headImageView.setOnClickListener(null);
    headImageView = null;
    credentialsView.setOnClickListener(null);
    credentialsView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    rankLayoutView.setOnClickListener(null);
    rankLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    profitLayoutView.setOnClickListener(null);
    profitLayoutView = null;
  }
}
