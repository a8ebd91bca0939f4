/*
 * Connects UserInfoActivity's annotated fields and click handlers to views under a given root:
 * each field is looked up by id and type-checked, and three clickable rows forward taps to
 * infoupdate, detailSkiful and detailIntroduce. The click views are kept so unbind can remove
 * their listeners after nulling every field; unbind clears target first, so a binding can be
 * released only once.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View viewSkiful;

  private View viewIntroduce;

  private View viewInfoupdate;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has the wrong type, so a layout edit fails here at bind time rather than later.
    target.title01 = Utils.findRequiredViewAsType(source, R.id.title01, "field 'title01'", TextView.class);
    target.info01 = Utils.findRequiredViewAsType(source, R.id.info01, "field 'info01'", TextView.class);
    target.logo0 = Utils.findRequiredViewAsType(source, R.id.logo0, "field 'logo0'", ImageView.class);
    target.hospitalinfo = Utils.findRequiredViewAsType(source, R.id.hospitalinfo, "field 'hospitalinfo'", TextView.class);
    target.cityinfo = Utils.findRequiredViewAsType(source, R.id.cityinfo, "field 'cityinfo'", TextView.class);
    target.roominfo = Utils.findRequiredViewAsType(source, R.id.roominfo, "field 'roominfo'", TextView.class);
    target.emailinfo = Utils.findRequiredViewAsType(source, R.id.emailinfo, "field 'emailinfo'", TextView.class);
    target.cardtext = Utils.findRequiredViewAsType(source, R.id.cardinfo, "field 'cardtext'", TextView.class);
    target.doc_state = Utils.findRequiredViewAsType(source, R.id.doc_state, "field 'doc_state'", ImageView.class);
    target.mSkifulValueText = Utils.findRequiredViewAsType(source, R.id.userinfo_text_skiful_value, "field 'mSkifulValueText'", TextView.class);
    target.mIntroduceValueText = Utils.findRequiredViewAsType(source, R.id.userinfo_text_introduce_value, "field 'mIntroduceValueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.infoupdate, "method 'infoupdate'");
    viewInfoupdate = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, which filters repeated taps delivered in the same pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_layout_skiful, "method 'detailSkiful'");
    viewSkiful = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailSkiful();
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_layout_introduce, "method 'detailIntroduce'");
    viewIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailIntroduce();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Calling unbind twice throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title01 = null;
    target.info01 = null;
    target.logo0 = null;
    target.hospitalinfo = null;
    target.cityinfo = null;
    target.roominfo = null;
    target.emailinfo = null;
    target.cardtext = null;
    target.doc_state = null;
    target.mSkifulValueText = null;
    target.mIntroduceValueText = null;

    // Listeners are removed so the retained views no longer call back into the activity.
    viewInfoupdate.setOnClickListener(null);
    viewInfoupdate = null;
    viewSkiful.setOnClickListener(null);
    viewSkiful = null;
    viewIntroduce.setOnClickListener(null);
    viewIntroduce = null;
  }
}
