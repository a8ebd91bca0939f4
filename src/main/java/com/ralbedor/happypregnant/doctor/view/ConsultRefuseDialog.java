/*
 * Shows a scrollable list in a title-less dialog, fills it page by page from
 * ConsultRefusePresenter, closes itself when an entry is chosen and then hands that entry to
 * OnRefuseListener. The constructor builds the views and also asks the presenter for data. The
 * presenter answers through showConsultRefuseList or appendConsultRefuseList, and d_ asks again by
 * passing refuseList back. refuseList is the shared state: it stays null or empty until a
 * non-empty page arrives, and later pages are appended to it.
 */
package com.ralbedor.happypregnant.doctor.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.RefuseDialogAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ConsultRefuseModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.ConsultRefusePresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.ConsultRefuseView;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import ldy.com.baserecyclerview.b_2.f;

import java.util.List;

public class ConsultRefuseDialog implements View.OnClickListener, RefuseDialogAdapter.RefuseListener, ConsultRefuseView, f {

  protected LoadingDialog loadingView;
  private final int whiteColor = 0xFFFFFF;
  private Dialog dialog;
  private ImageView cancelImage;
  private RecyclerView recyclerView;
  private Context context;
  private OnRefuseListener listener;
  private ConsultRefusePresenter presenter;
  /**
   * Null until the first non-empty page. After that it is the same list object that was passed to
   * the adapter constructor, so addAll in the page callbacks changes the list the adapter was
   * given.
   */
  private List<ConsultRefuseModule.ConsultRefuseData> refuseList = null;

  public ConsultRefuseDialog(Context context, OnRefuseListener listener) {
    dialog = new Dialog(context);
    dialog.setCancelable(true);
    this.context = context;
    this.listener = listener;
    creatView(context);
  }

  private void creatView(Context context) {
    Window window = dialog.getWindow();
    window.requestFeature(Window.FEATURE_NO_TITLE);
    window.setBackgroundDrawable(new ColorDrawable(whiteColor));
    presenter = new ConsultRefusePresenter(this);
    // refuseList is still null at this point, so this first request carries no loaded data.
    presenter.loadRefusedConsults(refuseList);
    loadingView = new LoadingDialog(context);
    loadingView.setLoadMsg("正在加载");
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.fragment_noagreec, null);
    cancelImage = (ImageView) view.findViewById(R.id.moneyc_image_cancel);
    cancelImage.setOnClickListener(this);
    dialog.setContentView(view, params);
    recyclerView = (RecyclerView) view.findViewById(R.id.consult_service_recycler);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    loadingView.setLoadMsg("登录中...");
  }

  @Override
  public void onClick(View view) {
    if (view == cancelImage) {
      dismiss();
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

  @Override
  public void onRefuse(ConsultRefuseModule.ConsultRefuseData consultRefuseData) {
    // Closes before notifying. The listener is optional, and with none set the chosen entry is
    // simply dropped.
    dismiss();
    if (listener != null) {
      listener.onRefuseSelected(consultRefuseData);
    }
  }

  @Override
  public void showConsultRefuseList(List<ConsultRefuseModule.ConsultRefuseData> dataList) {
    loadingView.dismiss();
    // Example: a first page of 10 items makes refuseList that list and builds the adapter. A
    // second page of 10 then takes the else branch and brings refuseList to 20.
    if (refuseList == null || refuseList.size() == 0) {
      refuseList = dataList;
      if (refuseList == null || refuseList.size() == 0) {
        // An empty first page leaves the RecyclerView without an adapter, and the next page is
        // treated as the first one again.
        return;
      }
      RefuseDialogAdapter refuseAdapter = new RefuseDialogAdapter(context, dataList, this);
      LoadFooterView loadFooterView = new LoadFooterView(context);
      refuseAdapter.a(loadFooterView);
      refuseAdapter.h();
      recyclerView.setAdapter(refuseAdapter);
      refuseAdapter.a(this);
      // Only this path attaches the LoadFooterView and passes this dialog to the adapter. A first
      // page that arrives through appendConsultRefuseList gets neither.
      refuseAdapter.a(refuseList.size(), true);
    } else {
      // dataList must not be null in this branch. A full page means more may follow.
      refuseList.addAll(dataList);
      ((RefuseDialogAdapter) recyclerView.getAdapter()).c(true);
    }
  }

  @Override
  public void appendConsultRefuseList(List<ConsultRefuseModule.ConsultRefuseData> dataList) {
    loadingView.dismiss();
    // Same first-page rule as showConsultRefuseList, but the adapter here is built with no footer
    // and no further setup calls.
    if (refuseList == null || refuseList.size() == 0) {
      refuseList = dataList;
      if (refuseList == null || refuseList.size() == 0) {
        return;
      }
      RefuseDialogAdapter refuseAdapter = new RefuseDialogAdapter(context, dataList, this);
      recyclerView.setAdapter(refuseAdapter);
    } else {
      // Unlike showConsultRefuseList, a null or empty page is tolerated here, and c is called with
      // false instead of true.
      if (dataList != null && dataList.size() != 0) {
        refuseList.addAll(dataList);
      }
      ((RefuseDialogAdapter) recyclerView.getAdapter()).c(false);
    }
  }

  @Override
  public void showError(String errorMsg) {
    // Only hides the loading view. errorMsg is not shown, and refuseList keeps whatever pages were
    // already loaded.
    loadingView.dismiss();
  }

  @Override
  public void d_() {
    // Passes the accumulated list back to the presenter, the same call the constructor makes. It
    // is null or empty until a non-empty page has arrived.
    presenter.loadRefusedConsults(refuseList);
  }

  public interface OnRefuseListener {
    void onRefuseSelected(ConsultRefuseModule.ConsultRefuseData consultRefuseData);
  }

}
