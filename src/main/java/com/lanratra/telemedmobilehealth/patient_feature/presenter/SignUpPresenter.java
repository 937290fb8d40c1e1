/*
 * Contract for a sign-up presenter: submitting a new account from a UserModel, building an
 * authorization header value, and exposing the password hash used for it.
 */
package com.lanratra.telemedmobilehealth.patient_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.patient_feature.model.UserModel;
import com.lanratra.telemedmobilehealth.patient_feature.view.SignUpView;

public interface SignUpPresenter extends Presenter<SignUpView>{
    void createAccount(UserModel userModel);

    String generateAuthToken(String email, String password);

    String hashPassword(String password);
}
