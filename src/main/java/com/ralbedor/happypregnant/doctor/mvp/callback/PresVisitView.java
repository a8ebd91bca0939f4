/*
 * Visit screen callback that accepts the visit data part, the whole visit info module, a visit
 * item list, or an error.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;

import java.util.List;

public interface PresVisitView {

    void showVisitData(PresVisitInfoModule.data visitData);

    void showVisitInfo(PresVisitInfoModule visitInfo);

    void showVisitList(List<PresVisitInfoModule.list> visitData);

    void showError(String msg);
}
