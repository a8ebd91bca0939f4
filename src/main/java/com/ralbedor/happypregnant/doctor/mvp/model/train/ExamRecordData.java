/*
 * Holds one exam record as getters over private fields: the id, time limit, counts and scores are
 * ints, and the dates are strings. It is Serializable for Java serialization.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import java.io.Serializable;

/**
 * 考试记录：score 为 -1 时表示尚未阅卷
 */
public class ExamRecordData implements Serializable {

    private int id;
    private String name;
    private String startDate;
    private String endDate;
    private int timeLimit;
    private int questionCount;
    private int totalScore;
    /**
     * Check for -1 before any arithmetic: with totalScore 100, a score of -1 means no grade yet,
     * not -1 out of 100.
     */
    private int score;
    private String handoverDate;
    private int examTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getScore() {
        return score;
    }

    public String getHandoverDate() {
        return handoverDate;
    }

    public int getExamTime() {
        return examTime;
    }
}
