/*
 * Declares a reactive store for one user record, read as a Single and replaced as a Completable,
 * plus measurement inserts and per-type measurement lists returned as Maybe.
 */
package com.lanratra.core.cache;

import com.lanratra.health_device_feature.entity.MeasurementEntity;
import com.lanratra.patient_feature.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface RealmAppCache {

    Single<UserEntity> get();

    Completable put(UserEntity userModel);

    Completable putMeasure(MeasurementEntity entity);

    Maybe<List<MeasurementEntity>> getBloodPressureResults();

    Maybe<List<MeasurementEntity>> getPulseResults();

    Maybe<List<MeasurementEntity>> getScaleResults();

    Maybe<List<MeasurementEntity>> getSAO2Results();

}
