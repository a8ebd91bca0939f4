/*
 * Loads messages from apiService in several ways (by type, user, id, unread, summary or all) and
 * passes each returned MessageListModel to the view's showMessageList. No method checks a session
 * URL, and none passes a failure to the view, so a failed request leaves the view as it was.
 * Because all the loads share showMessageList, overlapping calls reach the view in the order their
 * responses come back, not the order they were made, and the view cannot tell which request a
 * result answers. deleteMessage is the one success path that does not call showMessageList.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageListView;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class MessageListPresenter {

    /**
     * Set by the constructor and used by every callback without a null check.
     */
    private MessageListView view;
    public MessageListPresenter(MessageListView v) {
        this.view = v;
    }

    /**
     * Takes no filter, and the result goes to showMessageList like every other list.
     */
    public void loadMessages(Context context){
        App.apiService
                .getMessageList()
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * Same flow through getUnreadMessageList. The unread result arrives in the same
     * showMessageList as the full list.
     */
    public void loadUnreadMessages(Context context){
        App.apiService
                .getUnreadMessageList()
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * The type string goes to getMessageListByType unchanged.
     */
    public void loadMessagesByType(Context context,String type){
        App.apiService
                .getMessageListByType(type)
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * A single message's detail also comes back as a MessageListModel and reaches the view through
     * showMessageList, the same entry point as the lists.
     */
    public void loadMessageDetail(Context context,String id){
        App.apiService
                .getMessageDetail(id)
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * The id string goes to getMessageListByUser unchanged, with the same success and failure
     * handling as the other loads.
     */
    public void loadMessagesByUser(Context context,String id){
        App.apiService
                .getMessageListByUser(id)
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * Same flow through getAllMessageList.
     */
    public void loadAllMessages(Context context){
        App.apiService
                .getAllMessageList()
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * On success the response body is not read, and the view gets a fixed text through showError2
     * instead of a list. This presenter does not reload any list afterwards.
     */
    public void deleteMessage(Context context,String id){
        App.apiService
                .deleteMessage(id)
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showError2("删除成功");
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * Takes no arguments at all. The summary arrives through showMessageList like a list.
     */
    public void loadMessageSummary(){
        App.apiService
                .getMessageSummary()
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
    /**
     * Same flow as the summary load, through getMessageSummaryDetail.
     */
    public void loadMessageSummaryDetail(){
        App.apiService
                .getMessageSummaryDetail()
                .enqueue(new BaseModuleCallback<MessageListModel>() {
                    @Override
                    public void onSuccess(MessageListModel messageListModel) {
                        view.showMessageList(messageListModel);
                    }

                    @Override
                    public void onFailure(String errorEvent) {

                    }
                });
    }
}
