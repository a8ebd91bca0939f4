/*
 * Generic success and error pair; AboutView, VersionUpdateView and HealthCheckView extend it with
 * concrete types.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback;

public interface ResultCallback<T> {
    void onSuccess2(T user);

    void onError2(String message);
}
