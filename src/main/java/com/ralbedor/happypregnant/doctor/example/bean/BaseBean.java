package com.ralbedor.happypregnant.doctor.example.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A reading of the pressure meter, handed to the DataListener under the key "bean".
 */
public class BaseBean implements Parcelable {

    public static final Creator<BaseBean> CREATOR = new Creator<BaseBean>() {
        @Override
        public BaseBean createFromParcel(Parcel source) {
            return new BaseBean();
        }

        @Override
        public BaseBean[] newArray(int size) {
            return new BaseBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
