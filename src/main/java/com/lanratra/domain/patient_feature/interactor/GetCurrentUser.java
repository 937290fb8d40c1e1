/*
 * Reads the current user through UserGateway.readUser and returns its Single unchanged.
 */
package com.lanratra.domain.patient_feature.interactor;

import com.lanratra.domain.patient_feature.gateway.UserGateway;
import com.lanratra.domain.patient_feature.model.User;

import io.reactivex.Single;

public class GetCurrentUser {

  /**
   * Package-private, so other classes in this package can reach the gateway directly.
   */
  UserGateway mUserGateway;

  public GetCurrentUser(UserGateway userGateway) {
    this.mUserGateway = userGateway;
  }

  public Single<User> execute() {
    return mUserGateway.readUser();
  }
}
