/*
 * Shows a message screen with two notice summaries and a list of chat conversations. onViewCreated
 * asks a MessageModulePresenter for two notice lists tagged "0" and "1"; showMessage writes the
 * first entry of each into the bound text views, and the two tabs open the activity and system
 * message screens. The conversations list backs a ConversationAdapter. onNewMessage builds an
 * item, looks up the profile for its conversation id and then adds the item through
 * addConversation, which keeps one item per id. refreshList re-sorts the list and redraws it, and
 * tapping a row opens a single chat for that conversation.
 */
package com.ralbedor.happypregnant.doctor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbedor.doctor.im.presentation.presenter.ConversationPresenter;
import com.ralbedor.doctor.im.presentation.viewfeatures.ConversationView;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.ImConversationItem;
import com.ralbedor.happypregnant.doctor.activity.message.ActivityInformationActivity;
import com.ralbedor.happypregnant.doctor.activity.message.SystemInformationActivity;
import com.ralbedor.happypregnant.doctor.chat.activity.ConsultChatActivity;
import com.ralbedor.happypregnant.doctor.chat.adapter.ConversationAdapter;
import com.ralbedor.happypregnant.doctor.chat.adapter.ConversationItem;
import com.ralbedor.happypregnant.doctor.chat.mvp.module.ChatMessageFactory;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.MessageModulePresenter;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageView;
import com.tencent.TIMConversation;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMGroupCacheInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class OldNewsFragment extends BaseFragment implements ConversationView, MessageView {

    ListView listView;
    MessageModulePresenter presenter;
    LayoutInflater inflater;

     private View rootView;
     /**
      * These four views are set by the OldNewsFragment_ViewBinding constructor and reset to null
      * by its unbind.
      */
     @BindView(R.id.info01)
     TextView info01;
     @BindView(R.id.info02)
     TextView info02;
     @BindView(R.id.time0)
     TextView time0;
     @BindView(R.id.time1)
     TextView time1;


    private static OldNewsFragment instance;

    /**
     * Creates the instance on the first call; every later call returns that same fragment.
     */
    public static OldNewsFragment getInstance() {
        if (instance == null) {
            instance = new OldNewsFragment();
        }
        return instance;
    }

    private ConversationAdapter conversationAdapter;
    private ConversationPresenter messagePresenter;

    /**
     * Backing list of the adapter; each change needs a following refreshList or
     * notifyDataSetChanged call before the screen matches it.
     */
    private List<ConversationItem> conversations = new LinkedList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater=inflater;
        return inflater.inflate(R.layout.fragment_newsviewlayout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new MessageModulePresenter(this);
        // Two requests tagged "0" and "1"; showMessage fills info01 and time0 for type "0", and
        // info02 and time1 for type "1".
        presenter.loadMessageModule("202","0");
        presenter.loadMessageModule("201","1");

        listView = (ListView) view.findViewById(R.id.list_item);
        conversationAdapter = new ConversationAdapter(getContext(), R.layout.item_conversation, conversations);
        listView.setAdapter(conversationAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped position indexes conversations directly, which works because that
                // list backs the adapter. The id is turned into a string, and the chat is opened
                // with chatType "single".
                Intent in = new Intent(getContext(), ConsultChatActivity.class);
                in.putExtra("id", "" + conversations.get(position).getConversationId());
                in.putExtra("name", conversations.get(position).getName());
                in.putExtra("header", conversations.get(position).getAvatarUrl());
                in.putExtra("chatType", "single");
                startActivity(in);
            }
        });

        registerForContextMenu(listView);


    }

    @Override
    public void onResume() {
        super.onResume();
        // A new ConversationPresenter is created on every resume before conversations are loaded.
        messagePresenter = new ConversationPresenter(this);
        messagePresenter.loadConversations();
    }

    @OnClick(R.id.activitymessagetab)
    public void activitymessagetab(){
        startActivity(new Intent(getActivity(),ActivityInformationActivity.class));
    }

    @OnClick(R.id.systemtab)
    public void systemtab(){
        startActivity(new Intent(getActivity(), SystemInformationActivity.class));
    }

    /**
     * Failures from the notice requests are ignored, and the text views keep their current
     * content.
     */
    @Override
    public void showFailure(String msg) {
    }

    @Override
    public void showMessage(MessageModule messageModule,String type) {
        // Only the first notice of a non-empty list is shown. An empty list, or any type other
        // than "0" and "1", leaves the views unchanged.
        if(messageModule.getList().size()>0&&type.equals("0")){
            info01.setText(messageModule.getList().get(0).getNoticeContent());
            time0.setText(messageModule.getList().get(0).getCreateTime());
        }
        if(messageModule.getList().size()>0&&type.equals("1")){
            info02.setText(messageModule.getList().get(0).getNoticeContent());
            time1.setText(messageModule.getList().get(0).getCreateTime());
        }




    }

    /**
     * 清空会话列表
     *
     * @param conversationList 会话列表数据
     */
    @Override
    public void onConversationsLoaded(List<TIMConversation> conversationList) {

        // Emptying the list drops every item that onNewMessage added, and the adapter is not
        // notified in this method.
        conversations.clear();
        for (TIMConversation conversation : conversationList) {
            // 会话类型暂未处理
            switch (conversation.getType()) {
                case C2C:
                    break;
            }
        }
    }

    /**
     * 有新消息
     *
     * @param message 消息内容
     */
    @Override
    public void onNewMessage(TIMMessage message) {

        // A null message only redraws the current list.
        if (message == null) {
            conversationAdapter.notifyDataSetChanged();
        } else {
            final ImConversationItem conversationItem = new ImConversationItem
                    (message.getConversation(), getContext());
            conversationItem.setLastMessage(ChatMessageFactory.getMessage(message));
            System.out.println("message==="+conversationItem.getConversationId());
            // 查询用户资料后再加入会话列表
            List<String> identifierList = new ArrayList<String>();
            // The profile lookup asks for this single conversation id, so one profile is expected
            // back.
            identifierList.add(conversationItem.getConversationId());

            // The item is added with the profile in the success callback of the profile lookup. On
            // failure the error is logged and the item is added without the profile.
            TIMFriendshipManager.getInstance().getUsersProfile(identifierList, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int i, String s) {
                    Log.e("", "getFriendsProfile failed: " + i + " desc");
                    addConversation(conversationItem);
                    refreshList();
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    Log.e("", "getFriendsProfile succ");
                    for (TIMUserProfile res : timUserProfiles) {
                        Log.e("", "identifier: " + res.getIdentifier() + " nickName: " + res.getNickName() + " remark: " + res.getRemark());
                    }

                    // The title and avatar come from the first profile returned.
                    System.out.println("nikename==="+timUserProfiles.get(0).getNickName());
                    conversationItem.setTitle(timUserProfiles.get(0).getNickName());
                    conversationItem.setAvatarUrl(timUserProfiles.get(0).getFaceUrl());
                    addConversation(conversationItem);

                    Collections.sort(conversations);
                    refreshList();
                }
            });
        }
    }

    /**
     * Keeps at most one item per conversation id. An item with an empty id is dropped. Any item
     * with the same id is removed through the iterator, which allows removal during the loop
     * without a ConcurrentModificationException. The new item goes at the end until the next sort.
     */
    private void addConversation(ImConversationItem item) {
        String id = item.getConversationId();
        if (TextUtils.isEmpty(id)) return;
        for (Iterator<ConversationItem> it = conversations.iterator(); it.hasNext(); ) {
            if (id.equals(it.next().getConversationId())) it.remove();
        }
        conversations.add(item);
    }

    /**
     * 刷新会话列表
     */
    @Override
    public void refreshList() {
        // Sorting uses ConversationItem's natural ordering, so the list order is whatever its
        // compareTo defines.
        Collections.sort(conversations);
        conversationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onGroupInfo(TIMGroupCacheInfo timGroupCacheInfo) {

    }

    @Override
    public void showError(String error) {

    }
}
