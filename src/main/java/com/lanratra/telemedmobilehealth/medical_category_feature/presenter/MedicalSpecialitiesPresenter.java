/*
 * Contract for the specialities screen: load the medical categories and supply a welcome message
 * string for display.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MedicalSpecialitiesView;

public interface MedicalSpecialitiesPresenter extends Presenter<MedicalSpecialitiesView> {

    void loadCategories();

    String getWelcomeMessage();
}
