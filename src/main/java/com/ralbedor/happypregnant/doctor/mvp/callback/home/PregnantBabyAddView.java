/*
 * Drives a multi-step form for adding a baby: step changes with the current step number, showing
 * and hiding the form, tags, single fields and option lists with a status code, and updating,
 * saving or submitting entries. Every method names the PregnantBabyAddMainView it acts on, so one
 * implementer can serve several such views.
 */
package com.ralbedor.happypregnant.doctor.mvp.callback.home;

import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyBean;
import com.ralbedor.happypregnant.doctor.view.home.PregnantBabyAddMainView;

import java.util.List;

public interface PregnantBabyAddView {
    void showBabyAddStep(PregnantBabyAddMainView pregnantBabyAddMainView, int mCurrentStep);

    void showBabyAddView(PregnantBabyAddMainView pregnantBabyAddMainView);

    void hideBabyAddView(PregnantBabyAddMainView pregnantBabyAddMainView);

    void showBabyTags(PregnantBabyAddMainView pregnantBabyAddMainView, List<String> entity);

    void showBabyField(PregnantBabyAddMainView pregnantBabyAddMainView, String field, int status);

    void showBabyOptions(PregnantBabyAddMainView pregnantBabyAddMainView, String field, List<String> entity, int status);

    void updateBabyInfo(PregnantBabyAddMainView pregnantBabyAddMainView, String field, List<String> entity, int status);

    /**
     * Unlike the other methods, takes the target view last, after the week number, baby bean,
     * pregnancy id and baby number.
     */
    void saveBabyInfo(int parentWeek, PregnantBabyBean mBabyBean, String mPregnancyId, String mBabyNo, PregnantBabyAddMainView pregnantBabyAddMainView);

    void submitBabyInfo(PregnantBabyAddMainView pregnantBabyAddMainView, String field, List<String> entity, int status);

}
