/*
 * Wires a Baby2Fragment to its layout with ButterKnife's helpers. The constructor finds each
 * required view by resource id, casts it to the type the fragment field expects and stores it in
 * that field. For the 24 clickable buttons it also installs a debouncing listener that calls the
 * matching handler on the fragment. The binder keeps its own reference to the fragment and to each
 * clickable view, so that unbind can later null the fragment's fields and detach every listener.
 * Binding runs on the UI thread, and unbind may succeed only once.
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

public class Baby2Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled in. Unbind nulls it, which makes a second unbind call fail at
   * the guard.
   */
  private Baby2Fragment target;

  /**
   * Private copies of each clickable view. Unbind nulls the fragment's fields first and still
   * needs these to remove the listeners. Views bound without a click handler get no copy here.
   */
  private View riqiButton;
  private View weiyangButton;
  private View outuButton;
  private View dabianxingzhuangButton;
  private View qianchongButton;
  private View miansheButton;
  private View huangplaceButton;
  private View eyesButton;
  private View earButton;
  private View noseButton;
  private View mouthButton;
  private View neckButton;
  private View pifuButton;
  private View xinfeiButton;
  private View fubuButton;
  private View qidaiButton;
  private View sexButton;
  private View gangmenButton;
  private View jingzhuButton;
  private View sizhiButton;
  private View zhidaoButton;
  private View idEditZhuanzhenButton;
  private View nextriqiButton;
  private View didianButton;

  /**
   * Convenience form in which the target itself is the root whose subtree is searched for every
   * id.
   */
  @UiThread
  public Baby2Fragment_ViewBinding(Baby2Fragment target) {
    this(target, target);
  }

  /**
   * Binds in source order and stops at the first failure. findRequiredView throws
   * IllegalStateException, with the quoted description in its message, when an id is absent from
   * source. castView throws when the view is not the expected class. Fields set before the failing
   * lookup stay assigned and later ones stay null.
   */
  @UiThread
  public Baby2Fragment_ViewBinding(Baby2Fragment target, View source) {
    this.target = target;

    // The root is stored as a plain View, so no cast is checked for it.
    target.mRootView = Utils.findRequiredView(source, R.id.set_state_after_root, "field 'mRootView'");
    // The local view is reused for every clickable lookup. It is copied into the matching private
    // field before being reassigned, which is what unbind depends on.
    View view = Utils.findRequiredView(source, R.id.b_riqi, "field 'b_riqi' and method 'b_riqi'");
    target.b_riqi = Utils.castView(view, R.id.b_riqi, "field 'b_riqi'", Button.class);
    riqiButton = view;
    // DebouncingOnClickListener runs doClick for one click and ignores further clicks until it
    // re-enables itself on a later pass of the main thread, so rapid taps reach the handler once.
    // The anonymous class captures target, so the view holds the fragment until the listener is
    // cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_riqi();
      }
    });
    // Each clickable view follows the same four steps. First look it up, then cast it to Button
    // into the fragment field. Next keep a private copy, and finally attach a listener that
    // forwards to the handler.
    view = Utils.findRequiredView(source, R.id.b_weiyang, "field 'b_weiyang' and method 'b_weiyang'");
    target.b_weiyang = Utils.castView(view, R.id.b_weiyang, "field 'b_weiyang'", Button.class);
    weiyangButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_weiyang();
      }
    });
    // Text inputs are looked up and cast in one call and get no listener, so they need no private
    // copy. castView-style checking still throws if the layout uses a class other than EditText
    // for these ids.
    target.id_chinailiang = Utils.findRequiredViewAsType(source, R.id.b_chinailiang, "field 'id_chinailiang'", EditText.class);
    target.b_chinainum = Utils.findRequiredViewAsType(source, R.id.b_chinainum, "field 'b_chinainum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.b_outu, "field 'b_outu' and method 'b_outu'");
    target.b_outu = Utils.castView(view, R.id.b_outu, "field 'b_outu'", Button.class);
    outuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_outu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_dabianxingzhuang, "field 'b_dabianxingzhuang' and method 'b_dabianxingzhuang'");
    target.b_dabianxingzhuang = Utils.castView(view, R.id.b_dabianxingzhuang, "field 'b_dabianxingzhuang'", Button.class);
    dabianxingzhuangButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_dabianxingzhuang();
      }
    });
    // More input fields bound the same way. The handlers and any code reading these fields can
    // rely on them being non-null only between a completed constructor and unbind.
    target.b_dabiannum = Utils.findRequiredViewAsType(source, R.id.b_dabiannum, "field 'b_dabiannum'", EditText.class);
    target.b_tiwen = Utils.findRequiredViewAsType(source, R.id.b_tiwen, "field 'b_tiwen'", EditText.class);
    target.b_tizhong = Utils.findRequiredViewAsType(source, R.id.b_tizhong, "field 'b_tizhong'", EditText.class);
    target.b_huxinum = Utils.findRequiredViewAsType(source, R.id.b_huxinum, "field 'b_huxinum'", EditText.class);
    target.b_maibonum = Utils.findRequiredViewAsType(source, R.id.b_maibonum, "field 'b_maibonum'", EditText.class);
    // A tap on this button reaches doClick, which calls target.b_qianchong() on the main thread.
    // The View argument is not passed on, so the handlers cannot tell which view fired.
    view = Utils.findRequiredView(source, R.id.b_qianchong, "field 'b_qianchong' and method 'b_qianchong'");
    target.b_qianchong = Utils.castView(view, R.id.b_qianchong, "field 'b_qianchong'", Button.class);
    qianchongButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_qianchong();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_mianshe, "field 'b_mianshe' and method 'b_mianshe'");
    target.b_mianshe = Utils.castView(view, R.id.b_mianshe, "field 'b_mianshe'", Button.class);
    miansheButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_mianshe();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_huangplace, "field 'b_huangplace' and method 'b_huangplace'");
    target.b_huangplace = Utils.castView(view, R.id.b_huangplace, "field 'b_huangplace'", Button.class);
    huangplaceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_huangplace();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_eyes, "field 'b_eyes' and method 'b_eyes'");
    target.b_eyes = Utils.castView(view, R.id.b_eyes, "field 'b_eyes'", Button.class);
    eyesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_eyes();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_ear, "field 'b_ear' and method 'b_ear'");
    target.b_ear = Utils.castView(view, R.id.b_ear, "field 'b_ear'", Button.class);
    earButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_ear();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_nose, "field 'b_nose' and method 'b_nose'");
    target.b_nose = Utils.castView(view, R.id.b_nose, "field 'b_nose'", Button.class);
    noseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_nose();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_mouth, "field 'b_mouth' and method 'b_mouth'");
    target.b_mouth = Utils.castView(view, R.id.b_mouth, "field 'b_mouth'", Button.class);
    mouthButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_mouth();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_neck, "field 'b_neck' and method 'b_neck'");
    target.b_neck = Utils.castView(view, R.id.b_neck, "field 'b_neck'", Button.class);
    neckButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_neck();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_pifu, "field 'b_pifu' and method 'b_pifu'");
    target.b_pifu = Utils.castView(view, R.id.b_pifu, "field 'b_pifu'", Button.class);
    pifuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_pifu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_xinfei, "field 'b_xinfei' and method 'b_xinfei'");
    target.b_xinfei = Utils.castView(view, R.id.b_xinfei, "field 'b_xinfei'", Button.class);
    xinfeiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_xinfei();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_fubu, "field 'b_fubu' and method 'b_fubu'");
    target.b_fubu = Utils.castView(view, R.id.b_fubu, "field 'b_fubu'", Button.class);
    fubuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_fubu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_qidai, "field 'b_qidai' and method 'b_qidai'");
    target.b_qidai = Utils.castView(view, R.id.b_qidai, "field 'b_qidai'", Button.class);
    qidaiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_qidai();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_sex, "field 'b_sex' and method 'b_sex'");
    target.b_sex = Utils.castView(view, R.id.b_sex, "field 'b_sex'", Button.class);
    sexButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_gangmen, "field 'b_gangmen' and method 'b_gangmen'");
    target.b_gangmen = Utils.castView(view, R.id.b_gangmen, "field 'b_gangmen'", Button.class);
    gangmenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_gangmen();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_jingzhu, "field 'b_jingzhu' and method 'b_jingzhu'");
    target.b_jingzhu = Utils.castView(view, R.id.b_jingzhu, "field 'b_jingzhu'", Button.class);
    jingzhuButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_jingzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_sizhi, "field 'b_sizhi' and method 'b_sizhi'");
    target.b_sizhi = Utils.castView(view, R.id.b_sizhi, "field 'b_sizhi'", Button.class);
    sizhiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_sizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_zhidao, "field 'b_zhidoa' and method 'b_zhidao'");
    target.b_zhidoa = Utils.castView(view, R.id.b_zhidao, "field 'b_zhidoa'", Button.class);
    zhidaoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_zhidao();
      }
    });
    // Despite the id_ prefix this view is cast to Button and gets a listener like the b_ buttons.
    // unbind therefore clears it through idEditZhuanzhenButton.
    view = Utils.findRequiredView(source, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen' and method 'id_edit_zhuanzhen'");
    target.id_edit_zhuanzhen = Utils.castView(view, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen'", Button.class);
    idEditZhuanzhenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_zhuanzhen();
      }
    });
    // nextriqi and didian are clickable like the rest, so each gets a private copy and a listener
    // that unbind removes.
    view = Utils.findRequiredView(source, R.id.nextriqi, "field 'nextriqi' and method 'nextriqi'");
    target.nextriqi = Utils.castView(view, R.id.nextriqi, "field 'nextriqi'", Button.class);
    nextriqiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.didian, "field 'didian' and method 'didian'");
    target.didian = Utils.castView(view, R.id.didian, "field 'didian'", Button.class);
    didianButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.didian();
      }
    });
    // name and address are Buttons that are found and cast but given no click listener. unbind
    // only nulls their fields and has no private copy to detach.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", Button.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Baby2Fragment target = this.target;
    // A second call fails here with a clear message instead of going on to dereference the
    // already-nulled private view fields, which would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so the guard above trips on a repeat call even if a
    // later step throws.
    this.target = null;

    // Every field the constructor assigned is nulled, including text inputs and buttons without
    // listeners. After this the fragment no longer keeps any bound view reachable through these
    // fields.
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
    target.b_zhidoa = null;
    target.id_edit_zhuanzhen = null;
    target.nextriqi = null;
    target.didian = null;
    target.name = null;
    target.address = null;

    // Removing the listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. The private field is then nulled, so the binder holds no view either.
    riqiButton.setOnClickListener(null);
    riqiButton = null;
    weiyangButton.setOnClickListener(null);
    weiyangButton = null;
    outuButton.setOnClickListener(null);
    outuButton = null;
    dabianxingzhuangButton.setOnClickListener(null);
    dabianxingzhuangButton = null;
    qianchongButton.setOnClickListener(null);
    qianchongButton = null;
    miansheButton.setOnClickListener(null);
    miansheButton = null;
    huangplaceButton.setOnClickListener(null);
    huangplaceButton = null;
    eyesButton.setOnClickListener(null);
    eyesButton = null;
    earButton.setOnClickListener(null);
    earButton = null;
    noseButton.setOnClickListener(null);
    noseButton = null;
    mouthButton.setOnClickListener(null);
    mouthButton = null;
    neckButton.setOnClickListener(null);
    neckButton = null;
    pifuButton.setOnClickListener(null);
    pifuButton = null;
    xinfeiButton.setOnClickListener(null);
    xinfeiButton = null;
    fubuButton.setOnClickListener(null);
    fubuButton = null;
    qidaiButton.setOnClickListener(null);
    qidaiButton = null;
    sexButton.setOnClickListener(null);
    sexButton = null;
    gangmenButton.setOnClickListener(null);
    gangmenButton = null;
    jingzhuButton.setOnClickListener(null);
    jingzhuButton = null;
    sizhiButton.setOnClickListener(null);
    sizhiButton = null;
    zhidaoButton.setOnClickListener(null);
    zhidaoButton = null;
    idEditZhuanzhenButton.setOnClickListener(null);
    idEditZhuanzhenButton = null;
    nextriqiButton.setOnClickListener(null);
    nextriqiButton = null;
    // This is the last pair. A clickable view added to the constructor needs a matching private
    // field and a pair of lines here, or its listener stays attached and keeps the fragment
    // reachable.
    didianButton.setOnClickListener(null);
    didianButton = null;
  }
}
