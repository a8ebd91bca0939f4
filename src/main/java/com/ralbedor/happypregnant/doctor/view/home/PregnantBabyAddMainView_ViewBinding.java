/*
 * Connects a PregnantBabyAddMainView to the child views of its layout and routes their clicks to
 * the view's handler methods. The two-argument constructor looks up each child by resource id,
 * stores it in a field on the target, and attaches a debouncing click listener that calls the
 * matching target method. Each view that gets a listener is also kept in a private field here, so
 * unbind can detach it later. The constructor must run first, and unbind may run only once
 * afterwards; a second unbind throws.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

/**
 * Holds the single target it was built for. It implements Unbinder, so the owner can release every
 * reference through one unbind call, which covers both the target's fields and the listeners
 * attached here.
 */
public class PregnantBabyAddMainView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value means the bindings are
   * already released, which is how unbind detects a repeated call.
   */
  private PregnantBabyAddMainView target;

  /**
   * Each private View field from here down keeps a reference to a view that received a click
   * listener, so unbind can remove that listener. Views bound only as target fields have no
   * matching entry here.
   */
  private View babySuffocateView;

  private View hearingView;

  private View abnormalView;

  private View jiaLowView;

  private View bbtView;

  private View resultView;

  private View monthView;

  private View monthRestAddressView;

  private View feedStyleView;

  private View vomitView;

  private View faecesView;

  private View faceView;

  private View jaundiceView;

  private View behindView;

  private View behindStatusView;

  private View eyeView;

  private View earView;

  private View noseView;

  private View mouthView;

  private View neckView;

  private View skinView;

  private View heartView;

  private View abdomenView;

  private View umbilicalCordView;

  private View externalGenitalOrgansView;

  private View anusView;

  private View spineView;

  private View armsView;

  private View guideView;

  private View zzView;

  private View nextView;

  private View addressView;

  /**
   * Refers to the same view object as target.mSubmitButton, but is typed as a plain View because
   * unbind only needs to call setOnClickListener on it.
   */
  private View submitButtonView;

  /**
   * The card layout has a click handler but no field on the target, so this field is the only
   * reference to it that unbind can use.
   */
  private View cardView;

  /**
   * Uses the target itself as the root for the id lookups, so the children must sit inside the
   * target's own view tree. This only compiles because PregnantBabyAddMainView is a View.
   */
  @UiThread
  public PregnantBabyAddMainView_ViewBinding(PregnantBabyAddMainView target) {
    this(target, target);
  }

  /**
   * Binds every field and listener against source, running in order from the top of the form to
   * the card layout. If any id is missing from source, or any view has the wrong class, the first
   * such lookup throws IllegalStateException. In that case the fields assigned before it stay set
   * and the rest remain unset.
   */
  @UiThread
  public PregnantBabyAddMainView_ViewBinding(final PregnantBabyAddMainView target, View source) {
    // Stored before any lookup so unbind can reach the target. Nothing here checks for a second
    // binding, so building two bindings for one target makes the later one overwrite the fields.
    this.target = target;

    // Reused scratch variable. Each clickable item is first found as a plain View, so it can be
    // cast for the field and also given a listener without a second lookup.
    View view;
    // Items that only need a field and no handler are bound in one step. findRequiredViewAsType
    // fails if the id is absent or the view is not a PregnantItemView, and the quoted text names
    // the field in the error message.
    target.mDaysItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_days, "field 'mDaysItem'", PregnantItemView.class);
    target.mSickItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_sick, "field 'mSickItem'", PregnantItemView.class);
    // For a view with a handler, the description names both the field and the method. A missing id
    // therefore reports every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_baby_suffocate, "field 'mBabySuffocateItem' and method 'babySuffocateAction'");
    // castView checks the type of the view already found rather than searching again. A class
    // mismatch surfaces as IllegalStateException, not ClassCastException.
    target.mBabySuffocateItem = Utils.castView(view, R.id.pregnant_baby_add_item_baby_suffocate, "field 'mBabySuffocateItem'", PregnantItemView.class);
    // Kept so unbind can clear this listener. The target field is nulled separately, so the
    // listener needs this reference of its own.
    babySuffocateView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has gone through one
    // more posted message. Two quick taps on any debounced views in this form therefore run only
    // the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the target through the final parameter captured by the anonymous class, not
        // through this.target. After unbind, a click is not possible anyway because the listener
        // has already been removed.
        target.babySuffocateAction();
      }
    });
    // Same three-step pattern as the item above: find the view, cast it into the target field,
    // keep it locally, then attach a listener to the named action method.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_hearing, "field 'mHearingItem' and method 'hearingAction'");
    target.mHearingItem = Utils.castView(view, R.id.pregnant_baby_add_item_hearing, "field 'mHearingItem'", PregnantItemView.class);
    hearingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hearingAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_abnormal, "field 'mAbnormalItem' and method 'abnormalAction'");
    target.mAbnormalItem = Utils.castView(view, R.id.pregnant_baby_add_item_abnormal, "field 'mAbnormalItem'", PregnantItemView.class);
    abnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abnormalAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_jia_low, "field 'mJiaLowItem' and method 'jiaLowAction'");
    target.mJiaLowItem = Utils.castView(view, R.id.pregnant_baby_add_item_jia_low, "field 'mJiaLowItem'", PregnantItemView.class);
    jiaLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jiaLowAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_bbt, "field 'mBbtItem' and method 'bbtAction'");
    target.mBbtItem = Utils.castView(view, R.id.pregnant_baby_add_item_bbt, "field 'mBbtItem'", PregnantItemView.class);
    bbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bbtAction();
      }
    });
    // Bound without a listener, so this item has no private View field and unbind only nulls its
    // target field.
    target.mOtherCheckItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_other_check, "field 'mOtherCheckItem'", PregnantItemView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_result, "field 'mResultItem' and method 'resultAction'");
    target.mResultItem = Utils.castView(view, R.id.pregnant_baby_add_item_result, "field 'mResultItem'", PregnantItemView.class);
    resultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resultAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_month, "field 'mMonthItem' and method 'monthAction'");
    target.mMonthItem = Utils.castView(view, R.id.pregnant_baby_add_item_month, "field 'mMonthItem'", PregnantItemView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.monthAction();
      }
    });
    // The month rest name and address detail items take field bindings only, while the address
    // item between them also gets a click handler.
    target.mMonthRestNameItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_month_rest_name, "field 'mMonthRestNameItem'", PregnantItemView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_month_rest_address, "field 'mMonthRestAddressItem' and method 'monthAddressAction'");
    target.mMonthRestAddressItem = Utils.castView(view, R.id.pregnant_baby_add_item_month_rest_address, "field 'mMonthRestAddressItem'", PregnantItemView.class);
    monthRestAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.monthAddressAction();
      }
    });
    // No listener is attached here, so taps on this item are left to whatever PregnantItemView
    // itself does.
    target.mMonthRestAddressDetailItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_month_rest_address_detail, "field 'mMonthRestAddressDetailItem'", PregnantItemView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_feed_style, "field 'mFeedStyleItem' and method 'feedStyleAction'");
    target.mFeedStyleItem = Utils.castView(view, R.id.pregnant_baby_add_item_feed_style, "field 'mFeedStyleItem'", PregnantItemView.class);
    feedStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedStyleAction();
      }
    });
    // The eat size and eat count items are field-only bindings placed right after the feed style
    // item.
    target.mEatSizeItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_eat_size, "field 'mEatSizeItem'", PregnantItemView.class);
    target.mEatCountItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_eat_count, "field 'mEatCountItem'", PregnantItemView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_vomit, "field 'mVomitItem' and method 'vomitAction'");
    target.mVomitItem = Utils.castView(view, R.id.pregnant_baby_add_item_vomit, "field 'mVomitItem'", PregnantItemView.class);
    vomitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vomitAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_faeces, "field 'mFaecesItem' and method 'faecesAction'");
    target.mFaecesItem = Utils.castView(view, R.id.pregnant_baby_add_item_faeces, "field 'mFaecesItem'", PregnantItemView.class);
    faecesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.faecesAction();
      }
    });
    // This run of field-only items has nothing for unbind to detach. Only their target fields are
    // cleared there.
    target.mFaecesCountItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_faeces_count, "field 'mFaecesCountItem'", PregnantItemView.class);
    target.mTemperatureItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_temperature, "field 'mTemperatureItem'", PregnantItemView.class);
    target.mWeightItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_weight, "field 'mWeightItem'", PregnantItemView.class);
    target.mBreatheFrequencyItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_breathe_frequency, "field 'mBreatheFrequencyItem'", PregnantItemView.class);
    target.mPluseItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_pluse, "field 'mPluseItem'", PregnantItemView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_face, "field 'mFaceItem' and method 'faceAction'");
    target.mFaceItem = Utils.castView(view, R.id.pregnant_baby_add_item_face, "field 'mFaceItem'", PregnantItemView.class);
    faceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.faceAction();
      }
    });
    // The oxygen item is field-only, sitting between two clickable items.
    target.mOxygenItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_oxygen, "field 'mOxygenItem'", PregnantItemView.class);
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_jaundice, "field 'mJaundiceItem' and method 'jaundiceAction'");
    target.mJaundiceItem = Utils.castView(view, R.id.pregnant_baby_add_item_jaundice, "field 'mJaundiceItem'", PregnantItemView.class);
    jaundiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jaundiceAction();
      }
    });
    // The jaundice face, chest and abdomen items are field-only. Only the parent jaundice item
    // above carries a click handler.
    target.mJaundiceFaceItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_jaundice_face, "field 'mJaundiceFaceItem'", PregnantItemView.class);
    target.mJaundiceChestItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_jaundice_chest, "field 'mJaundiceChestItem'", PregnantItemView.class);
    target.mJaundiceAbdomenItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_jaundice_abdomen, "field 'mJaundiceAbdomenItem'", PregnantItemView.class);
    // The behind item and the behind status item below it each get their own handler, behindAction
    // and behindStatusAction.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_behind, "field 'mBehindItem' and method 'behindAction'");
    target.mBehindItem = Utils.castView(view, R.id.pregnant_baby_add_item_behind, "field 'mBehindItem'", PregnantItemView.class);
    behindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.behindAction();
      }
    });
    // If mBehindStatusItem is renamed or removed on the target, this assignment and the
    // description string must change with it, or the class will not compile.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_behind_status, "field 'mBehindStatusItem' and method 'behindStatusAction'");
    target.mBehindStatusItem = Utils.castView(view, R.id.pregnant_baby_add_item_behind_status, "field 'mBehindStatusItem'", PregnantItemView.class);
    behindStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.behindStatusAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_eye, "field 'mEyeItem' and method 'eyeAction'");
    target.mEyeItem = Utils.castView(view, R.id.pregnant_baby_add_item_eye, "field 'mEyeItem'", PregnantItemView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.eyeAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_ear, "field 'mEarItem' and method 'earAction'");
    target.mEarItem = Utils.castView(view, R.id.pregnant_baby_add_item_ear, "field 'mEarItem'", PregnantItemView.class);
    earView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.earAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_nose, "field 'mNoseItem' and method 'noseAction'");
    target.mNoseItem = Utils.castView(view, R.id.pregnant_baby_add_item_nose, "field 'mNoseItem'", PregnantItemView.class);
    noseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noseAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_mouth, "field 'mMouthItem' and method 'mouthAction'");
    target.mMouthItem = Utils.castView(view, R.id.pregnant_baby_add_item_mouth, "field 'mMouthItem'", PregnantItemView.class);
    mouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mouthAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_neck, "field 'mNeckItem' and method 'neckAction'");
    target.mNeckItem = Utils.castView(view, R.id.pregnant_baby_add_item_neck, "field 'mNeckItem'", PregnantItemView.class);
    neckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.neckAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_skin, "field 'mSkinItem' and method 'skinAction'");
    target.mSkinItem = Utils.castView(view, R.id.pregnant_baby_add_item_skin, "field 'mSkinItem'", PregnantItemView.class);
    skinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skinAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_heart, "field 'mHeartItem' and method 'heartAction'");
    target.mHeartItem = Utils.castView(view, R.id.pregnant_baby_add_item_heart, "field 'mHeartItem'", PregnantItemView.class);
    heartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.heartAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_abdomen, "field 'mAbdomenItem' and method 'abdomenAction'");
    target.mAbdomenItem = Utils.castView(view, R.id.pregnant_baby_add_item_abdomen, "field 'mAbdomenItem'", PregnantItemView.class);
    abdomenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abdomenAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_umbilical_cord, "field 'mUmbilicalCordItem' and method 'umbilicalCordAction'");
    target.mUmbilicalCordItem = Utils.castView(view, R.id.pregnant_baby_add_item_umbilical_cord, "field 'mUmbilicalCordItem'", PregnantItemView.class);
    umbilicalCordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.umbilicalCordAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_external_genital_organs, "field 'mExternalGenitalOrgansItem' and method 'externalGenitalOrgansAction'");
    target.mExternalGenitalOrgansItem = Utils.castView(view, R.id.pregnant_baby_add_item_external_genital_organs, "field 'mExternalGenitalOrgansItem'", PregnantItemView.class);
    externalGenitalOrgansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.externalGenitalOrgansAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_anus, "field 'mAnusItem' and method 'anusAction'");
    target.mAnusItem = Utils.castView(view, R.id.pregnant_baby_add_item_anus, "field 'mAnusItem'", PregnantItemView.class);
    anusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.anusAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_spine, "field 'mSpineItem' and method 'spineAction'");
    target.mSpineItem = Utils.castView(view, R.id.pregnant_baby_add_item_spine, "field 'mSpineItem'", PregnantItemView.class);
    spineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.spineAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_arms, "field 'mArmsItem' and method 'armsAction'");
    target.mArmsItem = Utils.castView(view, R.id.pregnant_baby_add_item_arms, "field 'mArmsItem'", PregnantItemView.class);
    armsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.armsAction();
      }
    });
    // The guide, zz, next and address items follow the same clickable pattern as the physical-exam
    // items before them.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_guide, "field 'mGuideItem' and method 'guideAction'");
    target.mGuideItem = Utils.castView(view, R.id.pregnant_baby_add_item_guide, "field 'mGuideItem'", PregnantItemView.class);
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guideAction();
      }
    });
    // Bound to zzAction on the target, through the resource id pregnant_baby_add_item_zz.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_zz, "field 'mZzItem' and method 'zzAction'");
    target.mZzItem = Utils.castView(view, R.id.pregnant_baby_add_item_zz, "field 'mZzItem'", PregnantItemView.class);
    zzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zzAction();
      }
    });
    // Bound to nextAction on the target, in the same way as the other clickable items.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_next, "field 'mNextItem' and method 'nextAction'");
    target.mNextItem = Utils.castView(view, R.id.pregnant_baby_add_item_next, "field 'mNextItem'", PregnantItemView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextAction();
      }
    });
    // Bound to addressAction. The doctor and unit items that follow are field-only.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_item_address, "field 'mAddressItem' and method 'addressAction'");
    target.mAddressItem = Utils.castView(view, R.id.pregnant_baby_add_item_address, "field 'mAddressItem'", PregnantItemView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressAction();
      }
    });
    // The id is spelled pregnant_baby_add_item_dcotor, and it must keep that spelling to match
    // R.id.
    target.mDoctorItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_dcotor, "field 'mDoctorItem'", PregnantItemView.class);
    target.mUnitItem = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_item_unit, "field 'mUnitItem'", PregnantItemView.class);
    // The only binding here typed as EditText. The lookup fails if the view at this id is any
    // other class.
    target.mChildText = Utils.findRequiredViewAsType(source, R.id.pregnant_baby_add_card_text_value, "field 'mChildText'", EditText.class);
    // The submit button is looked up by an id with the pregnant_women_add prefix rather than
    // pregnant_baby_add, so source must contain that id too. A click calls addBabyInfoData.
    view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_button_submit, "field 'mSubmitButton' and method 'addBabyInfoData'");
    target.mSubmitButton = Utils.castView(view, R.id.pregnant_women_add_item_button_submit, "field 'mSubmitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBabyInfoData();
      }
    });
    // The description names only the method because the target has no field for the card. No cast
    // is needed, since only setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.pregnant_baby_add_layout_card, "method 'cardAction'");
    // The last binding. If it succeeds, every field and listener has been set.
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardAction();
      }
    });
  }

  /**
   * Callers must call super when overriding this method. It releases the target's fields and then
   * detaches every listener that this binding attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be cleared first, while the rest of the method
    // still reaches the target.
    PregnantBabyAddMainView target = this.target;
    // A second unbind finds target null and throws IllegalStateException before touching any
    // field, which stops a double release from failing halfway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding no longer holds the target, even if a later
    // line throws.
    this.target = null;

    // Setting each bound field back to null drops the target's references to its child views. The
    // assignments mirror the order of the constructor.
    target.mDaysItem = null;
    target.mSickItem = null;
    target.mBabySuffocateItem = null;
    target.mHearingItem = null;
    target.mAbnormalItem = null;
    target.mJiaLowItem = null;
    target.mBbtItem = null;
    target.mOtherCheckItem = null;
    target.mResultItem = null;
    target.mMonthItem = null;
    target.mMonthRestNameItem = null;
    target.mMonthRestAddressItem = null;
    target.mMonthRestAddressDetailItem = null;
    target.mFeedStyleItem = null;
    target.mEatSizeItem = null;
    target.mEatCountItem = null;
    target.mVomitItem = null;
    target.mFaecesItem = null;
    target.mFaecesCountItem = null;
    target.mTemperatureItem = null;
    target.mWeightItem = null;
    target.mBreatheFrequencyItem = null;
    target.mPluseItem = null;
    target.mFaceItem = null;
    target.mOxygenItem = null;
    target.mJaundiceItem = null;
    target.mJaundiceFaceItem = null;
    target.mJaundiceChestItem = null;
    target.mJaundiceAbdomenItem = null;
    target.mBehindItem = null;
    target.mBehindStatusItem = null;
    target.mEyeItem = null;
    target.mEarItem = null;
    target.mNoseItem = null;
    target.mMouthItem = null;
    target.mNeckItem = null;
    target.mSkinItem = null;
    target.mHeartItem = null;
    target.mAbdomenItem = null;
    target.mUmbilicalCordItem = null;
    target.mExternalGenitalOrgansItem = null;
    target.mAnusItem = null;
    target.mSpineItem = null;
    target.mArmsItem = null;
    target.mGuideItem = null;
    target.mZzItem = null;
    target.mNextItem = null;
    target.mAddressItem = null;
    target.mDoctorItem = null;
    target.mUnitItem = null;
    // The EditText and Button fields are cleared just like the PregnantItemView fields. The card
    // has no target field, so nothing is cleared for it here.
    target.mChildText = null;
    target.mSubmitButton = null;

    // Each listener is set to null before its holder field is dropped, so later clicks no longer
    // reach the target's handler methods. This assumes the constructor completed; if it threw
    // partway, these fields may be null.
    babySuffocateView.setOnClickListener(null);
    babySuffocateView = null;
    hearingView.setOnClickListener(null);
    hearingView = null;
    abnormalView.setOnClickListener(null);
    abnormalView = null;
    jiaLowView.setOnClickListener(null);
    jiaLowView = null;
    bbtView.setOnClickListener(null);
    bbtView = null;
    resultView.setOnClickListener(null);
    resultView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    monthRestAddressView.setOnClickListener(null);
    monthRestAddressView = null;
    feedStyleView.setOnClickListener(null);
    feedStyleView = null;
    vomitView.setOnClickListener(null);
    vomitView = null;
    faecesView.setOnClickListener(null);
    faecesView = null;
    faceView.setOnClickListener(null);
    faceView = null;
    jaundiceView.setOnClickListener(null);
    jaundiceView = null;
    behindView.setOnClickListener(null);
    behindView = null;
    behindStatusView.setOnClickListener(null);
    behindStatusView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    earView.setOnClickListener(null);
    earView = null;
    noseView.setOnClickListener(null);
    noseView = null;
    mouthView.setOnClickListener(null);
    mouthView = null;
    neckView.setOnClickListener(null);
    neckView = null;
    skinView.setOnClickListener(null);
    skinView = null;
    heartView.setOnClickListener(null);
    heartView = null;
    abdomenView.setOnClickListener(null);
    abdomenView = null;
    umbilicalCordView.setOnClickListener(null);
    umbilicalCordView = null;
    externalGenitalOrgansView.setOnClickListener(null);
    externalGenitalOrgansView = null;
    anusView.setOnClickListener(null);
    anusView = null;
    spineView.setOnClickListener(null);
    spineView = null;
    armsView.setOnClickListener(null);
    armsView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    zzView.setOnClickListener(null);
    zzView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    // The submit button's listener is removed through this View reference, while
    // target.mSubmitButton was already cleared above.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    // The card is the last listener to go, which leaves this binding holding no views and no
    // target.
    cardView.setOnClickListener(null);
    cardView = null;
  }
}
