/*
 * Shows a list of replies from ConsultFastReplyPresenter in a title-less dialog. Tapping one
 * passes its text to OnReplySelectedListener and closes the dialog. Loading starts in the
 * constructor and can be repeated with refresh(), and each result installs a new FastReplyAdapter.
 * The add button closes the dialog and opens AddReplyActivity, but only after a reply listener has
 * been set.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.AddReplyActivity;
import com.ralbedor.happypregnant.doctor.adapter2.FastReplyAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultFastReplyModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter2.ConsultFastReplyPresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.ConsultFastReplyView;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

public class FastReplyDialog implements View.OnClickListener, ConsultFastReplyView {

  private Dialog dialog;
  Context context;
  private final int whiteColor = 0xFFFFFF;
  protected LoadingDialog loadingView;
  private Button addButton;
  private ImageView cancelImage;
  RecyclerView recyclerView;
  private ConsultFastReplyPresenter presenter;
  private OnReplySelectedListener listener;

  public FastReplyDialog(Context context) {
    dialog = new Dialog(context);
    dialog.setCancelable(true);
    this.context = context;
    creatView(context);
  }

  private void creatView(Context context) {
    Window window = dialog.getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    window.setBackgroundDrawable(new ColorDrawable(whiteColor));
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.dialog_fast_replay, null);
    cancelImage = (ImageView) view.findViewById(R.id.fast_reply_image_cancel);
    addButton = (Button) view.findViewById(R.id.fast_reply_button_add);
    cancelImage.setOnClickListener(this);
    addButton.setOnClickListener(this);
    dialog.setContentView(view, params);
    recyclerView = (RecyclerView) view.findViewById(R.id.fast_reply_recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Created after recyclerView and its layout manager are ready, so showFastReplyList can set an
    // adapter even if the presenter answers at once.
    presenter = new ConsultFastReplyPresenter(this);
    presenter.loadFastReplies();
  }

  /**
   * Re-runs the load the constructor started. The new result replaces the shown list, because
   * showFastReplyList builds a new adapter every time.
   */
  public void refresh() {
    presenter.loadFastReplies();
  }

  @Override
  public void onClick(View view) {
    if (view == cancelImage) {
      dismiss();
    } else if (view == addButton) {
      dismiss();
      // The activity is started only when a listener has been set through
      // setOnReplySelectedListener. Without one the tap just closes the dialog.
      if (listener != null) {
        context.startActivity(new Intent(context, AddReplyActivity.class));
      }
    }
  }

  public void show() {
    if (!dialog.isShowing())
      dialog.show();
  }

  public void dismiss() {
    if (dialog.isShowing())
      dialog.dismiss();
  }

  public void setOnReplySelectedListener(OnReplySelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void showFastReplyList(List<ConsultFastReplyModule.ConsultFastReplyData> dataList) {
    FastReplyAdapter fastReplyAdapter = new FastReplyAdapter(new FastReplyAdapter.FastReplyListener() {
      @Override
      public void onReply(String reply) {
        // The listener is optional and read at tap time. The dialog closes either way, after the
        // callback has run.
        if (listener != null) {
          listener.onReplySelected(reply);
        }
        dismiss();
      }
    }, dataList);
    recyclerView.setAdapter(fastReplyAdapter);
  }

  /**
   * Errors leave the current list as it is, and errorMsg is not shown.
   */
  @Override
  public void showError(String errorMsg) {
  }

  public interface OnReplySelectedListener {
    void onReplySelected(String reply);
  }

}
