/*
 * Connects a Baby3Fragment to the widgets of its layout and sends button taps to the fragment's
 * methods, using the ButterKnife binding pattern. The two-argument constructor looks up each
 * widget under a source view, casts it and stores it in the fragment's field. For each tappable
 * button it also installs a debouncing listener that calls the fragment method of the same name.
 * unbind() undoes this: it nulls the fragment's fields and detaches the listeners through the
 * views kept in this object's own fields. The target reference is the shared state, and unbind()
 * clears it so the bindings can be cleared once.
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
 * Holds the bound fragment plus one View per clickable button; text fields and the name and
 * address buttons get no entry here because no listener has to be detached from them.
 */
public class Baby3Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
   */
  private Baby3Fragment target;

  /**
   * Each of these fields holds the same object as the matching Button field on the fragment, kept
   * here so unbind() can still reach the view after it has nulled the fragment's field.
   */
  private View riqiButtonView;
  private View weiyangButtonView;
  private View outuButtonView;
  private View dabianxingzhuangButtonView;
  private View qianchongButtonView;
  private View miansheButtonView;
  private View huangplaceButtonView;
  private View eyesButtonView;
  private View earButtonView;
  private View noseButtonView;
  private View mouthButtonView;
  private View neckButtonView;
  private View pifuButtonView;
  private View xinfeiButtonView;
  private View fubuButtonView;
  private View qidaiButtonView;
  private View sexButtonView;
  private View gangmenButtonView;
  private View jingzhuButtonView;
  private View sizhiButtonView;
  private View zhidaoButtonView;
  private View zhuanzhenButtonView;
  private View nextriqiButtonView;
  private View didianButtonView;

  /**
   * Uses the target as its own source, so every lookup searches the target's own view tree; this
   * form only fits a target that is itself a View.
   */
  @UiThread
  public Baby3Fragment_ViewBinding(Baby3Fragment target) {
    this(target, target);
  }

  /**
   * A missing id or a wrong widget type makes the Utils lookup throw, and the quoted description
   * goes into that error message; fields assigned before the failing lookup stay set, because
   * nothing is rolled back.
   */
  @UiThread
  public Baby3Fragment_ViewBinding(Baby3Fragment target, View source) {
    this.target = target;

    // mRootView is looked up first and is not cast, so it stays a plain View, and no listener is
    // attached to it.
    target.mRootView = Utils.findRequiredView(source, R.id.set_state_after_root, "field 'mRootView'");
    // One local is reused for every clickable widget, carrying the found view to the cast, to the
    // field kept here and to the listener setup.
    View view;
    // Finding and casting are separate steps so the untyped view can be saved for unbind().
    view = Utils.findRequiredView(source, R.id.b_riqi, "field 'b_riqi' and method 'b_riqi'");
    // castView returns the same object typed as Button, or throws if the layout holds a different
    // kind of widget under this id.
    target.b_riqi = Utils.castView(view, R.id.b_riqi, "field 'b_riqi'", Button.class);
    riqiButtonView = view;
    // DebouncingOnClickListener runs doClick for the first tap and drops taps that arrive before
    // it re-enables itself on the main thread, so a fast double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the target parameter, so the view keeps a reference to
        // the fragment until unbind() removes the listener.
        target.b_riqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_weiyang, "field 'b_weiyang' and method 'b_weiyang'");
    target.b_weiyang = Utils.castView(view, R.id.b_weiyang, "field 'b_weiyang'", Button.class);
    weiyangButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_weiyang();
      }
    });
    // EditText fields are typed lookups with no listener; id_chinailiang is filled from
    // R.id.b_chinailiang, so this field name and its layout id differ.
    target.id_chinailiang = Utils.findRequiredViewAsType(source, R.id.b_chinailiang, "field 'id_chinailiang'", EditText.class);
    target.b_chinainum = Utils.findRequiredViewAsType(source, R.id.b_chinainum, "field 'b_chinainum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.b_outu, "field 'b_outu' and method 'b_outu'");
    target.b_outu = Utils.castView(view, R.id.b_outu, "field 'b_outu'", Button.class);
    outuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_outu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_dabianxingzhuang, "field 'b_dabianxingzhuang' and method 'b_dabianxingzhuang'");
    target.b_dabianxingzhuang = Utils.castView(view, R.id.b_dabianxingzhuang, "field 'b_dabianxingzhuang'", Button.class);
    dabianxingzhuangButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_dabianxingzhuang();
      }
    });
    // Five more EditText lookups with no click handling; only the fragment's own code reads their
    // contents.
    target.b_dabiannum = Utils.findRequiredViewAsType(source, R.id.b_dabiannum, "field 'b_dabiannum'", EditText.class);
    target.b_tiwen = Utils.findRequiredViewAsType(source, R.id.b_tiwen, "field 'b_tiwen'", EditText.class);
    target.b_tizhong = Utils.findRequiredViewAsType(source, R.id.b_tizhong, "field 'b_tizhong'", EditText.class);
    target.b_huxinum = Utils.findRequiredViewAsType(source, R.id.b_huxinum, "field 'b_huxinum'", EditText.class);
    target.b_maibonum = Utils.findRequiredViewAsType(source, R.id.b_maibonum, "field 'b_maibonum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.b_qianchong, "field 'b_qianchong' and method 'b_qianchong'");
    target.b_qianchong = Utils.castView(view, R.id.b_qianchong, "field 'b_qianchong'", Button.class);
    qianchongButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_qianchong();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_mianshe, "field 'b_mianshe' and method 'b_mianshe'");
    target.b_mianshe = Utils.castView(view, R.id.b_mianshe, "field 'b_mianshe'", Button.class);
    miansheButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_mianshe();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_huangplace, "field 'b_huangplace' and method 'b_huangplace'");
    target.b_huangplace = Utils.castView(view, R.id.b_huangplace, "field 'b_huangplace'", Button.class);
    huangplaceButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_huangplace();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_eyes, "field 'b_eyes' and method 'b_eyes'");
    target.b_eyes = Utils.castView(view, R.id.b_eyes, "field 'b_eyes'", Button.class);
    eyesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_eyes();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_ear, "field 'b_ear' and method 'b_ear'");
    target.b_ear = Utils.castView(view, R.id.b_ear, "field 'b_ear'", Button.class);
    earButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_ear();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_nose, "field 'b_nose' and method 'b_nose'");
    target.b_nose = Utils.castView(view, R.id.b_nose, "field 'b_nose'", Button.class);
    noseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_nose();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_mouth, "field 'b_mouth' and method 'b_mouth'");
    target.b_mouth = Utils.castView(view, R.id.b_mouth, "field 'b_mouth'", Button.class);
    mouthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_mouth();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_neck, "field 'b_neck' and method 'b_neck'");
    target.b_neck = Utils.castView(view, R.id.b_neck, "field 'b_neck'", Button.class);
    neckButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_neck();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_pifu, "field 'b_pifu' and method 'b_pifu'");
    target.b_pifu = Utils.castView(view, R.id.b_pifu, "field 'b_pifu'", Button.class);
    pifuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_pifu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_xinfei, "field 'b_xinfei' and method 'b_xinfei'");
    target.b_xinfei = Utils.castView(view, R.id.b_xinfei, "field 'b_xinfei'", Button.class);
    xinfeiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_xinfei();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_fubu, "field 'b_fubu' and method 'b_fubu'");
    target.b_fubu = Utils.castView(view, R.id.b_fubu, "field 'b_fubu'", Button.class);
    fubuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_fubu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_qidai, "field 'b_qidai' and method 'b_qidai'");
    target.b_qidai = Utils.castView(view, R.id.b_qidai, "field 'b_qidai'", Button.class);
    qidaiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_qidai();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_sex, "field 'b_sex' and method 'b_sex'");
    target.b_sex = Utils.castView(view, R.id.b_sex, "field 'b_sex'", Button.class);
    sexButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_gangmen, "field 'b_gangmen' and method 'b_gangmen'");
    target.b_gangmen = Utils.castView(view, R.id.b_gangmen, "field 'b_gangmen'", Button.class);
    gangmenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_gangmen();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_jingzhu, "field 'b_jingzhu' and method 'b_jingzhu'");
    target.b_jingzhu = Utils.castView(view, R.id.b_jingzhu, "field 'b_jingzhu'", Button.class);
    jingzhuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_jingzhu();
      }
    });
    view = Utils.findRequiredView(source, R.id.b_sizhi, "field 'b_sizhi' and method 'b_sizhi'");
    target.b_sizhi = Utils.castView(view, R.id.b_sizhi, "field 'b_sizhi'", Button.class);
    sizhiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_sizhi();
      }
    });
    // The fragment field is b_zhidoa, while the id and the called method are b_zhidao; this line
    // and unbind() must use the spelling the fragment actually declares.
    view = Utils.findRequiredView(source, R.id.b_zhidao, "field 'b_zhidoa' and method 'b_zhidao'");
    target.b_zhidoa = Utils.castView(view, R.id.b_zhidao, "field 'b_zhidoa'", Button.class);
    zhidaoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.b_zhidao();
      }
    });
    // This id has no b_ prefix, and the cast requires the layout to hold a Button (or subclass)
    // under id_edit_zhuanzhen.
    view = Utils.findRequiredView(source, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen' and method 'id_edit_zhuanzhen'");
    target.id_edit_zhuanzhen = Utils.castView(view, R.id.id_edit_zhuanzhen, "field 'id_edit_zhuanzhen'", Button.class);
    zhuanzhenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.id_edit_zhuanzhen();
      }
    });
    // nextriqi and didian follow the same find, cast, store and listen steps, with ids that lack
    // the b_ prefix.
    view = Utils.findRequiredView(source, R.id.nextriqi, "field 'nextriqi' and method 'nextriqi'");
    target.nextriqi = Utils.castView(view, R.id.nextriqi, "field 'nextriqi'", Button.class);
    nextriqiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextriqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.didian, "field 'didian' and method 'didian'");
    target.didian = Utils.castView(view, R.id.didian, "field 'didian'", Button.class);
    didianButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.didian();
      }
    });
    // name and address are bound as Button but get no listener and no View field here, so unbind()
    // only nulls them.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", Button.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", Button.class);
  }

  /**
   * Call once, on the UI thread, when the fragment's views go away; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field first makes any repeat call fail at once
    // with IllegalStateException instead of clearing views twice.
    Baby3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field lets the old views be collected; fragment code that touches
    // these fields after unbind() sees null.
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

    // Removing each listener drops the captured fragment reference from the view before the View
    // field is cleared; the constructor either set all of these fields or threw, so none is null
    // here.
    riqiButtonView.setOnClickListener(null);
    riqiButtonView = null;
    weiyangButtonView.setOnClickListener(null);
    weiyangButtonView = null;
    outuButtonView.setOnClickListener(null);
    outuButtonView = null;
    dabianxingzhuangButtonView.setOnClickListener(null);
    dabianxingzhuangButtonView = null;
    qianchongButtonView.setOnClickListener(null);
    qianchongButtonView = null;
    miansheButtonView.setOnClickListener(null);
    miansheButtonView = null;
    huangplaceButtonView.setOnClickListener(null);
    huangplaceButtonView = null;
    eyesButtonView.setOnClickListener(null);
    eyesButtonView = null;
    earButtonView.setOnClickListener(null);
    earButtonView = null;
    noseButtonView.setOnClickListener(null);
    noseButtonView = null;
    mouthButtonView.setOnClickListener(null);
    mouthButtonView = null;
    neckButtonView.setOnClickListener(null);
    neckButtonView = null;
    pifuButtonView.setOnClickListener(null);
    pifuButtonView = null;
    xinfeiButtonView.setOnClickListener(null);
    xinfeiButtonView = null;
    fubuButtonView.setOnClickListener(null);
    fubuButtonView = null;
    qidaiButtonView.setOnClickListener(null);
    qidaiButtonView = null;
    sexButtonView.setOnClickListener(null);
    sexButtonView = null;
    gangmenButtonView.setOnClickListener(null);
    gangmenButtonView = null;
    jingzhuButtonView.setOnClickListener(null);
    jingzhuButtonView = null;
    sizhiButtonView.setOnClickListener(null);
    sizhiButtonView = null;
    zhidaoButtonView.setOnClickListener(null);
    zhidaoButtonView = null;
    zhuanzhenButtonView.setOnClickListener(null);
    zhuanzhenButtonView = null;
    nextriqiButtonView.setOnClickListener(null);
    nextriqiButtonView = null;
    // didian is the last listener detached; a new clickable widget needs its own View field, a
    // binding block in the constructor and a matching pair of lines here.
    didianButtonView.setOnClickListener(null);
    didianButtonView = null;
  }
}
