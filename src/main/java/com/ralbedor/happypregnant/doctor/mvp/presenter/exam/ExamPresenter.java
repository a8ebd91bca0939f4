/*
 * Fetches exam records and questions through App.apiService and hands each asynchronous result to
 * one of two view interfaces. Each method enqueues a BaseModuleCallback that forwards a success to
 * a view method and a failure string to an error method, and no result is kept in the presenter.
 * The records methods report to ExamRecordsView and the question and answer methods report to
 * ExamQuestionView, so the constructor chosen decides which methods can be called.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter.exam;

import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionModule;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordsModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

import java.net.URLEncoder;

public class ExamPresenter {
    /**
     * Set only by the ExamRecordsView constructor, so loadRecords, loadRecordsPage and
     * loadQuestionsByRecord need a presenter built that way.
     */
    private ExamRecordsView recordsView;
    /**
     * Set only by the ExamQuestionView constructor; loadQuestionsForAnswer, loadExamQuestions and
     * submitAnswer use it.
     */
    private ExamQuestionView questionView;

    public ExamPresenter(ExamRecordsView recordsView) {
        this.recordsView = recordsView;
    }

    public ExamPresenter(ExamQuestionView questionView) {
        this.questionView = questionView;
    }

    public void loadRecords(int status) {
        // Always requests page "0" of size 10 and gives the whole module to onSuccess2.
        App.apiService.getExamRecords(status, "0", "10").enqueue(new BaseModuleCallback<ExamRecordsModule>() {
            @Override
            public void onSuccess(ExamRecordsModule module) {
                recordsView.onSuccess2(module);
            }

            @Override
            public void onFailure(String error) {
                recordsView.onError2(error);
            }
        });
    }

    public void loadRecordsPage(int status, int pageNo) {
        // pageNo is concatenated into a string, so 2 is sent as "2"; only the list reaches
        // showRecords.
        App.apiService.getExamRecords(status, pageNo + "", "10").enqueue(new BaseModuleCallback<ExamRecordsModule>() {
            @Override
            public void onSuccess(ExamRecordsModule result) {
                recordsView.showRecords(result.getList());
            }

            @Override
            public void onFailure(String error) {

                recordsView.showRecordsError(error);
            }
        });
    }

    public void loadQuestionsByRecord(String recordId) {
        App.apiService.getRecordQuestions(recordId).enqueue(new BaseModuleCallback<ExamQuestionModule>() {

            @Override
            public void onSuccess(ExamQuestionModule module) {
                recordsView.showQuestions(module.getList());
            }

            @Override
            public void onFailure(String error) {
                recordsView.showQuestionsError(error);
            }
        });
    }

    public void loadQuestionsForAnswer(String recordId) {
        App.apiService.getRecordQuestions(recordId).enqueue(new BaseModuleCallback<ExamQuestionModule>() {

            @Override
            public void onSuccess(ExamQuestionModule module) {
                questionView.onSuccess2(module.getList());
            }

            @Override
            public void onFailure(String error) {
                questionView.onError2(error);
            }
        });
    }

    public void submitAnswer(String recordId, String jsonmsg) {
        // The answer JSON is URL-encoded before sending, and a submit failure goes to
        // showQuestionError rather than onError2.
        App.apiService.submitExamAnswer(recordId, urlEncode(jsonmsg)).enqueue(new BaseModuleCallback<ExamQuestionModule>() {
            @Override
            public void onSuccess(ExamQuestionModule module) {
                questionView.onAnswerSubmitted(module);
            }

            @Override
            public void onFailure(String error) {
                questionView.showQuestionError(error);
            }
        });
    }

    /**
     * Returns "" for null or empty input and after any exception, whose trace is printed;
     * otherwise it URL-encodes with UTF-8, so "a b&c" gives "a+b%26c".
     */
    public static String urlEncode(String str) {

        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            String temp = new String(str.getBytes(), "UTF-8");
            return URLEncoder.encode(temp, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void loadExamQuestions(String recordId) {
        // Reads getExamQuestions instead of getRecordQuestions but reports to the same question
        // view methods.
        App.apiService.getExamQuestions(recordId).enqueue(new BaseModuleCallback<ExamQuestionModule>() {

            @Override
            public void onSuccess(ExamQuestionModule module) {
                questionView.onSuccess2(module.getList());
            }

            @Override
            public void onFailure(String error) {
                questionView.onError2(error);
            }
        });
    }

}
