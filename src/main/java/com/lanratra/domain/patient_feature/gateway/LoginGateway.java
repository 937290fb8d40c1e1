/*
 * Declares two Completable operations: password recovery by email, and sign-in with a username and
 * password.
 */
package com.lanratra.domain.patient_feature.gateway;

import io.reactivex.Completable;

public interface LoginGateway {

  Completable recoverPassword(String email);

  Completable loginUser(String username, String password);
}
