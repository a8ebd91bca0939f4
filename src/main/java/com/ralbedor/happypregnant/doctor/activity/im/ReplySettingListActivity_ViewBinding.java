/*
 * Binds ReplySettingListActivity's single RecyclerView field to the view with the matching id and
 * clears it on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ReplySettingListActivity_ViewBinding implements Unbinder {
  private ReplySettingListActivity target;

  @UiThread
  public ReplySettingListActivity_ViewBinding(ReplySettingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplySettingListActivity_ViewBinding(ReplySettingListActivity target, View source) {
    this.target = target;

    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.consult_service_recycler, "field 'mRecylerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplySettingListActivity target = this.target;
    // A repeated unbind throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecylerView = null;
  }
}
