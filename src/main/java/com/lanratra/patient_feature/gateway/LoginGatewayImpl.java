/*
 * Logs a user in and starts password recovery against the REST service. On login the user record
 * fetched by email and password is checked and, if valid, written to the shared cache. Failures
 * are reported as Completable errors.
 */
package com.lanratra.patient_feature.gateway;

import android.content.SharedPreferences;

import com.lanratra.domain.patient_feature.gateway.LoginGateway;
import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoginGatewayImpl extends BaseRepository implements LoginGateway {

    SharedPreferences sharedPreferences;

    public LoginGatewayImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Completable loginUser(String email, String password) {
        // Results are observed on the main thread, so the cache write below runs there.
        return mService.getUserDetailsByEmail(email, password)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(userEntity -> {
                    if (userEntity.getId() != null) {
                        // An id of zero or less counts as not found; an id that is not numeric
                        // throws, and flatMapCompletable turns that into an error.
                        if (Integer.valueOf(userEntity.getId()) > 0)
                            return mCache.put(userEntity);
                        else
                            return Completable.error(new Throwable("Contul introdus nu a fost gasit"));
                    } else {
                        return Completable.error(new Throwable("Contul introdus nu a fost gasit"));
                    }
                });
    }

    @Override
    public Completable recoverPassword(String email) {
        // This call uses the registration header, not a user token, because no login is needed.
        return mService.recoverPassword(registerAuth, email);
    }
}
