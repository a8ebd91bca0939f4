/*
 * Callbacks to show a list of DealRecordData, append more records to what is already shown, or
 * report an error message.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.DealRecordModule;

import java.util.List;

/**
 * 类描述:成交记录接口
 */
public interface DealRecordView {

    void showError(String msg);

    void showDealRecordList(List<DealRecordModule.DealRecordData> data);

    void appendDealRecordList(List<DealRecordModule.DealRecordData> data);

}
