/*
 * Connects PersonFrgment to its inflated layout. The constructor copies five views into the
 * fragment's package-private fields and attaches click listeners that call the fragment's handler
 * methods, and unbind undoes both steps. Each clickable view is kept in its own field so that
 * unbind can later detach its listener. Binding must happen after the layout exists, and unbind
 * may run only once.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class PersonFrgment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null doubles as the already-cleared flag.
     */
    private PersonFrgment target;

    private View viewMyMoneyTab;
    private View viewUserInfoTab;
    private View viewMyHurrySet;
    private View viewCollect;
    private View viewMyMoneySet;
    private View viewSystemMe;
    private View viewSystemAddress;
    private View viewSystemTab;

    /**
     * Every lookup is required: a missing id or a view of another type makes Utils throw, and the
     * quoted text names the field or method in that error. Lookups run in order, so a failure
     * leaves earlier fields set and later ones unset.
     */
    @UiThread
    public PersonFrgment_ViewBinding(final PersonFrgment target, View source) {
        this.target = target;

        // One local is reused for each clickable view before that view is stored in its own field.
        View view;
        target.title01 = Utils.findRequiredViewAsType(source, R.id.title01, "field 'title01'", TextView.class);
        target.info01 = Utils.findRequiredViewAsType(source, R.id.info01, "field 'info01'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.doc_state = Utils.findRequiredViewAsType(source, R.id.doc_state, "field 'doc_state'", ImageView.class);
        target.logo0 = Utils.findRequiredViewAsType(source, R.id.logo0, "field 'logo0'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.my_money_tab, "method 'my_money_tab'");
        viewMyMoneyTab = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
        // double tap calls the handler once and starts one activity, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my_money_tab();
            }
        });
        view = Utils.findRequiredView(source, R.id.userinfotab, "method 'userinfotab'");
        viewUserInfoTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userinfotab();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_hurry_set, "method 'my_hurry_set'");
        viewMyHurrySet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my_hurry_set();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_collect, "method 'collect'");
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collect();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_money_set, "method 'my_money_set'");
        viewMyMoneySet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.my_money_set();
            }
        });
        view = Utils.findRequiredView(source, R.id.systemme, "method 'systemme'");
        viewSystemMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.systemme();
            }
        });
        // Routes to systemaddress, whose own visitAuth check decides between a toast and opening
        // the next screen.
        view = Utils.findRequiredView(source, R.id.systemaddress, "method 'systemaddress'");
        viewSystemAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.systemaddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.systemtab, "method 'systemtab'");
        viewSystemTab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.systemtab();
            }
        });
    }

    /**
     * Clears target before touching any field, so a second call fails at once with
     * IllegalStateException instead of reaching null views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonFrgment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the old view tree while the fragment object lives on,
        // which matters because getInstance keeps one instance for reuse.
        target.title01 = null;
        target.info01 = null;
        target.address = null;
        target.doc_state = null;
        target.logo0 = null;

        // Each listener is removed before its field is cleared, since that field is this class's
        // only handle on the view.
        viewMyMoneyTab.setOnClickListener(null);
        viewMyMoneyTab = null;
        viewUserInfoTab.setOnClickListener(null);
        viewUserInfoTab = null;
        viewMyHurrySet.setOnClickListener(null);
        viewMyHurrySet = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewMyMoneySet.setOnClickListener(null);
        viewMyMoneySet = null;
        viewSystemMe.setOnClickListener(null);
        viewSystemMe = null;
        viewSystemAddress.setOnClickListener(null);
        viewSystemAddress = null;
        viewSystemTab.setOnClickListener(null);
        viewSystemTab = null;
    }
}
