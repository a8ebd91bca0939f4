/*
 * Callback contract for the exam records screen: the inherited ResultCallback methods take a whole
 * records module, and the methods declared here take record or question lists and their error
 * strings, as ExamPresenter calls them.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.exam;

import com.ralbedor.happypregnant.doctor.mvp.callback.ResultCallback;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordsModule;

import java.util.List;

/**
 * desc   : 展示考试记录 考试题目接口
 */
public interface ExamRecordsView extends ResultCallback<ExamRecordsModule> {

    void showRecords(List<ExamRecordData> results);

    void showQuestions(List<ExamQuestionData> results);

    void showRecordsError(String error);

    void showQuestionsError(String error);
}
