/*
 * Lists prenatal check records from the visit-info model, one line each. The label combines the
 * check date and the visit number with fixed text. Tapping a row reports its position to an
 * optional listener. The framework callbacks delegate to createItemHolder and bindItem, and a null
 * list is shown as empty.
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

/**
 * 产前检查列表
 */
public class PrenatalCheckAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PresVisitInfoModule.list.mppList> checks;
    private OnItemClickListener listener = null;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public PrenatalCheckAdapter(Context context, List<PresVisitInfoModule.list.mppList> checks) {
        this.context = context;
        this.checks = checks;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Uses the same item_checklist layout as UltrasoundAdapter and Visit42DayAdapter, so all
        // three share the infotext id.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_checklist, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void bindItem(final ViewHolder holder, final int position) {
        // String concatenation turns a null date or number into the text "null". For example, a
        // check with number 3 yields its date followed by 第3次产检.
        holder.infoText.setText(checks.get(position).getCheckDate() + "第" + checks.get(position).getNum() + "次产检");
        // The captured position is the one from this bind and is handed to the listener unchanged.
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
        if (checks == null) {
            return 0;
        }
        return checks.size();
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
