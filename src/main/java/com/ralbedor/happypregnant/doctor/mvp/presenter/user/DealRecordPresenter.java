/*
 * Loads account detail records 30 at a time, either of every type or filtered by a record type,
 * and sends each page or error to DealRecordView. Both loaders work out the next page from the
 * size of the list the caller already holds, so the caller must pass the list it is showing.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.user;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DealRecordModule;
import com.ralbedor.happypregnant.doctor.mvp.view.user.DealRecordView;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.util.List;

/**
 * desc   : 账户明细 Presenter
 */
public class DealRecordPresenter {
    /**
     * Used both as the requested page size and as the threshold that marks a full page.
     */
    private final int pageSize = 30;
    private DealRecordView view;

    public DealRecordPresenter(DealRecordView view) {
        this.view = view;
    }

    public void loadDealRecords(List<DealRecordModule.DealRecordData> list) {
        int i = 0;
        if (list != null && list.size() > 0) {
            int num = list.size();
            // Rounds up to whole pages: 0 items give page 0, 30 give 1 and 31 give 2.
            i += (num - 1) / pageSize + 1;
        }

        App.apiService.getDealRecords(i, pageSize).enqueue(new BaseModuleCallback<DealRecordModule>() {
            @Override
            public void onSuccess(DealRecordModule result) {
                // A null list or fewer than 30 items goes to appendDealRecordList; 30 or more go
                // to showDealRecordList.
                if (result.getList() == null || result.getList().size() < pageSize) {
                    view.appendDealRecordList(result.getList());
                } else {
                    view.showDealRecordList(result.getList());
                }
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }


    /**
     * Same paging and routing as loadDealRecords, with recordType sent ahead of the page index.
     */
    public void loadDealRecordsPage(int recordType, List<DealRecordModule.DealRecordData> list) {
        int i = 0;
        if (list != null && list.size() > 0) {
            int num = list.size();
            i = (num - 1) / pageSize + 1;
        }

        App.apiService.getDealRecordsByType(recordType, i, pageSize).enqueue(new BaseModuleCallback<DealRecordModule>() {

            @Override
            public void onSuccess(DealRecordModule result) {
                if (result.getList() == null || result.getList().size() < pageSize) {
                    view.appendDealRecordList(result.getList());
                } else {
                    view.showDealRecordList(result.getList());
                }
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
