/*
 * Contract for saving a user entity and fetching one by int id, both reactively.
 */
package com.lanratra.patient_feature.cache;

import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

public interface UserCache {

    Completable put(UserEntity userEntity);

    Maybe<UserEntity> get(int id);
}
