/*
 * Looks up the bind-card screen's views in a given root, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's handlers. unbind later reverses all of this.
 * Every lookup is required, so construction must come after the activity's content view is set; if
 * an id is missing, the lookup throws an exception that names the field or method. Each clickable
 * view is also kept in a field here, so that unbind can detach its listener after it has cleared
 * the activity's own references.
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

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private BindCardActivity target;

  /**
   * Clickable views are held here and not only in the activity. Two of them, the remind image and
   * the bind button, have no activity field, and unbind needs all five to remove their listeners.
   */
  private View acquireCodeView;

  private View remindTextView;

  private View agreeImageView;

  private View remindImageView;

  private View bindButtonView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window and not
    // just the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    target.mNameKeyText = Utils.findRequiredViewAsType(source, R.id.bind_card_text_name_key, "field 'mNameKeyText'", TextView.class);
    target.mNameValueEdit = Utils.findRequiredViewAsType(source, R.id.bind_card_edit_name_key_value, "field 'mNameValueEdit'", EditText.class);
    target.mCardView = Utils.findRequiredView(source, R.id.bind_card_layout_card, "field 'mCardView'");
    target.mCardValueEdit = Utils.findRequiredViewAsType(source, R.id.bind_card_edit_card_value, "field 'mCardValueEdit'", EditText.class);
    // One lookup serves both the field and the click handler. The description string is what
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.bind_card_button_acquire_code, "field 'mAcquireCodeButton' and method 'acquireCodeAction'");
    target.mAcquireCodeButton = Utils.castView(view, R.id.bind_card_button_acquire_code, "field 'mAcquireCodeButton'", Button.class);
    acquireCodeView = view;
    // Debounced listener: a click that follows the first one too quickly is ignored, so a double
    // tap does not run acquireCodeAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.acquireCodeAction();
      }
    });
    target.mCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_card_edit_acquire_code, "field 'mCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_card_text_remind, "field 'mRemindText' and method 'showCashInfo'");
    target.mRemindText = Utils.castView(view, R.id.bind_card_text_remind, "field 'mRemindText'", TextView.class);
    remindTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCashInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_image_select, "field 'mAgreeImage' and method 'dealAgreePicker'");
    target.mAgreeImage = Utils.castView(view, R.id.bind_card_image_select, "field 'mAgreeImage'", ImageView.class);
    agreeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dealAgreePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_image_remind, "method 'showRemindAction'");
    remindImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showRemindAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_card_button_bind, "method 'bindCardAction'");
    bindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindCardAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameKeyText = null;
    target.mNameValueEdit = null;
    target.mCardView = null;
    target.mCardValueEdit = null;
    target.mAcquireCodeButton = null;
    target.mCodeEdit = null;
    target.mRemindText = null;
    target.mAgreeImage = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer reference it.
    acquireCodeView.setOnClickListener(null);
    acquireCodeView = null;
    remindTextView.setOnClickListener(null);
    remindTextView = null;
    agreeImageView.setOnClickListener(null);
    agreeImageView = null;
    remindImageView.setOnClickListener(null);
    remindImageView = null;
    bindButtonView.setOnClickListener(null);
    bindButtonView = null;
  }
}
