/*
 * One field of the card-building form as the server describes it, with all values as strings.
 * Nothing here interprets them: splitting selVal on "A" and checking fill against "1" are left to
 * the code reading these getters.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.form;

/**
 * 建卡表单的一个字段：fill 为 "1" 时必填，selVal 为以 "A" 分隔的选项
 */
public class BookBuildDetailData {

    private String key;
    private String name;
    private String type;
    private String fill;
    private String defaultVal;
    private String placeholder;
    private String selVal;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getFill() {
        return fill;
    }

    public String getDefaultVal() {
        return defaultVal;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getSelVal() {
        return selVal;
    }
}
