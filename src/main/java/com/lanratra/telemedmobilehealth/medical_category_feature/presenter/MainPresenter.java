/*
 * Contract for the main screen's presenter: load the current user's profile and save an edited
 * UserModel, on top of the shared Presenter lifecycle.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.medical_category_feature.view.MainView;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

public interface MainPresenter extends Presenter<MainView> {

    void loadProfile();

    void updateProfile(UserModel userModel);
}
