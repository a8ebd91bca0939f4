package com.ralbedor.happypregnant.doctor.common;

/**
 * Values shared between screens. The real-name steps (ReallyActitity, uploadinfoUActivity) leave
 * the doctor's data here for uploadnameActivity, which submits it.
 */
public class AppConstants {

    public static String doctorName;
    /** 1 男, 2 女 */
    public static String doctorSex;
    public static String doctorIdCard;
    public static String doctorPhone;
    public static String doctorDept;
    public static String doctorTitle;
    public static String doctorLevel;
    public static String doctorSkill;
    public static String doctorIntro;
    public static String doctorHospital;
    public static String doctorArea;
    public static int doctorRemark;

    /** 资格证书图片地址 */
    public static String titlePic1;
    public static String titlePic2;

    public static final int HOSPITAL_SORT = 0;

    /**
     * The items joined by commas, "" for none.
     */
    public static String listToString(java.util.List<String> list) {
        return list == null ? "" : android.text.TextUtils.join(",", list);
    }
}
