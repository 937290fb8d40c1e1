/*
 * Contract for a presenter bound to a ForgotPasswordView that starts a password reset for the
 * entered address.
 */
package com.lanratra.telemedmobilehealth.patient_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.patient_feature.view.ForgotPasswordView;

public interface ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {
    void forgotPassword(String emailNumber);
}
