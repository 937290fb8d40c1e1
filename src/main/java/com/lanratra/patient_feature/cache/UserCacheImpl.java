package com.lanratra.patient_feature.cache;

import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.realm.Realm;

public class UserCacheImpl implements UserCache {

    @Override
    public Completable put(UserEntity userEntity) {
        // fromAction defers the work, so nothing is written to Realm until this Completable is
        // subscribed. It completes once the transaction has committed, and a failed write reaches
        // the subscriber as an error.
        Completable saveOperation = Completable.fromAction(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(transactionRealm -> {
                    transactionRealm.insertOrUpdate(userEntity);
                });
            }
        });

        return saveOperation;
    }

    @Override
    public Maybe<UserEntity> get(int id) {
        return null;
    }
}
