/*
 * Holds a list of ExamQuestionData entries. setList stores the given list reference without
 * copying, and getList returns null before any set.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;

/**
 * 题库列表对象
 */

public class ExamQuestionModule extends BaseModule {

    private List<ExamQuestionData> list;

    public List<ExamQuestionData> getList() {
        return list;
    }

    public void setList(List<ExamQuestionData> list) {
        this.list = list;
    }
}
