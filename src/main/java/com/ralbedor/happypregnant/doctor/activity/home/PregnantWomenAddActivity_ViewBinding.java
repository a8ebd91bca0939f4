/*
 * Wires PregnantWomenAddActivity's form fields and click handlers to its layout. The constructor
 * finds each view by ID under the given root. Views that are only read are cast straight into
 * activity fields. Views that are only clicked get a debounced listener that calls one activity
 * method. Views that are both are found once, then cast into the field and given a listener.
 * unbind reverses all of this a single time, nulling every field it set and detaching every
 * listener it added.
 */
package com.ralbedor.happypregnant.doctor.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.view.home.PregnantAddRecyclerView;
import com.ralbedor.happypregnant.doctor.view.home.PregnantItemView;

public class PregnantWomenAddActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses null to detect a repeated call.
     */
    private PregnantWomenAddActivity target;

    /**
     * One reference per clickable view, kept only so unbind can remove its listener. The recycler,
     * days, temperature, blood text, qt, doctor and unit views have no entry because they get no
     * listener.
     */
    private View addressView;
    private View rsjjView;
    private View crglView;
    private View hyglView;
    private View togtherView;
    private View zgView;
    private View rzView;
    private View rfView;
    private View rtView;
    private View elView;
    private View dbView;
    private View xbView;
    private View skView;
    private View healthView;
    private View xlView;
    private View typeView;
    private View xseView;
    private View guideView;
    private View zzView;
    private View dateView;
    /**
     * locationView, bloodView, submitView and bloodPressureView are click-only and have no
     * matching activity field.
     */
    private View locationView;
    private View bloodView;
    private View submitView;
    private View bloodPressureView;

    @UiThread
    public PregnantWomenAddActivity_ViewBinding(PregnantWomenAddActivity target) {
        // Falls back to the window's decor view, so the activity's content view must be set before
        // this runs, or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PregnantWomenAddActivity_ViewBinding(final PregnantWomenAddActivity target, View source) {
        this.target = target;

        // Reused as scratch for each view that needs a listener.
        View view;
        // The view is looked up once and cast afterwards, so the same instance serves as field and
        // click target. The quoted text names the field and method in the error thrown if the ID
        // is absent.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_address_text_value, "field 'mAddressText' and method 'showLoaction'");
        // Throws if the view found under this ID is not a TextView.
        target.mAddressText = Utils.castView(view, R.id.pregnant_women_add_address_text_value, "field 'mAddressText'", TextView.class);
        addressView = view;
        // The debouncing listener ignores further clicks arriving in a quick burst, so a double
        // tap calls showLoaction only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showLoaction();
            }
        });
        // Read-only views are found and type-checked in one call, and a missing ID or wrong type
        // throws with the quoted field name.
        target.mAddRecycler = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_layout_recycler, "field 'mAddRecycler'", PregnantAddRecyclerView.class);
        target.mDaysItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_item_days, "field 'mDaysItemView'", PregnantItemView.class);
        // Uses the same find, cast and listen pattern as the address text. Each PregnantItemView
        // row that reacts to taps keeps its field and sends clicks to the method named in the
        // description.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_rsjj, "field 'mRsjjItemView' and method 'rsjjAction'");
        target.mRsjjItemView = Utils.castView(view, R.id.pregnant_women_add_item_rsjj, "field 'mRsjjItemView'", PregnantItemView.class);
        rsjjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rsjjAction();
            }
        });
        // The temperature row is bound as a field only, so a tap on it reaches no method from
        // here.
        target.mTemperatureItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_item_temperature, "field 'mTemperatureItemView'", PregnantItemView.class);
        // The blood value text is only a field, and the separate blood layout further down takes
        // the click.
        target.mBloodText = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_blood_text_value, "field 'mBloodText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_crgl, "field 'mCrglItemView' and method 'crglAction'");
        target.mCrglItemView = Utils.castView(view, R.id.pregnant_women_add_item_crgl, "field 'mCrglItemView'", PregnantItemView.class);
        crglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.crglAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_hygl, "field 'mHyglItemView' and method 'hyglAction'");
        target.mHyglItemView = Utils.castView(view, R.id.pregnant_women_add_item_hygl, "field 'mHyglItemView'", PregnantItemView.class);
        hyglView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hyglAction();
            }
        });
        // Field and method names are used exactly as spelled on the activity, so renaming either
        // there needs the same change here.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_togther, "field 'mTogtherItemView' and method 'togtherAction'");
        target.mTogtherItemView = Utils.castView(view, R.id.pregnant_women_add_item_togther, "field 'mTogtherItemView'", PregnantItemView.class);
        togtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.togtherAction();
            }
        });
        // Casting after finding means a layout element of another type under this ID fails when
        // binding runs, not on first use.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_zg, "field 'mZGItemView' and method 'zgAction'");
        target.mZGItemView = Utils.castView(view, R.id.pregnant_women_add_item_zg, "field 'mZGItemView'", PregnantItemView.class);
        zgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zgAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_rz, "field 'mRZItemView' and method 'rzAction'");
        target.mRZItemView = Utils.castView(view, R.id.pregnant_women_add_item_rz, "field 'mRZItemView'", PregnantItemView.class);
        rzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rzAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_rf, "field 'mRFItemView' and method 'rfAction'");
        target.mRFItemView = Utils.castView(view, R.id.pregnant_women_add_item_rf, "field 'mRFItemView'", PregnantItemView.class);
        rfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rfAction();
            }
        });
        // Each listener captures the final target parameter, so clicks reach the activity for as
        // long as the listener stays attached.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_rt, "field 'mRTItemView' and method 'rtAction'");
        target.mRTItemView = Utils.castView(view, R.id.pregnant_women_add_item_rt, "field 'mRTItemView'", PregnantItemView.class);
        rtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rtAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_el, "field 'mELItemView' and method 'elAction'");
        target.mELItemView = Utils.castView(view, R.id.pregnant_women_add_item_el, "field 'mELItemView'", PregnantItemView.class);
        elView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.elAction();
            }
        });
        // If the activity later sets its own click listener on one of these rows,
        // View.setOnClickListener replaces this one and the bound method stops being called.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_db, "field 'mDBItemView' and method 'dbAction'");
        target.mDBItemView = Utils.castView(view, R.id.pregnant_women_add_item_db, "field 'mDBItemView'", PregnantItemView.class);
        dbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dbAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_xb, "field 'mXBItemView' and method 'xbAction'");
        target.mXBItemView = Utils.castView(view, R.id.pregnant_women_add_item_xb, "field 'mXBItemView'", PregnantItemView.class);
        xbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xbAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_sk, "field 'mSKItemView' and method 'skAction'");
        target.mSKItemView = Utils.castView(view, R.id.pregnant_women_add_item_sk, "field 'mSKItemView'", PregnantItemView.class);
        skView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.skAction();
            }
        });
        // The qt row is bound as a field only and gets no listener.
        target.mQTItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_item_qt, "field 'mQTItemView'", PregnantItemView.class);
        // The rows from here to the date row have a "normal" segment in their IDs but bind the
        // same way as the earlier rows.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_health, "field 'mHealthItemView' and method 'healthAction'");
        target.mHealthItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_health, "field 'mHealthItemView'", PregnantItemView.class);
        healthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.healthAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_xl, "field 'mXLItemView' and method 'xlAction'");
        target.mXLItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_xl, "field 'mXLItemView'", PregnantItemView.class);
        xlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xlAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_type, "field 'mTypeItemView' and method 'typeAction'");
        target.mTypeItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_type, "field 'mTypeItemView'", PregnantItemView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_xse, "field 'mXSEItemView' and method 'xseAction'");
        target.mXSEItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_xse, "field 'mXSEItemView'", PregnantItemView.class);
        xseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.xseAction();
            }
        });
        // Routes to guidelAction as spelled on the activity, and the quoted description carries
        // the same name.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_guide, "field 'mGuideItemView' and method 'guidelAction'");
        target.mGuideItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_guide, "field 'mGuideItemView'", PregnantItemView.class);
        guideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.guidelAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_zz, "field 'mZZItemView' and method 'zzAction'");
        target.mZZItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_zz, "field 'mZZItemView'", PregnantItemView.class);
        zzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zzAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_normal_date, "field 'mDateItemView' and method 'dateAction'");
        target.mDateItemView = Utils.castView(view, R.id.pregnant_women_add_item_normal_date, "field 'mDateItemView'", PregnantItemView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dateAction();
            }
        });
        // The doctor and unit rows are fields only.
        target.mDoctorItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_item_doctor, "field 'mDoctorItemView'", PregnantItemView.class);
        target.mUnitItemView = Utils.findRequiredViewAsType(source, R.id.pregnant_women_add_item_unit, "field 'mUnitItemView'", PregnantItemView.class);
        // The location layout is click-only, and its listener calls loactionStart, separate from
        // showLoaction on the address text.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_layout_location, "method 'loactionStart'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loactionStart();
            }
        });
        // The blood value layout takes the tap for bloodAction, while mBloodText, bound earlier
        // under a different ID, only holds the value.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_blood_layout_value, "method 'bloodAction'");
        bloodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bloodAction();
            }
        });
        // Debouncing keeps a quick double tap on the submit button from calling submitAction twice
        // in one burst.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_item_button_submit, "method 'submitAction'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitAction();
            }
        });
        // This layout ID is separate from the blood value layout and is routed to
        // BloodPressureAction.
        view = Utils.findRequiredView(source, R.id.pregnant_women_add_layout_blood, "method 'BloodPressureAction'");
        bloodPressureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.BloodPressureAction();
            }
        });
    }

    /**
     * May be called at most once; afterwards the binding holds no views and the activity's bound
     * fields are null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PregnantWomenAddActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the check above catches every later call.
        this.target = null;

        // Nulls each field the constructor assigned, so activity code that runs after unbind sees
        // null rather than a detached view.
        target.mAddressText = null;
        target.mAddRecycler = null;
        target.mDaysItemView = null;
        target.mRsjjItemView = null;
        target.mTemperatureItemView = null;
        target.mBloodText = null;
        target.mCrglItemView = null;
        target.mHyglItemView = null;
        target.mTogtherItemView = null;
        target.mZGItemView = null;
        target.mRZItemView = null;
        target.mRFItemView = null;
        target.mRTItemView = null;
        target.mELItemView = null;
        target.mDBItemView = null;
        target.mXBItemView = null;
        target.mSKItemView = null;
        target.mQTItemView = null;
        target.mHealthItemView = null;
        target.mXLItemView = null;
        target.mTypeItemView = null;
        target.mXSEItemView = null;
        target.mGuideItemView = null;
        target.mZZItemView = null;
        target.mDateItemView = null;
        target.mDoctorItemView = null;
        target.mUnitItemView = null;

        // Detaches each listener set in the constructor, breaking the path from the views back to
        // the activity, then drops the view reference.
        addressView.setOnClickListener(null);
        addressView = null;
        rsjjView.setOnClickListener(null);
        rsjjView = null;
        crglView.setOnClickListener(null);
        crglView = null;
        hyglView.setOnClickListener(null);
        hyglView = null;
        togtherView.setOnClickListener(null);
        togtherView = null;
        zgView.setOnClickListener(null);
        zgView = null;
        rzView.setOnClickListener(null);
        rzView = null;
        rfView.setOnClickListener(null);
        rfView = null;
        rtView.setOnClickListener(null);
        rtView = null;
        elView.setOnClickListener(null);
        elView = null;
        dbView.setOnClickListener(null);
        dbView = null;
        xbView.setOnClickListener(null);
        xbView = null;
        skView.setOnClickListener(null);
        skView = null;
        healthView.setOnClickListener(null);
        healthView = null;
        xlView.setOnClickListener(null);
        xlView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        xseView.setOnClickListener(null);
        xseView = null;
        guideView.setOnClickListener(null);
        guideView = null;
        zzView.setOnClickListener(null);
        zzView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        bloodView.setOnClickListener(null);
        bloodView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        bloodPressureView.setOnClickListener(null);
        bloodPressureView = null;
    }
}
