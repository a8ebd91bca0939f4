/*
 * Tool screen callback: money info with its own error channel, and the tool list with a separate
 * error channel.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ToolData;

import java.util.List;

public interface ToolView {
    void showMoneyInfo(MoneyInfoModule massage);

    void showError(String e);

    void showToolList(List<ToolData> entity);

    void showToolError(String s);
}
