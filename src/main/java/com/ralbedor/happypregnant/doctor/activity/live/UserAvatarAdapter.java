/*
 * Backs a RecyclerView of user avatars, newest first, capped at 50 entries. addUser rejects the
 * local user and any userId already present, inserts at the head, and drops the tail when the cap
 * is exceeded. removeUser deletes by id and refreshes everything. Each avatar click looks its user
 * up by adapter position and shows that userId in a toast.
 */
package com.ralbedor.happypregnant.doctor.activity.live;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.live.chat.UserInfo2;
import com.ralbedor.happypregnant.doctor.activity.live.util.ImageLoader;

import java.util.LinkedList;

public class UserAvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LinkedList<UserInfo2> users;
    Context context;
    private String selfId;
    private static final int MAX_SIZE = 50;

    private class AvatarViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        public AvatarViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
        }
    }

    public UserAvatarAdapter(Context context, String selfId) {
        this.context = context;
        this.selfId = selfId;
        users = new LinkedList<>();
    }

    //插入用户时，防止重复插入
    public boolean addUser(UserInfo2 userInfo){
        // The local user, identified by the selfId passed in, is never listed.
        if (userInfo.userId.equals(selfId)) {
            return false;
        }

        // A linear scan is acceptable because the list never holds more than 50 entries.
        for (UserInfo2 info : users){
            if (info.userId.equals(userInfo.userId)) {
                return false;
            }
        }

        // At 51 entries, index 50 (the oldest) is removed and notified at its old position 49
        // before the insertion at 0 is notified.
        users.add(0, userInfo);
        if(users.size() > MAX_SIZE) {
            users.remove(MAX_SIZE);
            notifyItemRemoved(MAX_SIZE - 1);
        }

        notifyItemInserted(0);
        return true;
    }

    public void removeUser(String id) {
        UserInfo2 info = null;
        // The loop keeps the last match, but addUser's duplicate check means there is at most one.
        for (UserInfo2 userInfo : users) {
            if (userInfo.userId.equals(id)) {
                info = userInfo;
            }
        }
        if (info != null) {
            users.remove(info);
            // A full refresh is used, so the removed row is not animated on its own.
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_avatar, parent, false);
        final AvatarViewHolder holder = new AvatarViewHolder(view);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = holder.getAdapterPosition();
                // A holder whose item is being removed has no adapter position; the click is
                // ignored, not used to index the list.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                UserInfo2 userInfo = users.get(position);
                Toast.makeText(context.getApplicationContext(), "当前点击用户： "+ userInfo.userId, Toast.LENGTH_SHORT).show();
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
        // Loads the avatar URL of the user at this position into the holder's image, passing
        // R.drawable.icon along as well.
        ImageLoader.display(context, avatarViewHolder.avatar, users.get(position).avatarUrl, R.drawable.icon);
    }

    @Override
    public int getItemCount() {
        // The null check only guards the count; the constructor always creates the list.
        return users!=null ? users.size() : 0;
    }


}
