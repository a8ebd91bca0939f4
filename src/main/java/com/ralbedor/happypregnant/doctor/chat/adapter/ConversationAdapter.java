package com.ralbedor.happypregnant.doctor.chat.adapter;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * List adapter for conversation rows. Views are reused through the ViewHolder stored in each row's
 * tag.
 */
public class ConversationAdapter extends ArrayAdapter<ConversationItem> {

    Context context;
    @Override
    @RequiresApi(api = 16)
    public View getView(int position, View view, ViewGroup viewGroup) {
        // currentView and holder are fields rewritten on every call, so they only describe the row
        // being bound now.
        if (view != null) {
            currentView = view;
            holder = (ViewHolder) currentView.getTag();
        } else {
            // Inflated with a null parent, so the root's XML layout params are not applied.
            currentView = LayoutInflater.from(getContext())
                    .inflate(layoutResource, null);
            holder = new ViewHolder();

            holder.name = (TextView) currentView.findViewById(R.id.name);
            holder.avatar = (ImageView) currentView.findViewById(R.id.avatar);
            holder.lastMessage = (TextView) currentView
                    .findViewById(R.id.last_message);
            holder.messageTime = (TextView) currentView
                    .findViewById(R.id.message_time);
            holder.unreadNum = (TextView) currentView
                    .findViewById(R.id.unread_num);

            currentView.setTag(holder);
        }

        ConversationItem item = getItem(position);
        holder.name.setText(item.getName());
        // The avatar loads only when a URL is present. Otherwise a recycled row keeps the previous
        // row's image.
        if (!TextUtils.isEmpty(item.getAvatarUrl())) {
            Picasso.with(context).load(item.getAvatarUrl())
                    .transform(new CircleTransform()).into(holder.avatar);
        }
        holder.lastMessage.setText(item.getLastMessage());
        holder.messageTime.setText(DateUtils.formatFriendlyTime(item.getTimestamp2()));
        // A count of zero or less hides the badge. Counts 1 to 9 get the point1 background, and 10
        // and above get point2. Above 99 the text becomes the time_more string, so 150 shows that
        // string, not "150".
        long unreadCount = item.getUnreadCount();
        if (unreadCount <= 0) {
            holder.unreadNum.setVisibility(View.INVISIBLE);
        } else {
            holder.unreadNum.setVisibility(View.VISIBLE);
            String countString = String.valueOf(unreadCount);
            if (unreadCount < 10){
                holder.unreadNum.setBackground(getContext().getResources().getDrawable(R.drawable.point1));
            }else {
                holder.unreadNum.setBackground(getContext().getResources().getDrawable(R.drawable.point2));
                if (unreadCount > 99) {
                    countString = getContext().getResources().getString(R.string.time_more);
                }
            }
            holder.unreadNum.setText(countString);
        }
        return currentView;
    }

    public class ViewHolder {
        public TextView name;
        public ImageView avatar;
        public TextView lastMessage;
        public TextView messageTime;
        public TextView unreadNum;  //未读消息的
    }

    private int layoutResource;
    private View currentView;
    private ViewHolder holder;

    /**
     * The context is kept for Picasso as well as passed to ArrayAdapter.
     */
    public ConversationAdapter(Context context,
                               int layoutResource,
                               List<ConversationItem> data) {
        super(context, layoutResource, data);
        this.layoutResource = layoutResource;
        this.context = context;

    }



}
