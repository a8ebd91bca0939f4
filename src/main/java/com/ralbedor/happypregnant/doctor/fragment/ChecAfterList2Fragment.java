/*
 * Inflates the shared list layout into this RelativeLayout and shows the given pa42List rows in a
 * vertical list through a Visit42DayAdapter. Tapping a row opens ReportInfoActivity with that
 * row's identifiers as string extras. The click handler indexes the same mppLists object given to
 * the constructor, so the adapter's positions must match that list's order.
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
import com.ralbedor.happypregnant.doctor.adapter.Visit42DayAdapter;
import com.ralbedor.happypregnant.doctor.activity.home.ReportInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public class ChecAfterList2Fragment extends RelativeLayout{
    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;
    public ChecAfterList2Fragment(Context context, final List<PresVisitInfoModule.list.pa42List> mppLists) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital,this);
        // Binding must come after the inflate: the required RecyclerView is looked up among the
        // views the inflate just added, and the lookup throws if it is not there yet.
        ButterKnife.bind(this);
        final Visit42DayAdapter adapter= new Visit42DayAdapter(getContext(),mppLists);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new Visit42DayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent1 = new Intent(getContext(), ReportInfoActivity.class);
                // Each id is turned into a String by prefixing "", so a pid of 15 is sent as "15"
                // and a null getter result is sent as the text "null".
                intent1.putExtra("pid",""+mppLists.get(position).getPid());
                intent1.putExtra("Unitid",""+mppLists.get(position).getUnitid());
                intent1.putExtra("OperUnitid",""+mppLists.get(position).getOperUnitId());
                intent1.putExtra("StepId",""+mppLists.get(position).getStepId());
                // This list sends Uid and Cid as empty strings. The B-ultrasound list does the
                // opposite: it fills Uid and Cid and blanks OperUnitid and StepId.
                intent1.putExtra("Uid","");
                intent1.putExtra("Cid","");
                // The title is the same fixed string for every row here, while the other two lists
                // put the row's number into it.
                intent1.putExtra("title","42天访视");
                getContext().startActivity(intent1);
            }
        });
    }
}
