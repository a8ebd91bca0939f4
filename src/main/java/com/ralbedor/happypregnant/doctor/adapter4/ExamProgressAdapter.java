/*
 * Shows exam questions as one-based numbered cells whose background marks whether each question
 * has been answered, and forwards cell taps to a registered listener. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which hand off to inflateViewHolder and bindItem. The
 * row count comes from itemCount, which starts at 0, not from the size of questions, so nothing
 * appears until setItemCount is called. After the caller changes one question's state,
 * setUpdatedPosition or setChangedPosition redraws just that cell.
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

public class ExamProgressAdapter extends RecyclerView.Adapter {

    private int changedPosition;
    private int updatedPosition;
    private Context context;
    private int itemCount;
    private final LayoutInflater inflater;
    private final Resources resources;
    /**
     * This holds the caller's own list reference, not a copy. bindItem reads isFinishAnswer from
     * it on every bind, so edits the caller makes show up once the row is rebound.
     */
    List<ExamQuestionData> questions;

    private ExamProgressAdapter.OnProgressClickListener listener;

    public ExamProgressAdapter(Context context, List<ExamQuestionData> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        questions = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ProgressViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return inflateViewHolder(parent, position);
    }

    public ProgressViewHolder inflateViewHolder(ViewGroup parentView, int viewType) {
        View view = inflater.inflate(R.layout.item_topic, parentView, false);
        ProgressViewHolder holder = new ProgressViewHolder(view);
        return holder;
    }


    public void bindItem(final ProgressViewHolder holder, final int position) {
        // Labels are one-based: position 0 shows "1" and position 4 shows "5".
        holder.numberView.setText((position + 1) + "");
        holder.numberView.setBackgroundResource(R.drawable.bg_topic_no);

        // Both branches set the background, so a recycled holder never keeps the previous
        // question's colour.
        if (questions.get(position).isFinishAnswer()) {
            holder.numberView.setBackgroundResource(R.drawable.bg_topic_ok);
        }else{
            holder.numberView.setBackgroundResource(R.drawable.bg_topic_no);
        }
    holder.itemView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {

                // The position passed here is the one captured when the row was bound, not read
                // again at tap time.
                listener.onClick(holder, position);
            }
        });
    }

    public void setOnProgressClickListener(ExamProgressAdapter.OnProgressClickListener listener) {
        this.listener = listener;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public TextView numberView;

        public ProgressViewHolder(View v) {
            super(v);
            numberView = (TextView) v.findViewById(R.id.tv_id);
        }
    }



    /**
     * Stores the position and asks RecyclerView to rebind only that row, which reads the
     * question's answered flag again.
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

    public interface OnProgressClickListener {
        void onClick(ExamProgressAdapter.ProgressViewHolder view, int position);
    }
}
