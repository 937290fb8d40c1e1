/*
 * Implements the cache on Realm's default instance. Each method returns a lazy Rx source that, on
 * subscription, opens a Realm, does its work inside one executeTransaction and closes the Realm
 * through try-with-resources. Results are copied out with copyFromRealm before they are emitted,
 * so subscribers get detached objects that stay usable after the Realm closes. putMeasure numbers
 * measurements by counting up from the stored maximum, and the four list readers sort on that
 * number to return the highest ids first.
 */
package com.lanratra.core.cache;

import com.lanratra.health_device_feature.entity.MeasurementEntity;
import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class RealmAppCacheImpl implements RealmAppCache {
    @Override
    public Single<UserEntity> get() {
        // Nothing runs until subscription, and the work happens on whichever thread subscribes,
        // since no scheduler is set here.
        return Single.create(emitter -> {
            try(Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // findFirst reads one stored user; put keeps at most one, so this is the last
                    // user written through put.
                    UserEntity user = realm1.where(UserEntity.class).findFirst();
                    if(user != null) {
                        final UserEntity userModel = realm1.copyFromRealm(user);
                        emitter.onSuccess(userModel);
                    } else {
                        // A missing user is reported as an error rather than as an empty result,
                        // because a Single must emit either a value or an error.
                        emitter.onError(new Throwable("No User was found"));
                    }
                });
            }
        });
    }

    @Override
    public Completable put(UserEntity userModel) {
        return Completable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // Deleting every stored user and inserting the new one in the same transaction
                    // replaces the record atomically, so a reader never sees zero or two users
                    // from this step.
                    final RealmResults<UserEntity> users = realm1.where(UserEntity.class).findAll();
                    users.deleteAllFromRealm();

                    realm1.insertOrUpdate(userModel);
                });
                // As in putMeasure, completion follows the committed transaction, before the Realm
                // closes; an exception thrown inside it reaches the subscriber as an error.
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable putMeasure(MeasurementEntity measurementEntity) {
        return Completable.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // Reading the maximum and inserting happen in one write transaction, so two
                    // concurrent putMeasure calls cannot take the same next id.
                    Number currentIdNumber = null;

                    try {
                        currentIdNumber = realm1.where(MeasurementEntity.class).max("measurementId");
                    } catch (ArrayIndexOutOfBoundsException ex) { }

                    int nextId;

                    // With no stored measurements the id is 0; with ids 0 to 4 stored, max returns
                    // 4 and the new entry gets 5.
                    if (currentIdNumber == null) {
                        nextId = 0;
                    } else {
                        nextId = currentIdNumber.intValue() + 1;
                    }

                    // The caller's object is changed in place, so it carries the assigned id once
                    // the Completable completes.
                    measurementEntity.setMeasurementId(nextId);

                    realm1.insertOrUpdate(measurementEntity);
                });

                emitter.onComplete();
            }
        });
    }

    @Override
    public Maybe<List<MeasurementEntity>> getScaleResults() {
        return Maybe.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // Only rows whose measureType is exactly GREUTATE match, sorted by
                    // measurementId from highest to lowest, so the ids most recently assigned by
                    // putMeasure come first.
                    RealmResults<MeasurementEntity> measurements = realm1.where(MeasurementEntity.class)
                            .equalTo("measureType", "GREUTATE")
                            .findAllSorted("measurementId", Sort.DESCENDING);

                    if(measurements != null) {
                        List<MeasurementEntity> finalList;

                        // Caps the result at 30: with 12 matches all 12 are copied in one call,
                        // with 45 the loop copies indices 0 to 29, the 30 highest ids. No matches
                        // yield an empty list through onSuccess, never onComplete.
                        if (measurements.size() < 30) {
                            finalList = realm1.copyFromRealm(measurements);
                        } else {
                            finalList = new ArrayList<>();

                            for (int i=0; i<30; i++) {
                                finalList.add(realm1.copyFromRealm(measurements.get(i)));
                            }
                        }

                        // Emission happens inside the transaction, before the Realm closes; the
                        // list is already detached, so that order does not matter to subscribers.
                        emitter.onSuccess(finalList);
                    } else {
                        emitter.onError(new Throwable("No results found"));
                    }
                });
            }
        });
    }

    @Override
    public Maybe<List<MeasurementEntity>> getBloodPressureResults() {
        return Maybe.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // Same steps as getScaleResults, matching measureType TENSIUNE.
                    RealmResults<MeasurementEntity> measurements = realm1.where(MeasurementEntity.class)
                            .equalTo("measureType", "TENSIUNE")
                            .findAllSorted("measurementId", Sort.DESCENDING);

                    if(measurements != null) {
                        List<MeasurementEntity> finalList;

                        if (measurements.size() < 30) {
                            finalList = realm1.copyFromRealm(measurements);
                        } else {
                            finalList = new ArrayList<>();

                            for (int i=0; i<30; i++) {
                                finalList.add(realm1.copyFromRealm(measurements.get(i)));
                            }
                        }

                        emitter.onSuccess(finalList);
                    } else {
                        emitter.onError(new Throwable("No results found"));
                    }
                });
            }
        });
    }

    @Override
    public Maybe<List<MeasurementEntity>> getPulseResults() {
        return Maybe.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // Same steps as getScaleResults, matching measureType PULS.
                    RealmResults<MeasurementEntity> measurements = realm1.where(MeasurementEntity.class)
                            .equalTo("measureType", "PULS")
                            .findAllSorted("measurementId", Sort.DESCENDING);

                    if(measurements != null) {
                        List<MeasurementEntity> finalList;

                        if (measurements.size() < 30) {
                            finalList = realm1.copyFromRealm(measurements);
                        } else {
                            finalList = new ArrayList<>();

                            for (int i=0; i<30; i++) {
                                finalList.add(realm1.copyFromRealm(measurements.get(i)));
                            }
                        }

                        emitter.onSuccess(finalList);
                    } else {
                        emitter.onError(new Throwable("No results found"));
                    }
                });
            }
        });
    }

    @Override
    public Maybe<List<MeasurementEntity>> getSAO2Results() {
        return Maybe.create(emitter -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(realm1 -> {
                    // Same steps as getScaleResults, matching measureType SAO2.
                    RealmResults<MeasurementEntity> measurements = realm1.where(MeasurementEntity.class)
                            .equalTo("measureType", "SAO2")
                            .findAllSorted("measurementId", Sort.DESCENDING);

                    if(measurements != null) {
                        List<MeasurementEntity> finalList;

                        if (measurements.size() < 30) {
                            finalList = realm1.copyFromRealm(measurements);
                        } else {
                            finalList = new ArrayList<>();

                            for (int i=0; i<30; i++) {
                                finalList.add(realm1.copyFromRealm(measurements.get(i)));
                            }
                        }

                        emitter.onSuccess(finalList);
                    } else {
                        emitter.onError(new Throwable("No results found"));
                    }
                });
            }
        });
    }
}
