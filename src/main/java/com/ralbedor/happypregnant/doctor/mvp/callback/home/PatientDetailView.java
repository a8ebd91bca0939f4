/*
 * Receives one patient's detail data, or an error string.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PatientDetaiModule;

public interface PatientDetailView {
    void showPatientDetail(PatientDetaiModule.PatientDetaiData patientDetaiData);

    void showError(String e);
}
