/*
 * Groups of labels come back as nested lists with getters only and no setters; GroupData and
 * LabelData are static nested classes, so either can exist without a KnowModule instance. A label
 * pairs a name with an int id.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.home;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 知识库分组，每组含若干标签
 */
public class KnowModule extends BaseModule {

    private List<GroupData> list;

    public List<GroupData> getList() {
        return list;
    }

    public static class GroupData {
        private String name;
        private List<LabelData> labels;

        public String getName() {
            return name;
        }

        public List<LabelData> getLabels() {
            return labels;
        }
    }

    public static class LabelData {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
