package com.lanratra.patient_feature.gateway.datasource;

import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * UserDataStoreFactory picks the implementation from a type string.
 */
public interface UserDataStore {
    /**
     * Get a {@link Maybe} which will emit a UserEntity by its id.
     *
     * @param userId The user id to retrieve data.
     */
    Maybe<UserEntity> userEntity(final String userId);

    Single<UserEntity> createUserEntity(final UserEntity userEntity);

    Single<UserEntity> updateUserEntity(UserEntity userEntity);
}
