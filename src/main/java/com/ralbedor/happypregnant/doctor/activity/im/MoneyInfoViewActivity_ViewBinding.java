/*
 * Looks up the nine views that MoneyInfoViewActivity displays by id under a source view and
 * assigns them to the activity's fields: seven text fields, the account row and its text. unbind
 * nulls each of those fields and the stored target. The one-argument constructor searches the
 * window decor view, so the layout must already be set.
 */
package com.ralbedor.happypregnant.doctor.activity.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class MoneyInfoViewActivity_ViewBinding implements Unbinder {
  private MoneyInfoViewActivity target;

  @UiThread
  public MoneyInfoViewActivity_ViewBinding(MoneyInfoViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyInfoViewActivity_ViewBinding(MoneyInfoViewActivity target, View source) {
    this.target = target;

    target.text_0 = Utils.findRequiredViewAsType(source, R.id.text_0, "field 'text_0'", TextView.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
    target.text_4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text_4'", TextView.class);
    target.text_5 = Utils.findRequiredViewAsType(source, R.id.text_5, "field 'text_5'", TextView.class);
    target.text_6 = Utils.findRequiredViewAsType(source, R.id.text_6, "field 'text_6'", TextView.class);
    // The account row is bound as a plain View because the activity only toggles its visibility.
    target.mAccountLayout = Utils.findRequiredView(source, R.id.money_info_layout_account, "field 'mAccountLayout'");
    target.mAccountText = Utils.findRequiredViewAsType(source, R.id.money_info_text_account, "field 'mAccountText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyInfoViewActivity target = this.target;
    // The target is cleared right after this check, so a repeat call throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_0 = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;
    target.text_4 = null;
    target.text_5 = null;
    target.text_6 = null;
    target.mAccountLayout = null;
    target.mAccountText = null;
  }
}
