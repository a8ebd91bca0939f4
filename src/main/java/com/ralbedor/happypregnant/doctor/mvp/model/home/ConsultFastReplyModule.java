/*
 * Holds a list of quick-reply entries, each an int id and a text stored in the field named
 * context. The entry type is a non-static inner class, so it is created through an enclosing
 * ConsultFastReplyModule.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class ConsultFastReplyModule extends BaseModule {

    private List<ConsultFastReplyData> list;

    public void setList(List<ConsultFastReplyData> list) {
        this.list = list;
    }

    public List<ConsultFastReplyData> getList() {
        return list;
    }

    public class ConsultFastReplyData {

        private int id;
        private String context;

        public void setId(int id) {
            this.id = id;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public int getId() {
            return id;
        }

        public String getContext() {
            return context;
        }
    }
}
