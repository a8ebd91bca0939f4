/*
 * Shows a vertical list of PresVisitInfoModule paList entries and opens FirstVisitInfoActivity for
 * the entry that is tapped. It is a RelativeLayout: the constructor inflates fragment_premarital
 * into itself, binds mRecylerView, attaches a CheckListAdapter over the given list and installs
 * the tap handler. The same list feeds both the adapter and the handler, so adapter positions
 * index straight into paList.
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
import com.ralbedor.happypregnant.doctor.adapter.CheckListAdapter;
import com.ralbedor.happypregnant.doctor.activity.home.FirstVisitInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public class ChecAfterList0Fragment extends RelativeLayout {

    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;

    public ChecAfterList0Fragment(Context context, final List<PresVisitInfoModule.list.paList> paList) {
        super(context);
        // Inflation must come before ButterKnife.bind, because the recycler id has to be in this
        // layout's tree for the lookup to succeed.
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        ButterKnife.bind(this);
        final CheckListAdapter checkListAdapter = new CheckListAdapter(getContext(), paList);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(checkListAdapter);
        checkListAdapter.setOnItemClickListener(new CheckListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), FirstVisitInfoActivity.class);
                // Appending empty text turns each value into a String, so the activity reads pid,
                // Unitid, OperUnitid and StepId as strings; for example, a pid of 7 arrives as
                // "7".
                intent.putExtra("pid", paList.get(position).getPid()+"");
                intent.putExtra("Unitid", paList.get(position).getUnitid()+"");
                intent.putExtra("OperUnitid", paList.get(position).getOperUnitId()+"");
                intent.putExtra("StepId", paList.get(position).getStepId()+"");
                // The title wraps the item's num, so num 3 yields 第3次访视.
                intent.putExtra("title", "第"+paList.get(position).getNum()+"次访视");
                getContext().startActivity(intent);
            }
        });

    }

}
