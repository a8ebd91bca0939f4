/*
 * One callback reporting ids, chosen date and time, a swap flag and JSON.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.form;

public interface FormView {
    void showFormResult(int userId, int hospitalId, String chooseDate, String chooseTime, boolean isSwap, String patentInfoJson);
}
