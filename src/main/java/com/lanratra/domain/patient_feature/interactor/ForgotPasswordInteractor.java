/*
 * Passes an email to LoginGateway.recoverPassword and returns its Completable unchanged.
 */
package com.lanratra.domain.patient_feature.interactor;

import com.lanratra.domain.patient_feature.gateway.LoginGateway;

import io.reactivex.Completable;

public class ForgotPasswordInteractor {

    private LoginGateway mLoginGateway;

    public ForgotPasswordInteractor(LoginGateway loginGateway) {
        this.mLoginGateway = loginGateway;
    }

    public Completable execute(String email) {
        return mLoginGateway.recoverPassword(email);
    }
}
