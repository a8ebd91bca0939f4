/*
 * Shows a list from DoctorRankPresenter in a title-less dialog and reports the tapped row to an
 * optional OnDoctorSelectedListener, then closes. The load starts inside the constructor, after
 * the RecyclerView and its layout manager exist. The presenter answers through showDoctorRankList,
 * which installs a new adapter each time. The listener is read at tap time, so setting it after
 * construction still takes effect.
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
import com.ralbedor.happypregnant.doctor.adapter5.DoctorRankAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DoctorRankModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.DoctorRankPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.DoctorRankView;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

public class DoctorRankDialog implements View.OnClickListener, DoctorRankView {

    Context context;
    private Dialog dialog;
    private final int whiteColor = 0xFFFFFF;
    RecyclerView recyclerView;
    private DoctorRankPresenter presenter;
    protected LoadingDialog loadingView;
    private ImageView cancelImage;
    private OnDoctorSelectedListener listener;

    public DoctorRankDialog(Context context) {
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
        View view = inflater.inflate(R.layout.dialog_doctor_rank, null);
        cancelImage = (ImageView) view.findViewById(R.id.doctor_rank_image_cancel);
        cancelImage.setOnClickListener(this);
        dialog.setContentView(view, params);
        recyclerView = (RecyclerView) view.findViewById(R.id.doctor_rank_recycler);
        // The layout manager has to be set before any adapter arrives, because a RecyclerView
        // without one lays out no items.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The presenter is created and queried only after recyclerView is assigned, so a callback
        // into showDoctorRankList finds a non-null view even if it comes at once.
        presenter = new DoctorRankPresenter(this);
        presenter.loadDoctorRank();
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
    public void showDoctorRankList(List<DoctorRankModule.DoctorRankData> dataList) {
        // Each call sets a new adapter instead of adding to the old one, so a second result fully
        // replaces the first list.
        DoctorRankAdapter doctorRankAdapter = new DoctorRankAdapter(new DoctorRankAdapter.OnDoctorRankClickListener() {
            @Override
            public void onItemClick(DoctorRankModule.DoctorRankData doctorRankData) {
                // The listener is notified before dismiss. A null listener still lets the tap
                // close the dialog.
                if (listener != null) {
                    listener.onDoctorSelected(doctorRankData);
                }
                dismiss();
            }
        }, dataList);
        recyclerView.setAdapter(doctorRankAdapter);
    }

    /**
     * Errors are ignored: the list keeps its previous adapter, or none if nothing has loaded yet,
     * and errorMsg is dropped.
     */
    @Override
    public void showError(String errorMsg) {
    }

    public void setOnDoctorSelectedListener(OnDoctorSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDoctorSelectedListener {
        void onDoctorSelected(DoctorRankModule.DoctorRankData doctorRankData);
    }

}
