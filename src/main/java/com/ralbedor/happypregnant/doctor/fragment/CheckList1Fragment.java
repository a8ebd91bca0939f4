/*
 * Shows the given tslist rows in a vertical list through an UltrasoundAdapter. Tapping a row opens
 * ReportInfoActivity with that row's pid, Unitid, Uid, Cid and a numbered title. The handler
 * indexes the same items list passed to the constructor, so adapter positions must follow that
 * list's order.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter.UltrasoundAdapter;
import com.ralbedor.happypregnant.doctor.activity.home.ReportInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public class CheckList1Fragment extends RelativeLayout{
    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;

    /**
     * Sent as both OperUnitid and StepId for every row, because these rows supply no such values
     * in this handler.
     */
    String emptyText = "";
    public CheckList1Fragment(Context context, final List<PresVisitInfoModule.list.tslist> items) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital,this);
        // Binding must follow the inflate, because the required RecyclerView only exists once the
        // layout has been added to this view.
        ButterKnife.bind(this);
        final UltrasoundAdapter adapter = new UltrasoundAdapter(getContext(), items);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new UltrasoundAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent1 = new Intent(getContext(), ReportInfoActivity.class);
                // pid and Unitid are made into Strings by prefixing "", so a value of 7 becomes
                // "7". Uid and Cid are passed exactly as their getters return them.
                intent1.putExtra("pid",""+items.get(position).getPid());
                intent1.putExtra("Unitid",""+items.get(position).getUnitid());
                intent1.putExtra("OperUnitid",emptyText);
                intent1.putExtra("StepId",emptyText);
                intent1.putExtra("Uid",items.get(position).getUid());
                intent1.putExtra("Cid",items.get(position).getCid());
                // The title embeds the row's number: a getNum of 2 yields "第2次B超检查".
                intent1.putExtra("title","第"+items.get(position).getNum()+"次B超检查");
                getContext().startActivity(intent1);
            }
        });
    }
}
