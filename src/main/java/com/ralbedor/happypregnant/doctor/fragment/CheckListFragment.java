/*
 * Lists the given mppList rows in a vertical list through a PrenatalCheckAdapter. Tapping a row
 * opens ReportInfoActivity with the row's ids as string extras and a numbered title. The click
 * handler reads from the same mppLists given to the constructor, so the adapter's positions must
 * index into that list.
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
import com.ralbedor.happypregnant.doctor.adapter.PrenatalCheckAdapter;
import com.ralbedor.happypregnant.doctor.activity.home.ReportInfoActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public class CheckListFragment extends RelativeLayout{
    @BindView(R.id.model_premarital_list_recycler)
    RecyclerView mRecylerView;

    private List<String> labels;
    public CheckListFragment(Context context, final List<PresVisitInfoModule.list.mppList> mppLists) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_premarital,this);
        // Must run after the inflate, because the RecyclerView being bound is only present once
        // the layout has been added.
        ButterKnife.bind(this);
        final PrenatalCheckAdapter adapter =new PrenatalCheckAdapter(getContext(),mppLists);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecylerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PrenatalCheckAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent1 = new Intent(getContext(), ReportInfoActivity.class);
                // Every id is converted with "" +, so a Unitid of 12 is sent as "12" and a null
                // result as "null".
                intent1.putExtra("pid",""+mppLists.get(position).getPid());
                intent1.putExtra("Unitid",""+mppLists.get(position).getUnitid());
                // The getter here is getOperUnitid, ending in a lower-case i; the pa42List rows
                // use getOperUnitId instead.
                intent1.putExtra("OperUnitid",""+mppLists.get(position).getOperUnitid());
                intent1.putExtra("StepId",""+mppLists.get(position).getStepId());
                // Uid and Cid are blank for these rows, as in the pa42List list.
                intent1.putExtra("Uid","");
                intent1.putExtra("Cid","");
                // The title embeds the row's number: getNum returning 3 gives "第3次产检".
                intent1.putExtra("title","第"+mppLists.get(position).getNum()+"次产检");
                getContext().startActivity(intent1);
            }
        });
    }
}
