/*
 * Callback for the about screen, receiving version data or an error message through
 * ResultCallback.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;

public interface AboutView extends ResultCallback<UpdateVerionModule.VersionData> {
}
