/*
 * Wires AboutActivity's two text labels and the click handlers for its two rows from a view
 * hierarchy, and undoes all of it in unbind. The views that receive listeners are kept in fields
 * so that unbind can remove the listeners later. The labels only need their activity fields
 * nulled. Each lookup throws if the id is missing, and unbind throws if it is called twice.
 */
package com.ralbedor.happypregnant.doctor.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View suggestionTabView;

  private View aboutTabView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suggestiontab, "method 'suggestiontab'");
    suggestionTabView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled on the main thread, so a double tap does not start two update checks or two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.suggestiontab();
      }
    });
    view = Utils.findRequiredView(source, R.id.abouttab, "method 'abouttab'");
    aboutTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.abouttab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.title = null;

    // Removing the listeners stops the row views, which may outlive the binding, from calling into
    // the detached activity.
    suggestionTabView.setOnClickListener(null);
    suggestionTabView = null;
    aboutTabView.setOnClickListener(null);
    aboutTabView = null;
  }
}
