/*
 * Callbacks that report an action's failure or error by message, or its completion.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.misc;

public interface ActionView {

    void showFailure(String msg);
    void showError(String msg);
    void completeAction();
}
