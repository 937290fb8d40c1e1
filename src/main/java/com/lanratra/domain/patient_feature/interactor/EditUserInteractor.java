/*
 * Passes a User to UserGateway.updateUser and returns its Completable unchanged.
 */
package com.lanratra.domain.patient_feature.interactor;

import com.lanratra.domain.patient_feature.gateway.UserGateway;
import com.lanratra.domain.patient_feature.model.User;

import io.reactivex.Completable;

public class EditUserInteractor {

    private UserGateway mUserGateway;

    public EditUserInteractor(UserGateway userGateway) {
        this.mUserGateway = userGateway;
    }

    public Completable execute(User user) {
        return mUserGateway.updateUser(user);
    }
}
