/*
 * Holds one exam question with its options, the correct answer and the examinee's answer, plus
 * fields that screen code can change. The first group is read through getters only, while
 * finishAnswer, errorAnswer and cAnswer also have setters. The class and its nested option type
 * are Serializable, so a whole list of questions can travel through Java serialization.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 试题：type 为 "单选" 时单选，否则多选；answer/myAnswer 为选项字母，多个以 "," 分隔；result 为 "1" 时答对
 */
public class ExamQuestionData implements Serializable {

    private String id;
    private int num;
    private String name;
    private String dividingValue;
    private String type;
    private List<SelectInfo> selectInfo;
    private String answer;
    private String myAnswer;
    private String result;

    /**
     * Unlike the fields above, these can be changed after loading. chooseResult has only a getter
     * and stays false unless filled.
     */
    private boolean finishAnswer;
    private boolean chooseResult;
    private int errorAnswer;
    private String cAnswer;
    /**
     * Starts as an empty list, and getResultList returns this same list rather than a copy, so
     * callers add to it in place; nothing here replaces it.
     */
    private List<Integer> resultList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public String getDividingValue() {
        return dividingValue;
    }

    public String getType() {
        return type;
    }

    public List<SelectInfo> getSelectInfo() {
        return selectInfo;
    }

    public String getAnswer() {
        return answer;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public String getResult() {
        return result;
    }

    public boolean isFinishAnswer() {
        return finishAnswer;
    }

    public void setFinishAnswer(boolean finishAnswer) {
        this.finishAnswer = finishAnswer;
    }

    public boolean isChooseResult() {
        return chooseResult;
    }

    public int getErrorAnswer() {
        return errorAnswer;
    }

    public void setErrorAnswer(int errorAnswer) {
        this.errorAnswer = errorAnswer;
    }

    public String getcAnswer() {
        return cAnswer;
    }

    public void setcAnswer(String cAnswer) {
        this.cAnswer = cAnswer;
    }

    public List<Integer> getResultList() {
        return resultList;
    }

    /**
     * 选项：option 为字母，info 为选项文字
     */
    public static class SelectInfo implements Serializable {
        private String option;
        private String info;

        public String getOption() {
            return option;
        }

        public String getInfo() {
            return info;
        }
    }
}
