/*
 * Shows answered exam questions as one-based numbered cells coloured right or wrong from each
 * question's result, and forwards cell taps to a registered listener. RecyclerView's create and
 * bind callbacks hand off to inflateViewHolder and bindItem. The row count comes from itemCount,
 * which starts at 0, not from the size of questions, so setItemCount must be called before any
 * rows show. setUpdatedPosition and setChangedPosition redraw a single cell.
 */
package com.ralbedor.happypregnant.doctor.adapter4;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;

import java.util.List;

public class ExamResultAdapter extends RecyclerView.Adapter {

    private int changedPosition;
    private int updatedPosition;
    private Context context;
    private int itemCount;
    private final LayoutInflater inflater;
    private final Resources resources;
    /**
     * This holds the caller's own list reference, not a copy, and it is read on each bind, so
     * later edits appear when a row is rebound.
     */
    List<ExamQuestionData> questions;

    private ExamResultAdapter.OnResultClickListener listener;

    public ExamResultAdapter(Context context, List<ExamQuestionData> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        questions = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    public ResultViewHolder inflateViewHolder(ViewGroup parentView, int viewType) {
        View view = inflater.inflate(R.layout.item_topic, parentView, false);
        ResultViewHolder holder = new ResultViewHolder(view);
        return holder;
    }


    public void bindItem(final ResultViewHolder holder, final int position) {
        // Position 0 is labelled "1", position 9 is labelled "10".
        holder.numberView.setText((position + 1) + "");
        // result "1" marks a correctly answered question
        if ("1".equals(questions.get(position).getResult())){
            holder.numberView.setBackgroundResource(R.drawable.bg_topic_right);
        }else{
            holder.numberView.setBackgroundResource(R.drawable.bg_topic_wrong);
        }
    holder.itemView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {

                // Reports the position captured at bind time along with the holder.
                listener.onClick(holder, position);
            }
        });
    }

    public void setOnResultClickListener(ExamResultAdapter.OnResultClickListener listener) {
        this.listener = listener;
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;

        public ResultViewHolder(View v) {
            super(v);
            numberView = (TextView) v.findViewById(R.id.tv_id);
        }
    }



    /**
     * Triggers a rebind of only this row, so it picks up a changed result.
     */
    public void setUpdatedPosition(int position) {
        updatedPosition = position;
        notifyItemChanged(position);
    }

    public void setChangedPosition(int position) {
        changedPosition = position;
        notifyItemChanged(position);
    }

    /**
     * Every position below count must exist in questions, because bindItem indexes the list
     * directly.
     */
    public void setItemCount(int count) {
        itemCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public interface OnResultClickListener {
        void onClick(ExamResultAdapter.ResultViewHolder view, int position);
    }
}
