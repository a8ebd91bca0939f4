/*
 * Health check upload callback: it inherits ResultCallback's success and error pair, narrows
 * onSuccess2 to the upload data type, and adds a distinct upload error.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.home.HealthCheckUploadDataModule;

public interface HealthCheckView extends ResultCallback<HealthCheckUploadDataModule.HealthCheckUploadData> {
    void showUploadError(String s);

    @Override
    void onSuccess2(HealthCheckUploadDataModule.HealthCheckUploadData data);
}
