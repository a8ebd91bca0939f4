/*
 * Wraps a list of entries, each an int id and a name, read through getters only.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.user;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

/**
 * 提现方式列表
 */
public class WithDrawCashModule extends BaseModule {
    private List<WithDrawCashData> list;

    public List<WithDrawCashData> getList() {
        return list;
    }

    /**
     * Serializable but non-static, so Java serialization of an entry also writes its hidden
     * reference to the enclosing module.
     */
    public class WithDrawCashData implements Serializable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
