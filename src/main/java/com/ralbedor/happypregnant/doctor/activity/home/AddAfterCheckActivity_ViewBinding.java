/*
 * Connects the views of AddAfterCheckActivity's layout to its fields and routes clicks on most of
 * them to same-named methods on the activity. Six views are only stored in fields, twenty buttons
 * get both a field and a click handler, and two views, riqi and sure, only get a click handler.
 * Views carrying a handler are also kept in private fields here so that unbind can detach the
 * listeners later. Unbind clears all twenty-six activity fields and all twenty-two listeners in
 * one pass, and it may run only once.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class AddAfterCheckActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; a null value marks the binding as
   * already released.
   */
  private AddAfterCheckActivity target;

  /**
   * Each of these View fields remembers one view that received a click listener, so unbind can
   * remove it; they are private and not visible to the activity.
   */
  private View xueyaView;

  private View beiruView;

  private View huiyinView;

  private View muyingView;

  private View zigongView;

  private View ruzhiView;

  private View rufangView;

  private View rutouView;

  private View eluView;

  private View dabianView;

  private View xiaobianView;

  private View shangkouView;

  private View yibanjiankangView;

  private View yibanxinliView;

  private View fenleiView;

  private View xinshengerfangshiView;

  private View xinshengerxingbieView;

  private View zhidaoView;

  private View zhuanzhenView;

  private View didianView;

  private View riqiView;

  private View sureView;

  /**
   * Uses the activity's decor view as the search root, so every bound id must exist somewhere in
   * the window's view tree.
   */
  @UiThread
  public AddAfterCheckActivity_ViewBinding(AddAfterCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it and call back into it
   * for as long as they stay attached.
   */
  @UiThread
  public AddAfterCheckActivity_ViewBinding(final AddAfterCheckActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once, then cast into its field,
    // kept in a private field and given its listener.
    View view;
    // mRootView is bound as a plain View, so no type check is made on it.
    target.mRootView = Utils.findRequiredView(source, R.id.set_state_after_root, "field 'mRootView'");
    target.id_edit_Time = Utils.findRequiredViewAsType(source, R.id.id_edit_Time, "field 'id_edit_Time'", EditText.class);
    // id_edit_Time and id_edit_tt are plain EditText lookups with no handler; a non-EditText under
    // either id makes construction throw.
    target.id_edit_tt = Utils.findRequiredViewAsType(source, R.id.id_edit_tt, "field 'id_edit_tt'", EditText.class);
    // The description string names both the field and the method so that a missing id produces an
    // error message pointing at both bindings.
    view = Utils.findRequiredView(source, R.id.id_edit_xueya, "field 'id_edit_xueya' and method 'id_edit_xueya'");
    // castView checks the already found view against Button and throws if the layout holds a
    // different type under that id.
    target.id_edit_xueya = Utils.castView(view, R.id.id_edit_xueya, "field 'id_edit_xueya'", Button.class);
    // Without keeping this reference, unbind could not reach the view again to detach its
    // listener, since the activity field is nulled separately.
    xueyaView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap leads to a single
    // call of the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The call goes through the captured target, not through this binding's target field, so
        // it does not depend on that field's state.
        target.id_edit_xueya();
      }
    });
    // Same pattern as xueya: find with a combined field-and-method description, cast to Button,
    // remember the view, and attach a debounced call to the matching method.
    view = Utils.findRequiredView(source, R.id.id_edit_beiru, "field 'id_edit_beiru' and method 'id_edit_beiru'");
    target.id_edit_beiru = Utils.castView(view, R.id.id_edit_beiru, "field 'id_edit_beiru'", Button.class);
    beiruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_beiru();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_huiyin, "field 'id_edit_huiyin' and method 'id_edit_huiyin'");
    target.id_edit_huiyin = Utils.castView(view, R.id.id_edit_huiyin, "field 'id_edit_huiyin'", Button.class);
    huiyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_huiyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_muying, "field 'id_edit_muying' and method 'id_edit_muying'");
    target.id_edit_muying = Utils.castView(view, R.id.id_edit_muying, "field 'id_edit_muying'", Button.class);
    muyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_muying();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_zigong, "field 'id_edit_zigong' and method 'id_edit_zigong'");
    target.id_edit_zigong = Utils.castView(view, R.id.id_edit_zigong, "field 'id_edit_zigong'", Button.class);
    zigongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_zigong();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_ruzhi, "field 'id_edit_ruzhi' and method 'id_edit_ruzhi'");
    target.id_edit_ruzhi = Utils.castView(view, R.id.id_edit_ruzhi, "field 'id_edit_ruzhi'", Button.class);
    ruzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_ruzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_rufang, "field 'id_edit_rufang' and method 'id_edit_rufang'");
    target.id_edit_rufang = Utils.castView(view, R.id.id_edit_rufang, "field 'id_edit_rufang'", Button.class);
    rufangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_rufang();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_rutou, "field 'id_edit_rutou' and method 'id_edit_rutou'");
    target.id_edit_rutou = Utils.castView(view, R.id.id_edit_rutou, "field 'id_edit_rutou'", Button.class);
    rutouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_rutou();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_elu, "field 'id_edit_elu' and method 'id_edit_elu'");
    target.id_edit_elu = Utils.castView(view, R.id.id_edit_elu, "field 'id_edit_elu'", Button.class);
    eluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_elu();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_dabian, "field 'id_edit_dabian' and method 'id_edit_dabian'");
    target.id_edit_dabian = Utils.castView(view, R.id.id_edit_dabian, "field 'id_edit_dabian'", Button.class);
    dabianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_dabian();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_xiaobian, "field 'id_edit_xiaobian' and method 'id_edit_xiaobian'");
    target.id_edit_xiaobian = Utils.castView(view, R.id.id_edit_xiaobian, "field 'id_edit_xiaobian'", Button.class);
    xiaobianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_xiaobian();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_shangkou, "field 'id_edit_shangkou' and method 'id_edit_shangkou'");
    target.id_edit_shangkou = Utils.castView(view, R.id.id_edit_shangkou, "field 'id_edit_shangkou'", Button.class);
    shangkouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_shangkou();
      }
    });
    // This EditText is only read through its field; it gets no click handler and therefore no
    // private view field.
    target.id_edit_other = Utils.findRequiredViewAsType(source, R.id.id_edit_other, "field 'id_edit_other'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_edit_yibanjiankang, "field 'id_edit_yibanjiankang' and method 'id_edit_yibanjiankang'");
    target.id_edit_yibanjiankang = Utils.castView(view, R.id.id_edit_yibanjiankang, "field 'id_edit_yibanjiankang'", Button.class);
    yibanjiankangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_yibanjiankang();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_yibanxinli, "field 'id_edit_yibanxinli' and method 'id_edit_yibanxinli'");
    target.id_edit_yibanxinli = Utils.castView(view, R.id.id_edit_yibanxinli, "field 'id_edit_yibanxinli'", Button.class);
    yibanxinliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_yibanxinli();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_fenlei, "field 'id_edit_fenlei' and method 'id_edit_fenlei'");
    target.id_edit_fenlei = Utils.castView(view, R.id.id_edit_fenlei, "field 'id_edit_fenlei'", Button.class);
    fenleiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_fenlei();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_xinshengerfangshi, "field 'id_edit_xinshengerfangshi' and method 'id_edit_xinshengerfangshi'");
    target.id_edit_xinshengerfangshi = Utils.castView(view, R.id.id_edit_xinshengerfangshi, "field 'id_edit_xinshengerfangshi'", Button.class);
    xinshengerfangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_xinshengerfangshi();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_xinshengerxingbie, "field 'id_edit_xinshengerxingbie' and method 'id_edit_xinshengerxingbie'");
    target.id_edit_xinshengerxingbie = Utils.castView(view, R.id.id_edit_xinshengerxingbie, "field 'id_edit_xinshengerxingbie'", Button.class);
    xinshengerxingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_xinshengerxingbie();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_zhidao, "field 'id_edit_zhidao' and method 'id_edit_zhidao'");
    target.id_edit_zhidao = Utils.castView(view, R.id.id_edit_zhidao, "field 'id_edit_zhidao'", Button.class);
    zhidaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_zhidao();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen' and method 'id_edit_zhuanzhen'");
    target.id_edit_zhuanzhen = Utils.castView(view, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen'", Button.class);
    zhuanzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_zhuanzhen();
      }
    });
    // didian follows the same field-plus-handler pattern as the id_edit buttons even though its id
    // has no id_edit prefix.
    view = Utils.findRequiredView(source, R.id.didian, "field 'didian' and method 'didian'");
    target.didian = Utils.castView(view, R.id.didian, "field 'didian'", Button.class);
    didianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.didian();
      }
    });
    // name and address are Buttons bound without handlers, so taps on them reach no method set up
    // here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", Button.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", Button.class);
    // riqi is bound only for its click method; the activity has no field for this view, so nothing
    // is cast or assigned.
    view = Utils.findRequiredView(source, R.id.riqi, "method 'riqi'");
    riqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.riqi();
      }
    });
    // sure is the last handler bound; like riqi it exists only as a listener target and a private
    // field here.
    view = Utils.findRequiredView(source, R.id.sure, "method 'sure'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Any exception thrown by sure propagates out of the click dispatch; the listener adds no
        // handling.
        target.sure();
      }
    });
  }

  /**
   * Undoes the constructor in two phases: first the activity's fields, then the listeners kept in
   * this class's view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAfterCheckActivity target = this.target;
    // A second call fails here, before any field is touched, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding holds no activity reference once unbind
    // returns.
    this.target = null;

    // Twenty-six fields are reset, covering every field the constructor assigned, including the
    // six that have no listener.
    target.mRootView = null;
    target.id_edit_Time = null;
    target.id_edit_tt = null;
    target.id_edit_xueya = null;
    target.id_edit_beiru = null;
    target.id_edit_huiyin = null;
    target.id_edit_muying = null;
    target.id_edit_zigong = null;
    target.id_edit_ruzhi = null;
    target.id_edit_rufang = null;
    target.id_edit_rutou = null;
    target.id_edit_elu = null;
    target.id_edit_dabian = null;
    target.id_edit_xiaobian = null;
    target.id_edit_shangkou = null;
    target.id_edit_other = null;
    target.id_edit_yibanjiankang = null;
    target.id_edit_yibanxinli = null;
    target.id_edit_fenlei = null;
    target.id_edit_xinshengerfangshi = null;
    target.id_edit_xinshengerxingbie = null;
    target.id_edit_zhidao = null;
    target.id_edit_zhuanzhen = null;
    target.didian = null;
    target.name = null;
    target.address = null;

    // Each listener captured the activity, so detaching it stops that view from calling activity
    // methods after unbind; the private reference is then dropped too.
    xueyaView.setOnClickListener(null);
    xueyaView = null;
    beiruView.setOnClickListener(null);
    beiruView = null;
    huiyinView.setOnClickListener(null);
    huiyinView = null;
    muyingView.setOnClickListener(null);
    muyingView = null;
    zigongView.setOnClickListener(null);
    zigongView = null;
    ruzhiView.setOnClickListener(null);
    ruzhiView = null;
    rufangView.setOnClickListener(null);
    rufangView = null;
    rutouView.setOnClickListener(null);
    rutouView = null;
    eluView.setOnClickListener(null);
    eluView = null;
    dabianView.setOnClickListener(null);
    dabianView = null;
    xiaobianView.setOnClickListener(null);
    xiaobianView = null;
    shangkouView.setOnClickListener(null);
    shangkouView = null;
    yibanjiankangView.setOnClickListener(null);
    yibanjiankangView = null;
    yibanxinliView.setOnClickListener(null);
    yibanxinliView = null;
    fenleiView.setOnClickListener(null);
    fenleiView = null;
    xinshengerfangshiView.setOnClickListener(null);
    xinshengerfangshiView = null;
    xinshengerxingbieView.setOnClickListener(null);
    xinshengerxingbieView = null;
    zhidaoView.setOnClickListener(null);
    zhidaoView = null;
    zhuanzhenView.setOnClickListener(null);
    zhuanzhenView = null;
    didianView.setOnClickListener(null);
    didianView = null;
    // riqi and sure have no activity field to clear, so this listener removal is the only cleanup
    // they need.
    riqiView.setOnClickListener(null);
    riqiView = null;
    // Last pair; after this every private view field is null and a new binding would be needed to
    // reattach handlers.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
