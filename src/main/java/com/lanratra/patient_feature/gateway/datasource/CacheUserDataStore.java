/*
 * A UserDataStore with no backing storage; each of its three methods returns null rather than a
 * stream. The factory picks it for every type other than "onDemand".
 */
package com.lanratra.patient_feature.gateway.datasource;

import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

public class CacheUserDataStore implements UserDataStore {
    public CacheUserDataStore() {
    }

    @Override
    public Single<UserEntity> createUserEntity(UserEntity userEntity) {
        return null;
    }

    @Override
    public Single<UserEntity> updateUserEntity(UserEntity userEntity) {
        return null;
    }

    @Override
    public Maybe<UserEntity> userEntity(String userId) {
        return null;
    }
}
