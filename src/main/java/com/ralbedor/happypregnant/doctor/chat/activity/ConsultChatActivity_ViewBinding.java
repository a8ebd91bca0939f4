/*
 * Binds ConsultChatActivity's annotated view fields and click handlers to views found in a source
 * hierarchy, and undoes that in unbind. The constructor looks up each required id, casts it to the
 * field's type and attaches debouncing click listeners that call gotoEvaluationAction,
 * serviceEndAction and clickUserDetailAction. unbind nulls the fields, detaches the listeners, and
 * may run only once per binding.
 */
package com.ralbedor.happypregnant.doctor.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.doctor.im.ui.ChatInput;
import com.ralbedor.doctor.im.ui.VoiceSendingView;
import com.ralbedor.happypregnant.doctor.R;

public class ConsultChatActivity_ViewBinding implements Unbinder {
  private ConsultChatActivity target;

  /**
   * Kept only so unbind can detach the click listeners it attached.
   */
  private View timeTextView;
  private View maskButtonView;
  private View userLayoutView;

  @UiThread
  public ConsultChatActivity_ViewBinding(ConsultChatActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultChatActivity_ViewBinding(final ConsultChatActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.mChatInput = Utils.findRequiredViewAsType(source, R.id.consult_chat_layout_input, "field 'mChatInput'", ChatInput.class);
    target.mVoiceSendingView = Utils.findRequiredViewAsType(source, R.id.consult_chat_layou_voice_send, "field 'mVoiceSendingView'", VoiceSendingView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_chat_recyclerview, "field 'mRecyclerView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.consult_chat_text_time, "field 'mTimeText' and method 'gotoEvaluationAction'");
    target.mTimeText = Utils.castView(view, R.id.consult_chat_text_time, "field 'mTimeText'", TextView.class);
    timeTextView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoEvaluationAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_chat_button_mask, "field 'mMaskButton' and method 'serviceEndAction'");
    target.mMaskButton = Utils.castView(view, R.id.consult_chat_button_mask, "field 'mMaskButton'", Button.class);
    maskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceEndAction();
      }
    });
    target.mApplyTimeText = Utils.findRequiredViewAsType(source, R.id.consult_chat_text_user_time, "field 'mApplyTimeText'", TextView.class);
    // This layout has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.consult_chat_layout_user, "method 'clickUserDetailAction'");
    userLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserDetailAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultChatActivity target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatInput = null;
    target.mVoiceSendingView = null;
    target.mRecyclerView = null;
    target.mTimeText = null;
    target.mMaskButton = null;
    target.mApplyTimeText = null;

    // Detaching the listeners drops their references to the activity.
    timeTextView.setOnClickListener(null);
    timeTextView = null;
    maskButtonView.setOnClickListener(null);
    maskButtonView = null;
    userLayoutView.setOnClickListener(null);
    userLayoutView = null;
  }
}
