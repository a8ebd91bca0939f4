/*
 * Shows live-room chat as one TextView row per ChatMessage2, reading "nickname：content". It keeps
 * the list it was given rather than a copy, so the owner adds to that list and then calls
 * notifyDataSetChanged, which redraws the rows and jumps the ListView to the newest entry.
 */
package com.ralbedor.happypregnant.doctor.activity.live.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 直播间聊天列表，每行“昵称：内容”，有新消息时滚到最后一条
 */
public class ChatListAdapter extends BaseAdapter {

    private Context context;
    private ListView listView;
    private ArrayList<ChatMessage2> messages;

    public ChatListAdapter(Context context, ListView listView, ArrayList<ChatMessage2> messages) {
        this.context = context;
        this.listView = listView;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessage2 getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Casting a recycled view is sound because this adapter only ever creates TextViews.
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        ChatMessage2 message = messages.get(position);
        textView.setText(message.getNickname() + "：" + message.getContent());
        return textView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Selecting the last index keeps the newest message visible after each refresh; with an
        // empty list this passes -1.
        listView.setSelection(getCount() - 1);
    }
}
