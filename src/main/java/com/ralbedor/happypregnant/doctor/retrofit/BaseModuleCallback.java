package com.ralbedor.happypregnant.doctor.retrofit;

import a.l;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

public abstract class BaseModuleCallback<T extends BaseModule> implements a.d<T>{
    @Override
    public void a(a.b_2<T> call, l<T> response) {
        // The checks run in order. Only a body with getResult() true and getStatus() equal to 0
        // reaches onSuccess.
        if (!response.e()){
            onFailure(response.c());//访问服务器错误信息描述
        }else if (response.e()&&!response.f().getResult()){
            onFailure(response.f().getMessage());
        }else if (response.e()&&response.f().getStatus()!=0){
            onFailure(response.f().getMessage());
        }else{
            onSuccess(response.f());
        }
    }

    @Override
    public void a(a.b_2<T> call, Throwable t) {
        // The Throwable is dropped, so onFailure gets no detail about the cause.
        onFailure("");
    }

    public abstract void onSuccess(T module);

    public abstract void onFailure(String msg);
}
