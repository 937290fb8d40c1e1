/*
 * View contract for the forgot-password screen, adding a callback that receives the request's
 * result text.
 */
package com.lanratra.telemedmobilehealth.patient_feature.view;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;

public interface ForgotPasswordView extends LoadDataView<String> {
    void renderResult(String result);
}
