/*
 * Lists message entries in a RecyclerView, showing only each entry's content text in one field of
 * the item layout. The framework callbacks hand off to the public createItemHolder and bindItem
 * methods. The list is held by reference, so the item count always reflects the caller's current
 * list.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;

import java.util.List;

public class MessageListAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private List<MessageListModel.listdata> messages;
    private OnItemClickListener listener = null;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public MessageListAdapter2(Context context, List<MessageListModel.listdata> messages) {
        this.context = context;
        this.messages = messages;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can add the view itself; the
        // layout params still come from the parent.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_commanlist, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public void bindItem(final ViewHolder holder, final int position) {
        // The view named endTimeText receives the message content. A position outside the list
        // throws from List.get.
        holder.endTimeText.setText(messages.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // Read on every call, so changes to the shared list take effect after the caller notifies
        // the adapter.
        return messages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView endTimeText;

        public ViewHolder(View view) {
            super(view);
            endTimeText = (TextView) view.findViewById(R.id.endtime);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
