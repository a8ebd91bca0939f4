/*
 * Lists visit records from the given list as single-line rows, each joining the record's check
 * date and visit number. The RecyclerView callbacks delegate to inflateHolder and bindHolder. A
 * click on a row is passed with the row's bound position to an optional listener.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PresVisitInfoModule.list.paList> data;
    private OnItemClickListener itemClickListener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CheckViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }


    public CheckListAdapter(Context context, List<PresVisitInfoModule.list.paList>data){
        this.context=context;
        this.data=data;

    }

    public CheckViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new CheckViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checklist,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindHolder(CheckViewHolder holder, final int position){
        // Example: the check date "D" with the number 2 produces "D 第2次访视". Both fields are joined
        // as text, so a null field appears as null.
        holder.infoView.setText(data.get(position).getCheckDate()+" 第"+data.get(position).getNum()+"次访视");
        // The listener is read at click time, so setOnItemClickListener may be called before or
        // after binding. With no listener set, a click does nothing.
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
        // The count follows the caller's list directly, because the constructor keeps that list
        // without copying it.
        return data.size();
    }

    class CheckViewHolder extends RecyclerView.ViewHolder{
        TextView infoView;
        public CheckViewHolder(View itemView) {
            super(itemView);
            infoView=(TextView)itemView.findViewById(R.id.infotext);
        }
    }
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
