/*
 * Callback for the knowledge group list; it adds nothing beyond ResultCallback's success and error
 * methods.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowModule;

import java.util.List;

public interface KnowGroupView extends ResultCallback<List<KnowModule.GroupData>> {
}
