/*
 * Callbacks that show or append rank lists, each call passing one RankEntity with its RankList
 * entries, or that report an error.
 */
package com.ralbedor.happypregnant.doctor.mvp.view.user;

import com.ralbedor.happypregnant.doctor.mvp.model.user.RankModule;

import java.util.List;

public interface RankView {
    void showRank(RankModule.RankEntity rank, List<RankModule.RankList> data);
    void showError(String msg);
    void appendRank(RankModule.RankEntity rank, List<RankModule.RankList> data);
}
