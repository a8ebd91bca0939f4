/*
 * Server answer whose list holds each card as a map from field name to string value, so a column
 * is read by key.
 */
package com.ralbedor.happypregnant.doctor.mvp.model.form;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;

import java.util.List;
import java.util.Map;

/**
 * 建卡列表，每行为字段名到值的映射（name、input_date、id ...）
 */
public class BookListModule extends BaseModule {

    private List<Map<String, String>> list;

    public List<Map<String, String>> getList() {
        return list;
    }
}
