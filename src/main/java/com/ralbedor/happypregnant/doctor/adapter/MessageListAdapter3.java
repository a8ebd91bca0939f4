/*
 * Fills reply rows: each row's content view shows getContext() of the item at the holder's
 * position in messageList. The a(ViewGroup, int) override builds a MessageListViewHolder from
 * layoutId, and a(d_2, data) casts the holder back to that type to bind it. Each holder registers
 * itself as its row's click handler.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class MessageListAdapter3 extends b_2<MessageListModel.listdata> {
    private MessageItemClickListener itemClickListener = null;
    /**
     * Row layout that the a(ViewGroup, int) override passes on when it builds each
     * MessageListViewHolder.
     */
    private int layoutId = R.layout.reply_list_item;
    private Context context;
    /**
     * The same list object given to the base constructor; bindData reads rows from it by position
     * rather than from the data argument.
     */
    private List<MessageListModel.listdata> messageList;

    int type;

    public  MessageListAdapter3(Context context,List<MessageListModel.listdata> messageList) {
        super(R.layout.premarital_list_item, messageList);
        this.context = context;
        this.messageList = messageList;
    }

    @Override
    protected void a(d_2 holder, MessageListModel.listdata data) {
        ((MessageListViewHolder) holder).bindData(holder.getPosition(), data);
    }

    public void setItemClickListener(MessageItemClickListener listener) {
        this.itemClickListener = listener;

    }
    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new MessageListViewHolder(a(layoutId, parent, viewType));
    }

    public class MessageListViewHolder extends d_2 implements View.OnClickListener {

        TextView contentView;
        MessageListModel.listdata messageData;

        protected MessageListViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) itemView.findViewById(R.id.content);
            itemView.setOnClickListener(this);
        }

        public void bindData(int position, MessageListModel.listdata data) {
                this.messageData = data;
                // position must be a valid index into messageList, or get throws
                // IndexOutOfBoundsException.
                contentView.setText( messageList.get(position).getContext());

        }

        @Override
        public void onClick(View v) {

        }

    }



    public interface MessageItemClickListener {
        //默认的点击事件    //如果有需要重载实现
        void onItemClick(View v, PresInfoModule.PresListData presListData);
    }
}
