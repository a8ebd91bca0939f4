/*
 * Callbacks to show a list of DoctorRankData entries or report an error message.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.DoctorRankModule;

import java.util.List;

public interface DoctorRankView {

    void showError(String msg);

    void showDoctorRankList(List<DoctorRankModule.DoctorRankData> data);

}
