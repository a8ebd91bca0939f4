/*
 * Binds the fields and click handlers of VideoDetailHeaderView. ButterKnife.bind finds this class
 * by its name and constructs it. The constructor finds each required view under the source,
 * assigns the six view fields, and attaches debouncing click listeners that call the five share
 * methods. unbind reverses all of this and may be called only once.
 */
package com.ralbedor.happypregnant.doctor.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class VideoDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VideoDetailHeaderView target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View shareWeixinView;
  private View shareSinaView;
  private View shareWeixinCircleView;
  private View shareQqView;
  private View shareQqZoneView;

  @UiThread
  public VideoDetailHeaderView_ViewBinding(VideoDetailHeaderView target) {
    // The header view is its own source because its children were inflated into it.
    this(target, target);
  }

  @UiThread
  public VideoDetailHeaderView_ViewBinding(final VideoDetailHeaderView target, View source) {
    this.target = target;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout and these fields must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_like_num = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tv_like_num'", TextView.class);
    target.iv_love = Utils.findRequiredViewAsType(source, R.id.iv_love, "field 'iv_love'", ImageView.class);
    target.ll_video_like = Utils.findRequiredViewAsType(source, R.id.ll_video_like, "field 'll_video_like'", LinearLayout.class);
    shareWeixinView = Utils.findRequiredView(source, R.id.iv_share_weixin, "method 'weixin'");
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap sends a single share message.
    shareWeixinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixin();
      }
    });
    shareSinaView = Utils.findRequiredView(source, R.id.iv_share_sina, "method 'sina'");
    shareSinaView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sina();
      }
    });
    shareWeixinCircleView = Utils.findRequiredView(source, R.id.iv_share_weixin_circle, "method 'weixincircle'");
    shareWeixinCircleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixincircle();
      }
    });
    shareQqView = Utils.findRequiredView(source, R.id.iv_share_QQ, "method 'qq'");
    shareQqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qq();
      }
    });
    shareQqZoneView = Utils.findRequiredView(source, R.id.iv_share_QQzone, "method 'qqzone'");
    shareQqZoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqzone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailHeaderView target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_author = null;
    target.tv_content = null;
    target.tv_like_num = null;
    target.iv_love = null;
    target.ll_video_like = null;

    // Removing the listeners breaks the references from the views back to the target.
    shareWeixinView.setOnClickListener(null);
    shareWeixinView = null;
    shareSinaView.setOnClickListener(null);
    shareSinaView = null;
    shareWeixinCircleView.setOnClickListener(null);
    shareWeixinCircleView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqZoneView.setOnClickListener(null);
    shareQqZoneView = null;
  }
}
