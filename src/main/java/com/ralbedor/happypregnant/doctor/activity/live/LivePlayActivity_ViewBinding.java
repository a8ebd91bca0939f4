/*
 * Wires the activity's message button to sendmsg using a debouncing click listener, looking the
 * button up under the given root view. The one-argument constructor uses the window's decor view
 * as that root. unbind clears the listener and both references, and a second call throws.
 */
package com.ralbedor.happypregnant.doctor.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.happypregnant.doctor.R;

public class LivePlayActivity_ViewBinding implements Unbinder {
    private LivePlayActivity activity;
    private View sendButton;

    @UiThread
    public LivePlayActivity_ViewBinding(LivePlayActivity activity)  {
        this(activity,  activity.getWindow().getDecorView());
    }

    @UiThread
    public LivePlayActivity_ViewBinding(final LivePlayActivity activity, View view) {
        this.activity = activity;
        // findRequiredView fails with the given description if the layout lacks this id, instead
        // of returning null.
        sendButton = Utils.findRequiredView(view, R.id.btn_message_input, "method 'sendmsg'");
        sendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.sendmsg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The activity reference doubles as the bound flag, so a repeated unbind is detected here.
        if (this.activity == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        sendButton.setOnClickListener(null);
        sendButton = null;
    }
}
