/*
 * Lists title and info pairs from two parallel string lists, one row per title. The RecyclerView
 * callbacks delegate to inflateHolder and bindHolder. bindHolder sets both texts from the same
 * position and passes a row click with that position to an optional listener.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;

import java.util.List;

public class VisitInfoAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> titles;
    private List<String> infos;
    private OnItemClickListener itemClickListener = null;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((VisitInfoViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }


    /**
     * Both lists are kept without copying. infos needs at least as many entries as titles, because
     * the count comes from titles alone.
     */
    public VisitInfoAdapter(Context context, List<String>titles, List<String> infos){
        this.context=context;
        this.titles=titles;
        this.infos=infos;
    }

    public VisitInfoAdapter.VisitInfoViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new VisitInfoAdapter.VisitInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.visit_info_list_item,parent,false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindHolder(VisitInfoAdapter.VisitInfoViewHolder holder, final int position){
        holder.titleView.setText(this.titles.get(position));
        // Reads infos at the same index as titles, so the two lists must stay aligned entry by
        // entry.
        holder.infoView.setText(infos.get(position));
        // The listener is read at click time. The position reported is the one captured when the
        // row was bound.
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
        // Any entries in infos beyond the size of titles are never shown.
        return titles.size();
    }

    class VisitInfoViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView infoView;
        public VisitInfoViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView)itemView.findViewById(R.id.title);
            infoView = (TextView)itemView.findViewById(R.id.info);

        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
