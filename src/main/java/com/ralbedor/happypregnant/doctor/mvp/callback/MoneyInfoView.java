/*
 * Receives account money information, or an error string to display.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;

public interface MoneyInfoView {
    void showMoneyInfo(MoneyInfoModule moneyInfoModule);

    void showError(String e);
}
