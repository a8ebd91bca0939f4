/*
 * Loads the tool list and an account money summary and hands each to the view. Only the tools of
 * the first group in the response are shown. Whenever showToolList is called it receives a
 * non-null list, empty when there are no groups or no tools.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import android.content.Context;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ToolData;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ToolModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class ToolPresenter {
    com.ralbedor.happypregnant.doctor.mvp.callback.home.ToolView view;

    public ToolPresenter(com.ralbedor.happypregnant.doctor.mvp.callback.home.ToolView view) {
        this.view = view;
    }

    /**
     * 描述：获取工具列表
     */
    public void loadTools(final Context context) {
        App.apiService.getToolList("", "", VersionUtils.getVersionCode(context) + "").enqueue(new BaseModuleCallback<ToolModule>() {
            @Override
            public void onSuccess(ToolModule module) {

                if (module.getList() != null && module.getList().size() != 0) {
                    // Any groups after the first are ignored.
                    List<ToolData> toolList = module.getList().get(0).getTools();
                    // A new ArrayList is built, so the view gets a mutable list of its own
                    // whatever list type the response holds.
                    ArrayList<ToolData> list = new ArrayList<>();
                    // A first group without tools yields an empty list rather than null.
                    if (toolList == null) {
                        view.showToolList(list);
                        return;
                    }
                    list.addAll(toolList);
                    view.showToolList(list);
                } else {
                    view.showToolList(new ArrayList<ToolData>());
                }
            }

            @Override
            public void onFailure(String message) {
                view.showToolError(message);
            }
        });
    }

    public void loadMoneyInfo(){
        // The whole money module goes to showMoneyInfo without being checked or unpacked.
        App.apiService.getMoneyInfo().enqueue(new BaseModuleCallback<MoneyInfoModule>() {
            @Override
            public void onSuccess(MoneyInfoModule module) {
                view.showMoneyInfo(module);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }
}
