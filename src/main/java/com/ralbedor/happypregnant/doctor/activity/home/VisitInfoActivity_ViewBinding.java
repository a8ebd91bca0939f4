/*
 * Wires VisitInfoActivity's ten view fields to its layout and routes clicks on the phone number
 * view to celltab through a debounced listener. Each lookup throws if its id is missing or has the
 * wrong class. unbind reverses this once, nulling the fields and the listener, and throws if
 * called again.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class VisitInfoActivity_ViewBinding implements Unbinder {
  private VisitInfoActivity target;

  /**
   * Held only so unbind can remove the click listener it was given.
   */
  private View viewPhonenum;

  @UiThread
  public VisitInfoActivity_ViewBinding(VisitInfoActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitInfoActivity_ViewBinding(final VisitInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.model_item_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.model_item_tab, "field 'mTabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.consult_service_item_text_age_gender, "field 'age'", TextView.class);
    // One lookup gives both the phonenum field and the view that triggers celltab, which dials the
    // number it displays.
    view = Utils.findRequiredView(source, R.id.phonenum, "field 'phonenum' and method 'celltab'");
    target.phonenum = Utils.castView(view, R.id.phonenum, "field 'phonenum'", TextView.class);
    viewPhonenum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.celltab();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.lasttime = Utils.findRequiredViewAsType(source, R.id.lasttime, "field 'lasttime'", TextView.class);
    target.birthtext = Utils.findRequiredViewAsType(source, R.id.birthtext, "field 'birthtext'", TextView.class);
    target.nextvisittime = Utils.findRequiredViewAsType(source, R.id.nextvisittime, "field 'nextvisittime'", TextView.class);
    // place is filled with the unit name by showPregnantDetail, so it must exist in this layout.
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInfoActivity target = this.target;
    // A second unbind fails here instead of on the null viewPhonenum below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.title = null;
    target.age = null;
    target.phonenum = null;
    target.address = null;
    target.lasttime = null;
    target.birthtext = null;
    target.nextvisittime = null;
    target.place = null;

    // Detaching the listener releases its reference to the activity.
    viewPhonenum.setOnClickListener(null);
    viewPhonenum = null;
  }
}
