/*
 * Connects a VisitAfterInfoActivity to the views in its layout. The constructor looks up each
 * required view by id and stores a typed reference in the activity's fields. It also attaches
 * debounced click listeners that forward to the activity's handler methods. The bare View of each
 * clickable view is kept here so that unbind can detach its listener later. unbind reverses the
 * binding once; a second call throws. The phone number view is both a field and a click target.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class VisitAfterInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private VisitAfterInfoActivity target;

  /**
   * Views held here exist only so unbind can remove their listeners; of these, only phonenum is
   * also assigned to an activity field.
   */
  private View viewPhonenum;

  private View viewLogo;

  private View viewAddnewcheck;

  private View viewAddnewbaby;

  private View viewCelltab;

  private View viewIdLost;

  @UiThread
  public VisitAfterInfoActivity_ViewBinding(VisitAfterInfoActivity target) {
    // Searches the whole window's decor view, so the activity must already have called
    // setContentView, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitAfterInfoActivity_ViewBinding(final VisitAfterInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another class, so a layout change fails at bind time rather than as a later
    // NullPointerException.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", ViewPager.class);
    target.moreview = Utils.findRequiredViewAsType(source, R.id.moreview, "field 'moreview'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.consult_service_item_text_age_gender, "field 'age'", TextView.class);
    target.lasttime = Utils.findRequiredViewAsType(source, R.id.lasttime, "field 'lasttime'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.phonenum, "field 'phonenum' and method 'celltab1'");
    target.phonenum = Utils.castView(view, R.id.phonenum, "field 'phonenum'", TextView.class);
    viewPhonenum = view;
    // DebouncingOnClickListener drops rapid repeat clicks until the pending one has been handled,
    // so a quick double tap does not run celltab1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.celltab1();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.birthtext = Utils.findRequiredViewAsType(source, R.id.birthtext, "field 'birthtext'", TextView.class);
    target.nextvisittime = Utils.findRequiredViewAsType(source, R.id.nextvisittime, "field 'nextvisittime'", TextView.class);
    // logo has no activity field; only the listener and viewLogo keep it.
    view = Utils.findRequiredView(source, R.id.logo, "method 'logo'");
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logo();
      }
    });
    view = Utils.findRequiredView(source, R.id.addnewcheck, "method 'id_addpresinfo'");
    viewAddnewcheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_addpresinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.addnewbaby, "method 'addnewbaby'");
    viewAddnewbaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addnewbaby();
      }
    });
    view = Utils.findRequiredView(source, R.id.celltab, "method 'celltab'");
    viewCelltab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.celltab();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_lost, "method 'lost_click'");
    viewIdLost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lost_click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitAfterInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit null view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial run leaves the guard armed.
    this.target = null;

    target.mViewPager = null;
    target.moreview = null;
    target.mTabLayout = null;
    target.title = null;
    target.age = null;
    target.lasttime = null;
    target.phonenum = null;
    target.address = null;
    target.birthtext = null;
    target.nextvisittime = null;

    // Removing each listener drops the anonymous class's reference to target, so views that
    // outlive the binding do not keep the activity reachable.
    viewPhonenum.setOnClickListener(null);
    viewPhonenum = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewAddnewcheck.setOnClickListener(null);
    viewAddnewcheck = null;
    viewAddnewbaby.setOnClickListener(null);
    viewAddnewbaby = null;
    viewCelltab.setOnClickListener(null);
    viewCelltab = null;
    viewIdLost.setOnClickListener(null);
    viewIdLost = null;
  }
}
