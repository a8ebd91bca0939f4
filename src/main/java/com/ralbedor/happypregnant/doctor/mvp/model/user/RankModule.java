/*
 * Carries the caller's own entry in entity and the ranked rows in list. Both types keep value as a
 * String beside an int rank, so ordering or comparing by value needs parsing first.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 排名: entity 是自己的数值和名次，list 是排行列表
 */
public class RankModule extends BaseModule {
    private RankEntity entity;
    private List<RankList> list;

    public RankEntity getEntity() {
        return entity;
    }

    public List<RankList> getList() {
        return list;
    }

    /**
     * This is an inner class, not a static one, so each instance keeps a reference to its
     * RankModule; the same holds for RankList.
     */
    public class RankEntity {
        private String value;
        private int rank;

        public String getValue() {
            return value;
        }

        public int getRank() {
            return rank;
        }
    }

    public class RankList {
        private String userName;
        private String value;
        private int rank;

        public String getUserName() {
            return userName;
        }

        public String getValue() {
            return value;
        }

        public int getRank() {
            return rank;
        }
    }
}
