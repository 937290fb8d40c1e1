/*
 * A UserDataStore that keeps a REST service and a user cache, both supplied by the factory. Its
 * three methods return null and do not read either field.
 */
package com.lanratra.patient_feature.gateway.datasource;

import com.lanratra.core.net.RestAPI;
import com.lanratra.patient_feature.cache.UserCache;
import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Maybe;
import io.reactivex.Single;

public class CloudUserDataStore implements UserDataStore {
    private final RestAPI mRestAPI;
    private final UserCache mUserCache;

    public CloudUserDataStore(RestAPI restAPI, UserCache userCache) {
        mRestAPI = restAPI;
        mUserCache = userCache;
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
