/*
 * Sign-in view contract: LoadDataView with String results.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;

public interface SignInView extends LoadDataView<String> {

}
