/*
 * Holds one question, set once by the constructor and read through getters. There are no setters,
 * so a changed question means building a new instance.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import java.io.Serializable;
import java.util.List;

/**
 * 题目：questionType 1 单选，2 多选
 */
public class QuestionBean implements Serializable {

    private String questionId;
    private String description;
    private int questionType;
    private String category;
    private String code;
    private List<QuestionOptionBean> questionOptions;

    /**
     * Stores the option list reference as given, not a copy, so setCheck on an option or edits to
     * the caller's list show through this bean.
     */
    public QuestionBean(String questionId, String description, int questionType, String category, String code, List<QuestionOptionBean> questionOptions) {
        this.questionId = questionId;
        this.description = description;
        this.questionType = questionType;
        this.category = category;
        this.code = code;
        this.questionOptions = questionOptions;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDescription() {
        return description;
    }

    public int getQuestionType() {
        return questionType;
    }

    public List<QuestionOptionBean> getQuestionOptions() {
        return questionOptions;
    }
}
