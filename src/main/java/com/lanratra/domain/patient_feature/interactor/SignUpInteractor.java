/*
 * Passes a new User to UserGateway.createUser and returns its Completable unchanged.
 */
package com.lanratra.domain.patient_feature.interactor;

import com.lanratra.domain.patient_feature.gateway.UserGateway;
import com.lanratra.domain.patient_feature.model.User;

import io.reactivex.Completable;

public class SignUpInteractor {

    private UserGateway mUserGateway;

    public SignUpInteractor(UserGateway userGateway) {
        this.mUserGateway = userGateway;
    }

    public Completable execute(User user) {
        return mUserGateway.createUser(user);
    }
}
