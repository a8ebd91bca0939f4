/*
 * Shows a vertical list of PresVisitInfoModule babyList entries through a VisitListAdapter and
 * opens CheckVisitInfoActivity for the tapped entry. It is a RelativeLayout that inflates the same
 * fragment_premarital layout as ChecAfterList0Fragment and binds mRecylerView. The given list
 * feeds both the adapter and the tap handler, so a position indexes straight into babyList.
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
import com.ralbedor.happypregnant.doctor.adapter.VisitListAdapter;
import com.ralbedor.happypregnant.doctor.activity.home.CheckVisitInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public class ChecAfterList1Fragment extends RelativeLayout {

    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;

    public ChecAfterList1Fragment(Context context, final List<PresVisitInfoModule.list.babyList> babyList) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital, this);
        ButterKnife.bind(this);
        final VisitListAdapter visitListAdapter = new VisitListAdapter(getContext(), babyList);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(visitListAdapter);
        visitListAdapter.setOnItemClickListener(new VisitListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), CheckVisitInfoActivity.class);
                // The item's getId() is sent under the "pid" key as a string, so an id of 12
                // becomes "12"; only pid and title are passed to this activity.
                intent.putExtra("pid", babyList.get(position).getId()+"");
                // The title wraps the item's num, so num 1 gives 第1次访视.
                intent.putExtra("title", "第"+babyList.get(position).getNum()+"次访视");
                getContext().startActivity(intent);
            }
        });
    }

}
