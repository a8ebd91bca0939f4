/*
 * Wraps the server's list; each entry pairs an int id with its text in context, readable only
 * through getters.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 拒绝咨询的理由列表
 */
public class ConsultRefuseModule extends BaseModule {
    private List<ConsultRefuseData> list;

    public List<ConsultRefuseData> getList() {
        return list;
    }

    /**
     * This is a non-static inner class, so each entry holds a hidden reference to its enclosing
     * module.
     */
    public class ConsultRefuseData {
        private int id;
        private String context;

        public int getId() {
            return id;
        }

        public String getContext() {
            return context;
        }
    }
}
