/*
 * Shows notices with title, content and creation time. It reveals an action button only for
 * notices whose open type is "go_url". Tapping the row reports its position to an optional
 * listener, while tapping the button opens the web information screen. The framework callbacks
 * forward to createItemHolder and bindItem, which read the caller's list by reference.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.message.WebViewInformationActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MessageModule.list> notices;
    private OnItemClickListener listener = null;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public NoticeListAdapter(Context context, List<MessageModule.list> notices) {
        this.context = context;
        this.notices = notices;
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_activity_list, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Each bind resets the button's visibility and both click listeners. This matters because
     * holders are recycled: without the else branch, a row reused from a "go_url" notice would
     * keep its button visible.
     */
    public void bindItem(final ViewHolder holder, final int position) {
        holder.titleText.setText(notices.get(position).getNoticeTitle());
        holder.contentText.setText(notices.get(position).getNoticeContent());
        holder.timeText.setText(notices.get(position).getCreateTime());
        // With the literal on the left, a null open type hides the button instead of throwing.
        if ("go_url".equals(notices.get(position).getOpenType())) {
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }
        // The handler captures the position at bind time, and the listener receives that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries no extras, so the button opens the same screen for every
                // notice.
                Intent intent = new Intent(context, WebViewInformationActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView contentText;
        TextView timeText;
        Button actionButton;

        public ViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.title);
            contentText = (TextView) view.findViewById(R.id.info);
            timeText = (TextView) view.findViewById(R.id.time);
            // The cast requires the infobutton view in item_activity_list to be a Button.
            actionButton = (Button) view.findViewById(R.id.infobutton);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
