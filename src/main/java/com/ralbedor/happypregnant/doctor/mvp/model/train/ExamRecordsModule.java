/*
 * Pairs one ExamPersonData entity with a list of ExamRecordData entries, each set independently.
 * Because the class implements Serializable, Java serialization also writes both fields, and it
 * fails with NotSerializableException if their runtime contents are not serializable.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.io.Serializable;
import java.util.List;

/**
 * 挑战记录对象列表
 */

public class ExamRecordsModule extends BaseModule implements Serializable {

    private ExamPersonData entity;
    private List<ExamRecordData> list;

    public ExamPersonData getEntity() {
        return entity;
    }

    public void setEntity(ExamPersonData entity) {
        this.entity = entity;
    }

    public List<ExamRecordData> getList() {
        return list;
    }

    public void setList(List<ExamRecordData> list) {
        this.list = list;
    }
}
