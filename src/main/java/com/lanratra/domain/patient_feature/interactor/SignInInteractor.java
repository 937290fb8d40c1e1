/*
 * Passes a username and password to LoginGateway.loginUser and returns its Completable unchanged.
 */
package com.lanratra.domain.patient_feature.interactor;

import com.lanratra.domain.patient_feature.gateway.LoginGateway;

import io.reactivex.Completable;

public class SignInInteractor {

    private LoginGateway mLoginGateway;

    public SignInInteractor(LoginGateway loginGateway) {
        this.mLoginGateway = loginGateway;
    }

    public Completable execute(String username, String password) {
        return mLoginGateway.loginUser(username, password);
    }
}
