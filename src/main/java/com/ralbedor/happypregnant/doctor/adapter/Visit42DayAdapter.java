/*
 * Lists 42-day visit records on the shared check-list layout, and reports a tapped row's position
 * to an optional listener. The framework callbacks delegate to createItemHolder and bindItem.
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

public class Visit42DayAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PresVisitInfoModule.list.pa42List> visits;
    private OnItemClickListener listener = null;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder only returns this class's ViewHolder.
        bindItem((Visit42DayAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public Visit42DayAdapter(Context context, List<PresVisitInfoModule.list.pa42List> visits) {
        this.context = context;
        this.visits = visits;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void bindItem(final ViewHolder holder, final int position) {
        // Every row shows the same fixed text and no field of the record is read, so rows differ
        // only by the position passed to the listener.
        holder.infoText.setText("42天访视");
        // The listener receives the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor must receive a non-null list.
        return visits.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView infoText;

        public ViewHolder(View view) {
            super(view);
            infoText = (TextView) view.findViewById(R.id.infotext);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
