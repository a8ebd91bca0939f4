/*
 * Fetches one message by id from apiService and shows it, or passes the failure text to showError.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.MessageView;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

public class MessageModulePresenter {

    MessageView view;
    public MessageModulePresenter(MessageView v) {
        this.view = v;
    }

    /**
     * Only the id is sent to the service. The type string is given back to showMessage unchanged,
     * together with the result.
     */
    public void loadMessageModule(String id,String type){
        App.apiService
                .getMessage(id)
                .enqueue(new BaseModuleCallback<MessageModule>() {
                    @Override
                    public void onSuccess(MessageModule messageListModel) {
                        view.showMessage(messageListModel,type);
                    }

                    @Override
                    public void onFailure(String errorEvent) {
                        view.showError(errorEvent);
                    }
                });
    }
}
