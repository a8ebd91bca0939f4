/*
 * Lists ultrasound exam records, one line each, labelled only by sequence number, and reports a
 * tapped row's position to an optional listener. It uses the shared check-list item layout. The
 * framework callbacks delegate to createItemHolder and bindItem, and a null list is shown as
 * empty.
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

public class UltrasoundAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PresVisitInfoModule.list.tslist> ultrasounds;
    private OnItemClickListener listener = null;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public UltrasoundAdapter(Context context, List<PresVisitInfoModule.list.tslist> ultrasounds) {
        this.context = context;
        this.ultrasounds = ultrasounds;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void bindItem(final ViewHolder holder, final int position) {
        // Only the number is read from the record. For example, number 2 gives 第2次B超检查, and a null
        // number puts "null" in the text.
        holder.infoText.setText("第" + ultrasounds.get(position).getNum() + "次B超检查");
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
        // A null list gives zero rows, so RecyclerView requests no binds and bindItem never calls
        // get on null.
        if (ultrasounds == null) {
            return 0;
        }
        return ultrasounds.size();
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
