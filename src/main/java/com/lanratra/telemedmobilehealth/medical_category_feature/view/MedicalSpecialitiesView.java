/*
 * View contract that extends LoadDataView, used raw here, with a callback that receives speciality
 * names to render.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;

import java.util.List;

public interface MedicalSpecialitiesView extends LoadDataView {
    void renderCategories(List<String> specialities);
}
