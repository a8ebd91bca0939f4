/*
 * Receives form rows as a list of string maps, or an error string.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.form;

import java.util.List;
import java.util.Map;

public interface FormListView {

    void showFormList(List<Map<String, String>> maps);

    void showError(String s);
}
