/*
 * Holds one examinee's name, number, hospital and department as strings with getters only;
 * Serializable, so the whole object can pass through Java serialization.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.train;

import java.io.Serializable;

/**
 * 考生信息
 */
public class ExamPersonData implements Serializable {

    private String realName;
    private String num;
    private String hospital;
    private String department;

    public String getRealName() {
        return realName;
    }

    public String getNum() {
        return num;
    }

    public String getHospital() {
        return hospital;
    }

    public String getDepartment() {
        return department;
    }
}
