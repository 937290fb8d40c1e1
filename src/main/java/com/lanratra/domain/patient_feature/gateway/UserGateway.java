/*
 * Declares user persistence: create and update return a Completable, and readUser returns a Single
 * carrying one User.
 */
package com.lanratra.domain.patient_feature.gateway;

import com.lanratra.domain.patient_feature.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserGateway {

  Completable createUser(User user);

  Single<User> readUser();

  Completable updateUser(User user);
}
