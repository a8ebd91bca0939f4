/*
 * Shows deal records in a RecyclerView and requests them through a DealRecordPresenter, acting
 * both as the presenter's DealRecordView and as a b_2.f registered on the adapter. The constructor
 * inflates and binds the layout, creates the presenter and calls d_ at once to request data.
 * Results come back through showDealRecordList or appendDealRecordList. In both, the first
 * non-empty result creates a DealRecordAdapter and stores the list in records; later results are
 * added to records and the adapter already attached is reused. records is handed back to the
 * presenter on every load request.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter5.DealRecordAdapter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.user.DealRecordPresenter;
import com.ralbedor.happypregnant.doctor.mvp.view.user.DealRecordView;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DealRecordModule;
import com.ralbedor.happypregnant.doctor.view.LoadFooterView;

import java.util.List;

import ldy.com.baserecyclerview.b_2;

public class DealRecordFragment extends RelativeLayout implements DealRecordView, b_2.f {
    @BindView(R.id.deal_record_recycler)
    RecyclerView mRecylerView;

    private DealRecordPresenter presenter;
    /**
     * A value of 0 or below makes d_ use the plain load; a positive value is passed on to the
     * paged load.
     */
    private int recordType = -1;
    /**
     * Null until the first result arrives. From then on it is the same list object that was passed
     * to the adapter's constructor.
     */
    private List<DealRecordModule.DealRecordData> records = null;

    public DealRecordFragment(Context context, int recordType) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_deal_record, this);
        ButterKnife.bind(this);
        // The layout manager is set here, before any data arrives, because the adapter is attached
        // later in the result callbacks.
        mRecylerView.setLayoutManager(new LinearLayoutManager(context));
        this.recordType = recordType;
        presenter = new DealRecordPresenter(this);

        // Requests data straight away, so the presenter must already exist when this runs.
        d_();
    }

    public DealRecordFragment(Context context) {
        // -1 makes d_ use loadDealRecords.
        this(context, -1);
    }

    @Override
    public void d_() {
        // For example, a recordType of 0 or -1 calls loadDealRecords(records), while 3 calls
        // loadDealRecordsPage(3, records).
        if (recordType <= 0) {
            presenter.loadDealRecords(records);
        } else {
            presenter.loadDealRecordsPage(recordType, records);
        }
    }

    @Override
    public void showDealRecordList(List<DealRecordModule.DealRecordData> data) {
        // A call counts as the first load whenever nothing is held yet, including after an earlier
        // result that was empty.
        if (records == null || records.size() == 0) {//第一次
            records = data;
            DealRecordAdapter adapter = new DealRecordAdapter(getContext(), data);
            adapter.a(new LoadFooterView(getContext()));
            adapter.h();
            mRecylerView.setAdapter(adapter);
            // The cast selects the overload of a that takes a b_2.f, because a is also called here
            // with a LoadFooterView and with an int and a boolean.
            adapter.a((b_2.f) this);
            adapter.a(records.size(), true);
        } else {
            // Later results grow the existing list, and the adapter already set on the view is
            // updated instead of being replaced.
            records.addAll(data);
            // The cast holds because this class only ever sets a DealRecordAdapter on the list.
            DealRecordAdapter adapter = (DealRecordAdapter) mRecylerView.getAdapter();
            adapter.c(true);
        }
    }

    @Override
    public void appendDealRecordList(List<DealRecordModule.DealRecordData> data) {
        if (records == null || records.size() == 0) {//第一次
            records = data;
            // An empty first result leaves records empty and attaches no adapter, so the next call
            // is again treated as the first.
            if (records.size() == 0) {
                return;
            }
            DealRecordAdapter adapter = new DealRecordAdapter(getContext(), data);
            // The list's parent supplies layout params while attachToRoot stays false. The cast
            // requires this view to live in an Activity context.
            View end = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecylerView.getParent(), false);
            adapter.c(end);
            mRecylerView.setAdapter(adapter);
        } else {
            // Null or empty data adds nothing to records, but the adapter is still updated and a
            // new end view is still attached.
            if (data != null && data.size() != 0) {
                records.addAll(data);
            }
            DealRecordAdapter adapter = (DealRecordAdapter) mRecylerView.getAdapter();
            adapter.c(false);
            View end = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.loading_end, (ViewGroup) mRecylerView.getParent(), false);
            adapter.c(end);
        }
    }

    @Override
    public void showError(String msg) {
        // Errors are only shown as a short toast; records and the adapter are left unchanged.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
