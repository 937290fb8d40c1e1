/*
 * Sign-up view contract: LoadDataView specialised to a String result, adding no members.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;

public interface SignUpView extends LoadDataView<String> {

}
