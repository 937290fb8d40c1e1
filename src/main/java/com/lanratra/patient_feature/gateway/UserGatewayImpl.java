/*
 * Creates, updates and reads the current user. Creation takes two calls: registering the email and
 * password returns an id, and the full profile is then sent under that id. Every successful write
 * stores the returned entity in the shared cache, and reads come only from that cache, mapped back
 * to a User.
 */
package com.lanratra.patient_feature.gateway;

import android.content.SharedPreferences;

import com.lanratra.domain.patient_feature.gateway.UserGateway;
import com.lanratra.domain.patient_feature.model.User;
import com.lanratra.patient_feature.entity.RegisterEntity;
import com.lanratra.patient_feature.entity.UserEntity;
import com.lanratra.patient_feature.entity.mapper.UserEntityMapper;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserGatewayImpl extends BaseRepository implements UserGateway {
    SharedPreferences sharedPreferences;
    UserEntityMapper mUserEntityMapper;

    public UserGatewayImpl(UserEntityMapper userEntityMapper, SharedPreferences sharedPreferences) {
        mUserEntityMapper = userEntityMapper;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Completable createUser(User user) {
        // Registration and the follow-up profile update both use the registration header, because
        // the new user has no token yet.
        return mService.registerUser(
                registerAuth,
                new RegisterEntity(user.getEmail(), user.getPassword()))
                .flatMap(id -> {
                    // The caller's User is changed in place, so it carries the new id after this
                    // runs.
                    user.setUserId(String.valueOf(id));
                    UserEntity userEntity = mUserEntityMapper.transform(user);
                    return mService.updateUser(registerAuth, userEntity);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(entity -> {
                            entity.setId(entity.getId());
                            // The entity that the server returns, not the one that was sent, is
                            // what gets cached.
                            return mCache.put(entity);
                        }
                );
    }

    @Override
    public Completable updateUser(User user) {
        // The token is read from the "UserAccessToken" preference and is null if it was never
        // stored.
        String userToken = sharedPreferences.getString("UserAccessToken", null);
        return mService.updateUser(userToken, mUserEntityMapper.transform(user))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(
                        entity -> mCache.put(entity)
                );
    }

    @Override
    public Single<User> readUser() {
        // Nothing is fetched from the network; the result is whatever the cache holds.
        return mCache.get().map(mUserEntityMapper::transform);
    }

}
