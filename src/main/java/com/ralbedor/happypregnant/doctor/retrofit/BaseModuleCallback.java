/*
 * Adapts Retrofit's Callback so subclasses receive either onSuccess with the parsed BaseModule
 * body or onFailure with a message string.
 */
package com.ralbedor.happypregnant.doctor.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

public abstract class BaseModuleCallback<T extends BaseModule> implements Callback<T>{
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Checks run in order: HTTP error, then a body whose result is false, then a nonzero
        // status; only result true with status 0 reaches onSuccess.
        if (!response.isSuccessful()){
            onFailure(response.message());//访问服务器错误信息描述
        }else if (response.isSuccessful()&&!response.body().getResult()){
            onFailure(response.body().getMessage());
        }else if (response.isSuccessful()&&response.body().getStatus()!=0){
            onFailure(response.body().getMessage());
        }else{
            onSuccess(response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Transport failures pass an empty message and drop the Throwable.
        onFailure("");
    }

    public abstract void onSuccess(T module);

    public abstract void onFailure(String msg);
}
