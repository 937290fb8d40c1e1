/*
 * A LoadDataView specialised to render a UserModel, with no members of its own.
 */
package com.lanratra.telemedmobilehealth.welcome;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;

public interface WelcomeView extends LoadDataView<UserModel>
{
}
