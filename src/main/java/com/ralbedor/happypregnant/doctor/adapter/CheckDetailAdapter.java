/*
 * Lists detail records, one row per entry of the given list. Each row shows the record's name
 * followed by a fixed suffix in parentheses, its content and its creation time. onCreateViewHolder
 * and onBindViewHolder delegate to inflateHolder and bindHolder, and a row click is passed with
 * the row's position to an optional listener.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;

import java.util.List;

public class CheckDetailAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<CheckDetailModule.ListData> data;
    private String suffix;
    private OnItemClickListener itemClickListener = null;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DetailViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }


    public CheckDetailAdapter(Context context,List<CheckDetailModule.ListData>data,String suffix){
        this.context=context;
        this.data=data;
        this.suffix = suffix;
    }

    public CheckDetailAdapter.DetailViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout parameters without adding the row to the RecyclerView here.
        return new CheckDetailAdapter.DetailViewHolder(LayoutInflater.from(context).inflate(R.layout.steering_list_item,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindHolder(CheckDetailAdapter.DetailViewHolder holder, final int position){
        // Example: the name "A" with the suffix "x" is shown as "A(x)". A null suffix would be
        // shown as "A(null)".
        holder.nameView.setText(this.data.get(position).getName()+"("+suffix+")");
        holder.contentView.setText(this.data.get(position).getContent());
        holder.timeView.setText(this.data.get(position).getCreateTime());
        // The status view is cleared on every bind, so a recycled row does not keep text from an
        // earlier use.
        holder.stateView.setText("");
        // The listener field is read when the row is clicked, not when it is bound, so a listener
        // set after binding still receives clicks. The position passed is the one captured at bind
        // time.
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
        // The constructor keeps the caller's list without copying it, so changes the caller makes
        // appear here once the adapter is notified.
        return data.size();
    }

    class DetailViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView contentView;
        TextView timeView;
        TextView stateView;
        public DetailViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.textwomenname);
            contentView = (TextView)itemView.findViewById(R.id.textaddress);
            timeView = (TextView)itemView.findViewById(R.id.time);
            stateView= (TextView) itemView.findViewById(R.id.state);
        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
