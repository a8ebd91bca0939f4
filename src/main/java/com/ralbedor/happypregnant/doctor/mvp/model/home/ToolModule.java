/*
 * Holds a String entity and a list of ListData, each pairing mUrl text with a list of ToolData;
 * the accessors only read or assign.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

public class ToolModule extends BaseModule{

    private String entity;
    /**
     * Null until setList is called; the reference is stored and returned as is.
     */
    private List<ListData> list;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setList(List<ListData> list) {
        this.list = list;
    }

    public List<ListData> getList() {
        return list;
    }

    /**
     * Non-static inner class, so instances need an enclosing ToolModule.
     */
    public class ListData {

        private String mUrl;
        private List<ToolData> tools;

        public String getmUrl() {
            return mUrl;
        }

        public void setmUrl(String mUrl) {
            this.mUrl = mUrl;
        }

        public void setTools(List<ToolData> data) {
            this.tools = data;
        }

        public List<ToolData> getTools() {
            return tools;
        }
    }

}
