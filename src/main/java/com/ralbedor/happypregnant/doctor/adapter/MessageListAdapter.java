/*
 * Shows message rows, each displaying the item's getContext value. A single row layout id is
 * passed to the superclass together with the data list. Holders are created and bound through the
 * overridden a methods. A click on a row passes the row's item, not its position, to an optional
 * listener.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class MessageListAdapter extends b_2<MessageListModel.listdata> {
    private Context context;
    private List<MessageListModel.listdata> dataList;

    private OnItemClickListener itemClickListener = null;
    /**
     * Holds the same layout id that is passed to the superclass constructor, and the
     * holder-creating a method inflates from this field.
     */
    private int layoutId = R.layout.item_nolist;
    int mode;

    public MessageListAdapter(Context context, List<MessageListModel.listdata> dataList, int mode) {
        super(R.layout.item_nolist, dataList);
        this.context = context;
        this.dataList = dataList;
        this.mode = mode;
    }

    // Creates the holder for one message row
    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new MessageViewHolder(a(layoutId, parent, viewType));
    }

    // Binds one message row and forwards clicks to the listener
    @Override
    protected void a(d_2 holder, final MessageListModel.listdata item) {
        MessageViewHolder holder1 = (MessageViewHolder) holder;
        // The position is passed on, but bind only uses the item.
        holder1.bind(holder.getPosition(), item);
        // A view holds a single click listener, so this one replaces the holder itself, which the
        // MessageViewHolder constructor had set and whose onClick body is empty.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, item);
            }
        });
    }

    public class MessageViewHolder extends d_2 implements View.OnClickListener {
        TextView nameView;
        MessageListModel.listdata data;

        protected MessageViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.consult_service_text_name);
            itemView.setOnClickListener(this);
        }

        public void bind(int position, final MessageListModel.listdata item) {
            // Keeps the bound item on the holder as well as showing its text.
            data = item;
            nameView.setText(item.getContext());
        }

        @Override
        public void onClick(View v) {

        }
    }

    public static interface OnItemClickListener {
        void onItemClick(View view , MessageListModel.listdata item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
