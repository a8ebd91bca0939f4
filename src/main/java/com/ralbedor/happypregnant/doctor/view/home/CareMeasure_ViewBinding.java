/*
 * Connects a CareMeasure screen to the views in its layout. The constructor looks up each view by
 * id, stores it in the matching CareMeasure field, and wires four clickable views to CareMeasure
 * methods. unbind reverses this by nulling the fields and removing the listeners, after which the
 * binding cannot be used again. Only the views that get a listener are also kept here, because
 * unbind needs them to detach it; the rest are reachable only through the target's fields.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class CareMeasure_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private CareMeasure target;

  /**
   * Kept so unbind can remove the click listener; it is the same object as target.mXueyaStartImage
   * until unbind.
   */
  private View xueyaStartImageView;

  private View testDoneView;

  private View pairView;

  private View againTextTitleView;

  @UiThread
  public CareMeasure_ViewBinding(CareMeasure target) {
    // The target is itself passed as the view root, so ids are searched inside CareMeasure's own
    // view tree.
    this(target, target);
  }

  @UiThread
  public CareMeasure_ViewBinding(final CareMeasure target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, when the id is
    // absent. A layout missing any of these ids therefore fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.check_care_messure_image_xueya, "field 'mXueyaStartImage' and method 'testblue'");
    target.mXueyaStartImage = view;
    xueyaStartImageView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first one's dispatch
    // has finished, so a double tap does not run testblue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.testblue();
      }
    });
    // Bound without a listener, so no copy is kept for unbind.
    target.health_measuring = Utils.findRequiredView(source, R.id.health_measuring, "field 'health_measuring'");
    view = Utils.findRequiredView(source, R.id.test_done, "field 'test_done' and method 'test_done'");
    target.test_done = view;
    testDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test_done();
      }
    });
    target.mMuteView = Utils.findRequiredView(source, R.id.check_care_messure_layout_mute, "field 'mMuteView'");
    view = Utils.findRequiredView(source, R.id.check_care_messure_image_pair, "field 'mPariView' and method 'startpair'");
    target.mPariView = view;
    pairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startpair();
      }
    });
    // findRequiredViewAsType also checks the view's class and throws if it isn't a TextView.
    target.check_care_messure_mute_middle_text_unit_cn = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_middle_text_unit_cn, "field 'check_care_messure_mute_middle_text_unit_cn'", TextView.class);
    target.check_care_messure_mute_middle_text_unit = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_middle_text_unit, "field 'check_care_messure_mute_middle_text_unit'", TextView.class);
    target.check_care_messure_mute_middle_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_middle_text_value, "field 'check_care_messure_mute_middle_text_value'", TextView.class);
    target.check_care_messure_mute_above_text_unit_cn = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_above_text_unit_cn, "field 'check_care_messure_mute_above_text_unit_cn'", TextView.class);
    target.check_care_messure_mute_above_text_unit = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_above_text_unit, "field 'check_care_messure_mute_above_text_unit'", TextView.class);
    target.check_care_messure_mute_above_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_above_text_value, "field 'check_care_messure_mute_above_text_value'", TextView.class);
    target.check_care_messure_mute_bottom_text_unit_cn = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_bottom_text_unit_cn, "field 'check_care_messure_mute_bottom_text_unit_cn'", TextView.class);
    target.check_care_messure_mute_bottom_text_unit = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_bottom_text_unit, "field 'check_care_messure_mute_bottom_text_unit'", TextView.class);
    target.check_care_messure_mute_bottom_text_value = Utils.findRequiredViewAsType(source, R.id.check_care_messure_mute_bottom_text_value, "field 'check_care_messure_mute_bottom_text_value'", TextView.class);
    target.remind_testing_title = Utils.findRequiredViewAsType(source, R.id.remind_testing_title, "field 'remind_testing_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.again_text_title, "field 'again_text_title' and method 'next_test'");
    // Looked up as a plain View and cast separately: the raw reference is needed for the listener,
    // and the typed one for the field.
    target.again_text_title = Utils.castView(view, R.id.again_text_title, "field 'again_text_title'", TextView.class);
    againTextTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_test();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareMeasure target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added to the constructor
    // needs a matching line here.
    target.mXueyaStartImage = null;
    target.health_measuring = null;
    target.test_done = null;
    target.mMuteView = null;
    target.mPariView = null;
    target.check_care_messure_mute_middle_text_unit_cn = null;
    target.check_care_messure_mute_middle_text_unit = null;
    target.check_care_messure_mute_middle_text_value = null;
    target.check_care_messure_mute_above_text_unit_cn = null;
    target.check_care_messure_mute_above_text_unit = null;
    target.check_care_messure_mute_above_text_value = null;
    target.check_care_messure_mute_bottom_text_unit_cn = null;
    target.check_care_messure_mute_bottom_text_unit = null;
    target.check_care_messure_mute_bottom_text_value = null;
    target.remind_testing_title = null;
    target.again_text_title = null;

    // Removing the listeners drops the anonymous classes that hold the target, so these views no
    // longer reach CareMeasure after unbind.
    xueyaStartImageView.setOnClickListener(null);
    xueyaStartImageView = null;
    testDoneView.setOnClickListener(null);
    testDoneView = null;
    pairView.setOnClickListener(null);
    pairView = null;
    againTextTitleView.setOnClickListener(null);
    againTextTitleView = null;
  }
}
