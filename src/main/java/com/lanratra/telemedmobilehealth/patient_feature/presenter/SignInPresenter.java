/*
 * Contract for a sign-in presenter: logging a user in, building an authorization header value from
 * credentials, and comparing two credential strings.
 */
package com.lanratra.telemedmobilehealth.patient_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.patient_feature.view.SignInView;

public interface SignInPresenter extends Presenter<SignInView> {
    void loginUser(String username, String password);
    String generateAuthToken(String user, String password);

    boolean verifyCredentials(String correctCredentials, String userCredentials);
}
