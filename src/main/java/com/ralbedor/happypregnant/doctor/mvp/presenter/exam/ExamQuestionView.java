/*
 * Callback contract for the exam question screen: question lists arrive through the inherited
 * ResultCallback methods, while answer submission reports through the two methods declared here.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.exam;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;

import java.util.List;

/**
 * desc   : 回答、展示 考试题目接口
 */
public interface ExamQuestionView extends ResultCallback<List<ExamQuestionData>> {

    void showQuestionError(String error);

    void onAnswerSubmitted(BaseModule module);
}
