/*
 * Holds one answer option. name and description are fixed by the constructor, and only check can
 * change afterwards.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import java.io.Serializable;

/**
 * 题目选项：name 为字母，description 为选项文字，check 为是否选中
 */
public class QuestionOptionBean implements Serializable {

    private String name;
    private String description;
    /**
     * The constructor never sets check, so every option starts unchecked (false).
     */
    private boolean check;

    public QuestionOptionBean(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
