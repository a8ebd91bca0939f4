/*
 * Attaches PregnantDetailActivity's view fields and click handlers to views found under a root
 * view; the one-argument constructor uses the window's decor view. Each id is looked up as
 * required, cast to the field's type, and stored on the activity. Clicks on the menu container,
 * phone text and head image go through debouncing listeners. unbind reverses all of this, and
 * calling it a second time throws.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PregnantDetailActivity_ViewBinding implements Unbinder {
  private PregnantDetailActivity target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners. The head image
   * has no activity field, so this is its only reference.
   */
  private View viewChooseContainer;

  private View viewPhoneText;

  private View viewHeadImage;

  @UiThread
  public PregnantDetailActivity_ViewBinding(PregnantDetailActivity target) {
    // The decor view is the window's root, so any view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantDetailActivity_ViewBinding(final PregnantDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws rather than leaving the field null; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.pregnant_detail_my_choose_container, "field 'mChooseView' and method 'closeChooseMenu'");
    target.mChooseView = view;
    viewChooseContainer = view;
    // The debouncing listener drops rapid repeat clicks, so one tap closes the menu once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeChooseMenu();
      }
    });
    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_my_choose_layout_main, "field 'mMenuRecyclerView'", RecyclerView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_text_name, "field 'mNameText'", TextView.class);
    target.mYearText = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_text_year, "field 'mYearText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_detail_text_phone, "field 'mPhoneText' and method 'makePhoneAction'");
    // The phone view is both the mPhoneText field and the makePhoneAction target, so its type is
    // checked after lookup.
    target.mPhoneText = Utils.castView(view, R.id.pregnant_detail_text_phone, "field 'mPhoneText'", TextView.class);
    viewPhoneText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.makePhoneAction();
      }
    });
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_text_rest_address, "field 'mAddressText'", TextView.class);
    target.mGiveBirthText = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_text_give_birth_date, "field 'mGiveBirthText'", TextView.class);
    target.mAskTimeNextText = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_text_ask_time_next, "field 'mAskTimeNextText'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pregnant_detail_viewpager, "field 'mViewPager'", ViewPager.class);
    // The head image is bound only for its click and is never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.pregnant_detail_image_head, "method 'gotoInfoAction'");
    viewHeadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoInfoAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer points at its views after unbinding.
    target.mChooseView = null;
    target.mMenuRecyclerView = null;
    target.mNameText = null;
    target.mYearText = null;
    target.mPhoneText = null;
    target.mAddressText = null;
    target.mGiveBirthText = null;
    target.mAskTimeNextText = null;
    target.mTablayout = null;
    target.mViewPager = null;

    // The listeners hold the activity, so they are detached before the view references are
    // dropped.
    viewChooseContainer.setOnClickListener(null);
    viewChooseContainer = null;
    viewPhoneText.setOnClickListener(null);
    viewPhoneText = null;
    viewHeadImage.setOnClickListener(null);
    viewHeadImage = null;
  }
}
