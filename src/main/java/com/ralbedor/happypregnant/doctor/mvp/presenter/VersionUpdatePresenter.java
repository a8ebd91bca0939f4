/*
 * Checks for a newer version with the same fixed request as the AboutView checker, but reports to
 * a VersionUpdateView. On success it passes the response's entity through onSuccess2, and on
 * failure it passes the failure text through onError2.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.callback.VersionUpdateView;
import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

//检测更新
public class VersionUpdatePresenter {
	
	private VersionUpdateView view;
	
	public VersionUpdatePresenter(VersionUpdateView view){
		this.view=view;
	}
	public void checkUpdate() {
		// The fixed arguments make every check the same request. The view receives the entity
		// alone.
		App.apiService.checkVersion("1",2)
				.enqueue(new BaseModuleCallback<UpdateVerionModule>() {
					@Override
					public void onSuccess(UpdateVerionModule resortBean) {
						view.onSuccess2(resortBean.getEntity());
					}

					@Override
					public void onFailure(String errorEvent) {
						view.onError2(errorEvent);
					}
				});
	}
}
