package com.lanratra.telemedmobilehealth.medical_category_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

/**
 * The main screen: shows the signed-in user and is told when the profile has been saved.
 */
public interface MainView extends LoadDataView<UserModel> {

    void onProfileUpdated(UserModel userModel);
}
