/*
 * Callback for knowledge search results, receiving the whole KnowSearchModule through
 * ResultCallback.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter2;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowSearchModule;

public interface KnowSearchView extends ResultCallback<KnowSearchModule> {
}
