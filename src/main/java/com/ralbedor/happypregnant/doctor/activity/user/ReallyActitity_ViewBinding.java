/*
 * Wires ReallyActitity to its layout. The constructor looks up each required view under a root
 * view, stores the typed ones in the activity's fields, and attaches debounced click listeners
 * that forward to the activity's handler methods. Views that only carry a click handler are kept
 * in private fields here, so that unbind can later detach their listeners. unbind reverses the
 * constructor: it nulls the activity's view fields and clears every listener, and it may run only
 * once per binding.
 */
package com.ralbedor.happypregnant.doctor.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class ReallyActitity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null to detect a second call.
   */
  private ReallyActitity target;

  /**
   * Click-target views are kept only so unbind can remove their listeners. Each one is assigned in
   * the constructor right after its lookup.
   */
  private View titleNameView;

  private View reallyCityView;

  private View skifulLayoutView;

  private View introduceLayoutView;

  private View stepNextView;

  private View headPicView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public ReallyActitity_ViewBinding(ReallyActitity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReallyActitity_ViewBinding(final ReallyActitity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent under
    // source. A layout missing any of these ids therefore fails binding at once instead of leaving
    // a null field.
    target.mRootView = Utils.findRequiredView(source, R.id.my_info_root, "field 'mRootView'");
    target.RellynameEdit = Utils.findRequiredViewAsType(source, R.id.really_yourname, "field 'RellynameEdit'", EditText.class);
    target.cardid = Utils.findRequiredViewAsType(source, R.id.cardid, "field 'cardid'", EditText.class);
    target.really_email = Utils.findRequiredViewAsType(source, R.id.really_email, "field 'really_email'", EditText.class);
    // title_name is both a field and a click target, so the view is looked up once, cast to Button
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'title_name' and method 'title'");
    target.title_name = Utils.castView(view, R.id.title_name, "field 'title_name'", Button.class);
    titleNameView = view;
    // Debounced listener: rapid repeated taps collapse so title() runs once per burst instead of
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.title();
      }
    });
    view = Utils.findRequiredView(source, R.id.really_city, "field 'really_city' and method 'cityPickerAction'");
    target.really_city = Utils.castView(view, R.id.really_city, "field 'really_city'", Button.class);
    reallyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cityPickerAction();
      }
    });
    target.really_hospital = Utils.findRequiredViewAsType(source, R.id.really_hospital, "field 'really_hospital'", EditText.class);
    target.really_room = Utils.findRequiredViewAsType(source, R.id.really_room, "field 'really_room'", EditText.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.mSkifulText = Utils.findRequiredViewAsType(source, R.id.reallyview_text_skiful, "field 'mSkifulText'", TextView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.reallyview_text_introduce, "field 'mIntroduceText'", TextView.class);
    // These two layouts are bound only for clicks and the activity gets no field for them, so this
    // binding holds the only reference used to unhook them.
    view = Utils.findRequiredView(source, R.id.reallyview_layout_skiful, "method 'doctorSkifulAction'");
    skifulLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doctorSkifulAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.reallyview_layout_introduce, "method 'doctorIntroduceAction'");
    introduceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doctorIntroduceAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_stepnext, "method 'nextclick'");
    stepNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_pic, "method 'head_pic'");
    headPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.head_pic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReallyActitity target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the layout it was bound
    // to.
    target.mRootView = null;
    target.RellynameEdit = null;
    target.cardid = null;
    target.really_email = null;
    target.title_name = null;
    target.really_city = null;
    target.really_hospital = null;
    target.really_room = null;
    target.user_logo = null;
    target.mSkifulText = null;
    target.mIntroduceText = null;

    // Clearing the listeners breaks the link from each view to an anonymous listener that captures
    // the activity.
    titleNameView.setOnClickListener(null);
    titleNameView = null;
    reallyCityView.setOnClickListener(null);
    reallyCityView = null;
    skifulLayoutView.setOnClickListener(null);
    skifulLayoutView = null;
    introduceLayoutView.setOnClickListener(null);
    introduceLayoutView = null;
    stepNextView.setOnClickListener(null);
    stepNextView = null;
    headPicView.setOnClickListener(null);
    headPicView = null;
  }
}
