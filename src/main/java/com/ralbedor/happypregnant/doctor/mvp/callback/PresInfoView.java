/*
 * Shows a prescription list, further pages through showMorePresList, one prescription's details,
 * or an error message.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;

import java.util.List;

public interface PresInfoView {

    void showPresList(List<PresInfoModule.PresListData> presList);

    void showPresInfo(PresInfoModule presInfo);

    void showError(String msg);

    void showMorePresList(List<PresInfoModule.PresListData> mList);
}
