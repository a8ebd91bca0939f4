/*
 * Binds a list of ChatMessage items to chat rows, all inflated from the one layout id given to the
 * constructor. getView inflates a row only when no recycled view is passed in. It looks up the
 * row's views once into a ViewHolder, stores that holder as the row's tag, then hands the holder
 * and context to ChatMessage.showMessage, which fills the row. The holder's two load methods draw
 * circular avatars with Picasso. The user's own URL comes from UserSession when the adapter is
 * built; the other party's URL is passed in.
 */
package com.ralbedor.happypregnant.doctor.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessage;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatMessageAdapter extends ArrayAdapter<ChatMessage> {


    /**
     * Inner, not static, so its methods can read the adapter's avatar URLs and getContext(); one
     * instance is made per inflated row and reused with that row.
     */
    public class ViewHolder{
        public RelativeLayout leftMessage;
        public RelativeLayout rightMessage;
        public RelativeLayout leftPanel;
        public RelativeLayout rightPanel;
        public ImageView leftAvatar;
        public ImageView rightAvatar;
        public ProgressBar sending;
        public ImageView sendError;
        public TextView sender;
        public TextView rightDesc;
        public TextView systemMessage;

        /**
         * Draws the current user's avatar into rightAvatar; with a null or empty URL nothing is
         * loaded and the view is left untouched.
         */
        public void loadHeadPic() {
            if (TextUtils.isEmpty(headPicUrl)) {
                return;
            }
            if (!TextUtils.isEmpty(headPicUrl)) {
                Picasso.with(getContext()).load(headPicUrl)
                        .transform(new CircleTransform()).into(rightAvatar);
            }
        }

        /**
         * Same as loadHeadPic but for the other party's avatar, drawn into leftAvatar.
         */
        public void loadOtherAvatar(){
            if (TextUtils.isEmpty(otherAvatarUrl)) {
                return;
            }
            if (!TextUtils.isEmpty(otherAvatarUrl)) {
                Picasso.with(getContext()).load(otherAvatarUrl)
                        .transform(new CircleTransform()).into(leftAvatar);
            }
        }
    }

    private int layoutResource;
    private String headPicUrl;  //自己头像
    private String otherAvatarUrl;  //对方头像

    /**
     * Both are overwritten on every getView call, so they refer only to the row bound most
     * recently.
     */
    private View currentView;
    private ViewHolder holder;


    public ChatMessageAdapter(Context context, String otherAvatarUrl, int resource, List<ChatMessage> data) {
        super(context, resource, data);
        this.layoutResource = resource;
        // getUserInfo never returns null, so before login this reads the URL of an empty UserInfo.
        // The URL is read once, and later profile changes don't reach this adapter.
        UserInfo user = UserSession.getInstance(context).getUserInfo();
        headPicUrl = user.getHeadPicUrl();
        this.otherAvatarUrl = otherAvatarUrl;
    }

    private final String tag = "ConsultChatAdapter";

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view != null) {
            currentView = view;
            // The tag is set only on rows this adapter inflated, so the cast holds for views
            // handed back from its own list.
            holder = (ViewHolder) currentView.getTag();
        } else {
            // With a null parent the inflated root's layout parameters are dropped, and the list
            // gives the row its own.
            currentView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
            holder = new ViewHolder();
            holder.leftMessage = (RelativeLayout) currentView.findViewById(R.id.leftMessage);
            holder.rightMessage = (RelativeLayout) currentView.findViewById(R.id.rightMessage);
            holder.leftPanel = (RelativeLayout) currentView.findViewById(R.id.leftPanel);
            holder.rightPanel = (RelativeLayout) currentView.findViewById(R.id.rightPanel);
            holder.leftAvatar = (ImageView) currentView.findViewById(R.id.leftAvatar);
            holder.rightAvatar = (ImageView) currentView.findViewById(R.id.rightAvatar);
            holder.sending = (ProgressBar) currentView.findViewById(R.id.sending);
            holder.sendError = (ImageView) currentView.findViewById(R.id.sendError);
            holder.sender = (TextView) currentView.findViewById(R.id.sender);
            holder.rightDesc = (TextView) currentView.findViewById(R.id.rightDesc);
            holder.systemMessage = (TextView) currentView.findViewById(R.id.systemMessage);
            // Storing the holder here is what lets the branch above skip the findViewById calls
            // when the row is recycled.
            currentView.setTag(holder);
        }
        // Positions at or past getCount() return the view without binding any message to it.
        if (position < getCount()) {
            ChatMessage chatMessage = getItem(position);
            chatMessage.showMessage(holder, getContext());
        }
        return currentView;
    }
}
