/*
 * Receives a delivery result, typed as chanjianModule, or an error string.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.chanjianModule;

public interface DeliveryView {
    void showError(String s);

    void showDelivery(chanjianModule pregnantModule);
}
