/*
 * Lists records from the given list, each row showing a name and two lines of text whose content
 * depends on a mode fixed at construction. The RecyclerView callbacks delegate to inflateHolder
 * and bindHolder. A row click is passed with the row's bound position to an optional listener.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.List;

public class PremaritalListAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<PresInfoModule.PresListData> data;
    private OnItemClickListener itemClickListener = null;
    /**
     * Mode 0 shows the last check date and the pregnancy date. Any other value shows the
     * childbearing date under a next-visit prefix, and then the address.
     */
    int mode;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PremaritalViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }


    public PremaritalListAdapter(Context context,List<PresInfoModule.PresListData>data,int mode){
        this.context=context;
        this.data=data;
        this.mode = mode;
    }

    public PremaritalViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new PremaritalViewHolder(LayoutInflater.from(context).inflate(R.layout.premarital_list_item,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindHolder(PremaritalViewHolder holder, final int position){
        // In this mode both dates are joined without null checks, so a missing date appears as the
        // word null.
        if(mode == 0){
            holder.nameView.setText(data.get(position).getName());
            holder.nextVisitView.setText("最后一次检查"+data.get(position).getLastCheckDate());
            holder.addressView.setText("现处于 :"+data.get(position).getPregnantDate());
        }
        else{
            holder.nameView.setText(data.get(position).getName());
            // Example: a null childbearing date shows the prefix followed by a placeholder
            // character, and a null address shows only the address prefix.
            holder.nextVisitView.setText("下次访视时间 "+(data.get(position).getChildbearingDate() == null ? "空" : data.get(position).getChildbearingDate()));
            holder.addressView.setText("地址 :"+(data.get(position).getAddress() == null ? "" : data.get(position).getAddress()));
        }
        // The listener is looked up at click time, so it may be set after rows are bound. With no
        // listener set, a click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null)
                    itemClickListener.onItemClick(v,position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // The constructor keeps the caller's list without copying it, and the count follows that
        // list.
        return data.size();
    }

    class PremaritalViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView addressView;
        TextView nextVisitView;
        public PremaritalViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.textwomenname);
            addressView = (TextView)itemView.findViewById(R.id.textaddress);
            nextVisitView = (TextView)itemView.findViewById(R.id.textnextoffer);
        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
