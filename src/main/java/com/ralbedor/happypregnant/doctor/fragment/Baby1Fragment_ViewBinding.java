/*
 * Connects one fragment's layout to its fields and click handlers using Butter Knife. The
 * constructor finds each widget by resource id and stores it in a field of the target. For most
 * buttons it also attaches a listener that calls the target method of the same name. Views that
 * got a listener are also kept in this object's own fields. unbind() must run after the
 * constructor and only once: it clears the target's fields, then removes each stored listener, so
 * the fragment can be released.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Each instance serves a single target. The binding is live from the constructor until unbind(),
 * and a second unbind() is rejected.
 */
public class Baby1Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind() sets it to null. unbind() checks for null to detect a
   * repeated call.
   */
  private Baby1Fragment target;

  /**
   * This and the other View fields below hold only the views that received a click listener. The
   * target's own fields are cleared before the listeners, so unbind() needs these references to
   * reach each view and detach its listener.
   */
  private View bRiqiView;

  private View bWeiyangView;

  private View bOutuView;

  private View bDabianxingzhuangView;

  private View bQianchongView;

  private View bMiansheView;

  private View bHuangplaceView;

  private View bEyesView;

  private View bEarView;

  private View bNoseView;

  private View bMouthView;

  private View bNeckView;

  private View bPifuView;

  private View bXinfeiView;

  private View bFubuView;

  private View bQidaiView;

  private View bSexView;

  private View bGangmenView;

  private View bJingzhuView;

  private View bSizhiView;

  private View bZhidaoView;

  private View editZhuanzhenView;

  private View nextriqiView;

  private View didianView;

  /**
   * Passes the target as both the object to fill and the view tree to search, so every id lookup
   * runs against the target itself.
   */
  @UiThread
  public Baby1Fragment_ViewBinding(Baby1Fragment target) {
    this(target, target);
  }

  /**
   * Every lookup is required: a missing id or a widget of the wrong class throws at once. Fields
   * assigned before the failing lookup keep their values, because nothing rolls them back. The
   * quoted text in each call only names the field and method in that error message.
   */
  @UiThread
  public Baby1Fragment_ViewBinding(final Baby1Fragment target, View source) {
    this.target = target;

    // The root is bound as a plain View with no cast and no listener, so any widget type at that
    // id is accepted.
    target.mRootView = Utils.findRequiredView(source, R.id.set_state_after_root, "field 'mRootView'");
    // The same local is reused for each clickable widget: it is found, cast into the target's
    // field, saved in this object's field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.b_riqi, "field 'b_riqi' and method 'b_riqi'");
    target.b_riqi = Utils.castView(view, R.id.b_riqi, "field 'b_riqi'", Button.class);
    bRiqiView = view;
    // The debouncing listener lets one click through, then drops further clicks until its reset
    // has run on the main thread. A fast double tap therefore calls b_riqi() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener ignores the clicked view p0 and calls the matching fragment method. That
        // method must stay accessible to this class under the same name.
        target.b_riqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_weiyang, "field 'b_weiyang' and method 'b_weiyang'");
    target.b_weiyang = Utils.castView(view, R.id.b_weiyang, "field 'b_weiyang'", Button.class);
    bWeiyangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_weiyang();
      }
    });
    // Text fields are found and cast in one call and get no listener, so no extra reference is
    // kept for them. The field id_chinailiang is filled from the layout id b_chinailiang, so the
    // two names differ here.
    target.id_chinailiang = Utils.findRequiredViewAsType(source, R.id.b_chinailiang, "field 'id_chinailiang'", EditText.class);
    target.b_chinainum = Utils.findRequiredViewAsType(source, R.id.b_chinainum, "field 'b_chinainum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.b_outu, "field 'b_outu' and method 'b_outu'");
    target.b_outu = Utils.castView(view, R.id.b_outu, "field 'b_outu'", Button.class);
    bOutuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_outu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_dabianxingzhuang, "field 'b_dabianxingzhuang' and method 'b_dabianxingzhuang'");
    target.b_dabianxingzhuang = Utils.castView(view, R.id.b_dabianxingzhuang, "field 'b_dabianxingzhuang'", Button.class);
    bDabianxingzhuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_dabianxingzhuang();
      }
    });
    // These input fields are bound the same way, with no click handler. unbind() only sets them to
    // null.
    target.b_dabiannum = Utils.findRequiredViewAsType(source, R.id.b_dabiannum, "field 'b_dabiannum'", EditText.class);
    target.b_tiwen = Utils.findRequiredViewAsType(source, R.id.b_tiwen, "field 'b_tiwen'", EditText.class);
    target.b_tizhong = Utils.findRequiredViewAsType(source, R.id.b_tizhong, "field 'b_tizhong'", EditText.class);
    target.b_huxinum = Utils.findRequiredViewAsType(source, R.id.b_huxinum, "field 'b_huxinum'", EditText.class);
    target.b_maibonum = Utils.findRequiredViewAsType(source, R.id.b_maibonum, "field 'b_maibonum'", EditText.class);
    // Each block from here on follows the same pattern: find the view, cast it to Button, keep the
    // view, then add a listener that calls the fragment method of the same name.
    view = Utils.findRequiredView(source, R.id.b_qianchong, "field 'b_qianchong' and method 'b_qianchong'");
    target.b_qianchong = Utils.castView(view, R.id.b_qianchong, "field 'b_qianchong'", Button.class);
    bQianchongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_qianchong();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_mianshe, "field 'b_mianshe' and method 'b_mianshe'");
    target.b_mianshe = Utils.castView(view, R.id.b_mianshe, "field 'b_mianshe'", Button.class);
    bMiansheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_mianshe();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_huangplace, "field 'b_huangplace' and method 'b_huangplace'");
    target.b_huangplace = Utils.castView(view, R.id.b_huangplace, "field 'b_huangplace'", Button.class);
    bHuangplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_huangplace();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_eyes, "field 'b_eyes' and method 'b_eyes'");
    target.b_eyes = Utils.castView(view, R.id.b_eyes, "field 'b_eyes'", Button.class);
    bEyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_eyes();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_ear, "field 'b_ear' and method 'b_ear'");
    target.b_ear = Utils.castView(view, R.id.b_ear, "field 'b_ear'", Button.class);
    bEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_ear();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_nose, "field 'b_nose' and method 'b_nose'");
    target.b_nose = Utils.castView(view, R.id.b_nose, "field 'b_nose'", Button.class);
    bNoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_nose();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_mouth, "field 'b_mouth' and method 'b_mouth'");
    target.b_mouth = Utils.castView(view, R.id.b_mouth, "field 'b_mouth'", Button.class);
    bMouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_mouth();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_neck, "field 'b_neck' and method 'b_neck'");
    target.b_neck = Utils.castView(view, R.id.b_neck, "field 'b_neck'", Button.class);
    bNeckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_neck();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_pifu, "field 'b_pifu' and method 'b_pifu'");
    target.b_pifu = Utils.castView(view, R.id.b_pifu, "field 'b_pifu'", Button.class);
    bPifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_pifu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_xinfei, "field 'b_xinfei' and method 'b_xinfei'");
    target.b_xinfei = Utils.castView(view, R.id.b_xinfei, "field 'b_xinfei'", Button.class);
    bXinfeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_xinfei();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_fubu, "field 'b_fubu' and method 'b_fubu'");
    target.b_fubu = Utils.castView(view, R.id.b_fubu, "field 'b_fubu'", Button.class);
    bFubuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_fubu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_qidai, "field 'b_qidai' and method 'b_qidai'");
    target.b_qidai = Utils.castView(view, R.id.b_qidai, "field 'b_qidai'", Button.class);
    bQidaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_qidai();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_sex, "field 'b_sex' and method 'b_sex'");
    target.b_sex = Utils.castView(view, R.id.b_sex, "field 'b_sex'", Button.class);
    bSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_gangmen, "field 'b_gangmen' and method 'b_gangmen'");
    target.b_gangmen = Utils.castView(view, R.id.b_gangmen, "field 'b_gangmen'", Button.class);
    bGangmenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_gangmen();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_jingzhu, "field 'b_jingzhu' and method 'b_jingzhu'");
    target.b_jingzhu = Utils.castView(view, R.id.b_jingzhu, "field 'b_jingzhu'", Button.class);
    bJingzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_jingzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_sizhi, "field 'b_sizhi' and method 'b_sizhi'");
    target.b_sizhi = Utils.castView(view, R.id.b_sizhi, "field 'b_sizhi'", Button.class);
    bSizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_sizhi();
      }
    });
    // The layout id and click method are named b_zhidao, but the target field is b_zhidoa.
    // Renaming either one means changing this lookup, its cast, the error text and the matching
    // line in unbind().
    view = Utils.findRequiredView(source, R.id.b_zhidao, "field 'b_zhidoa' and method 'b_zhidao'");
    target.b_zhidoa = Utils.castView(view, R.id.b_zhidao, "field 'b_zhidoa'", Button.class);
    bZhidaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.b_zhidao();
      }
    });
    // The field and method names come from id_edit_zhuanzhen, while the saved view is held in
    // editZhuanzhenView.
    view = Utils.findRequiredView(source, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen' and method 'id_edit_zhuanzhen'");
    target.id_edit_zhuanzhen = Utils.castView(view, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen'", Button.class);
    editZhuanzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.id_edit_zhuanzhen();
      }
    });
    view = Utils.findRequiredView(source, R.id.nextriqi, "field 'nextriqi' and method 'nextriqi'");
    target.nextriqi = Utils.castView(view, R.id.nextriqi, "field 'nextriqi'", Button.class);
    nextriqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextriqi();
      }
    });
    // Binds the last clickable widget. After this line the constructor only binds plain widgets.
    view = Utils.findRequiredView(source, R.id.didian, "field 'didian' and method 'didian'");
    target.didian = Utils.castView(view, R.id.didian, "field 'didian'", Button.class);
    didianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.didian();
      }
    });
    // The name and address buttons get no listener here, so clicks on them are not handled by this
    // class. For the same reason, unbind() nulls these fields but has no listener to remove.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", Button.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", Button.class);
  }

  /**
   * Subclasses that override this method must call it, because only this code clears the fields
   * and listeners declared here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below can still
    // reach the fragment.
    Baby1Fragment target = this.target;
    // A repeated call finds the target already null and throws. Cleanup therefore never runs twice
    // on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so any later call to unbind() fails at the check above, even if the
    // cleanup below throws.
    this.target = null;

    // Sets each widget field the constructor assigned to null, so the fragment no longer holds the
    // inflated views.
    target.mRootView = null;
    target.b_riqi = null;
    target.b_weiyang = null;
    target.id_chinailiang = null;
    target.b_chinainum = null;
    target.b_outu = null;
    target.b_dabianxingzhuang = null;
    target.b_dabiannum = null;
    target.b_tiwen = null;
    target.b_tizhong = null;
    target.b_huxinum = null;
    target.b_maibonum = null;
    target.b_qianchong = null;
    target.b_mianshe = null;
    target.b_huangplace = null;
    target.b_eyes = null;
    target.b_ear = null;
    target.b_nose = null;
    target.b_mouth = null;
    target.b_neck = null;
    target.b_pifu = null;
    target.b_xinfei = null;
    target.b_fubu = null;
    target.b_qidai = null;
    target.b_sex = null;
    target.b_gangmen = null;
    target.b_jingzhu = null;
    target.b_sizhi = null;
    // This field uses the same spelling as in the constructor. The names in this list must match
    // the fragment's declarations.
    target.b_zhidoa = null;
    target.id_edit_zhuanzhen = null;
    target.nextriqi = null;
    target.didian = null;
    target.name = null;
    target.address = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which
    // captured the target. Without this step, a view that outlives the binding would keep the
    // fragment reachable and could still call its methods. If the constructor failed partway, some
    // of these fields can be null here.
    bRiqiView.setOnClickListener(null);
    bRiqiView = null;
    bWeiyangView.setOnClickListener(null);
    bWeiyangView = null;
    bOutuView.setOnClickListener(null);
    bOutuView = null;
    bDabianxingzhuangView.setOnClickListener(null);
    bDabianxingzhuangView = null;
    bQianchongView.setOnClickListener(null);
    bQianchongView = null;
    bMiansheView.setOnClickListener(null);
    bMiansheView = null;
    bHuangplaceView.setOnClickListener(null);
    bHuangplaceView = null;
    bEyesView.setOnClickListener(null);
    bEyesView = null;
    bEarView.setOnClickListener(null);
    bEarView = null;
    bNoseView.setOnClickListener(null);
    bNoseView = null;
    bMouthView.setOnClickListener(null);
    bMouthView = null;
    bNeckView.setOnClickListener(null);
    bNeckView = null;
    bPifuView.setOnClickListener(null);
    bPifuView = null;
    bXinfeiView.setOnClickListener(null);
    bXinfeiView = null;
    bFubuView.setOnClickListener(null);
    bFubuView = null;
    bQidaiView.setOnClickListener(null);
    bQidaiView = null;
    bSexView.setOnClickListener(null);
    bSexView = null;
    bGangmenView.setOnClickListener(null);
    bGangmenView = null;
    bJingzhuView.setOnClickListener(null);
    bJingzhuView = null;
    bSizhiView.setOnClickListener(null);
    bSizhiView = null;
    bZhidaoView.setOnClickListener(null);
    bZhidaoView = null;
    editZhuanzhenView.setOnClickListener(null);
    editZhuanzhenView = null;
    nextriqiView.setOnClickListener(null);
    nextriqiView = null;
    // Clears the last stored view, so this binding holds no references once unbind() returns.
    didianView.setOnClickListener(null);
    didianView = null;
  }
}
