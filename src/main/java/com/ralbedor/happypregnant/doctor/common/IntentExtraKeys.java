/*
 * Collects the string keys used for Intent extras, and for some preference entries, so that the
 * code writing a value and the code reading it use the same key. Keys match exactly, so values
 * that differ only in letter case stay distinct.
 */
package com.ralbedor.happypregnant.doctor.common;

/**
 * 存储Intent传递的key
 */

public class IntentExtraKeys {
    public static final String CONSULT_ID = "consult_id";
    public static final String COMPLETE_STATUS = "complete_status";
    /**
     * ChatNotifier also reads the open chat partner's id from preferences under this key.
     */
    public static final String ID = "id";
    public static final String INCOME_OBJECT = "income_object";
    public static final String NAME = "name";
    public static final String POSITION = "position";
    public static final String OBJECT = "object";
    public static final String TIME = "time";
    public static final String TYPE = "type";
    public static final String USER_INCOME_OBJECT = "user_income_object";
    public static final String URL = "url";
    public static final String VALUE = "value";
    public static final String WITH_DRAW_CASH = "with_draw_cash";
    public static final String BLOOD_SZY = "blood_szy";
    public static final String BLOOD_SSY = "blood_ssy";
    public static final String SHOW_TITLE = "showTitle";
    public static final String TITLE = "title";
    public static final String SUB_TITLE = "sub_title";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String UNIT_ID = "unitId";
    public static final String FROM_INFO = "from_info";
    /**
     * Set to true on the intent behind ChatNotifier's message notifications.
     */
    public static final String FROM_MAIN = "from_main";
    public static final String FROM_PERIOD = "from_period";
    public static final String CITY_NAME = "cityName";
    public static final String CITY_NAME_BACK = "city_name_back";
    public static final String FROM_WEBVIEW = "from_webview";
    public static final String ID_CARD = "id_card";
    public static final String REAL_NAME = "real_name";
    public static final String STATE = "state";
    public static final String PID = "pid";
    /**
     * BannerClickHandler passes the page address to WebUrlActivity under this key.
     */
    public static final String WEB_URL = "weburl";
    /**
     * Differs from UNIT_ID only in letter case, which makes it a separate key.
     */
    public static final String UNITID = "Unitid";
    public static final String OPER_UNITID = "OperUnitid";
    public static final String STEP_ID = "StepId";
    /**
     * Same string as TITLE, so either constant reads an extra written under the other.
     */
    public static final String TITLE_LABEL = "title";
    public static final String UID = "Uid";
    public static final String CID = "Cid";
    public static final String ACCOUNT = "account";
    public static final String BIND_TYPE = "bind_type";
    public static final String CONSULT_APPLY_OBJECT = "consult_apply_object";
    public static final String CONSULT_PATIENT_OBJECT = "consult_patient_object";
    public static final String COUNT = "count";
    public static final String HEADER = "header";
    /**
     * ChatNotifier sets this to true when it sends a user who was forced offline, or whose
     * signature expired, back to LoginActivity.
     */
    public static final String FROM_CONSULT = "from_consult";
}
