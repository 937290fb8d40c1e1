/*
 * Declares the measurement port: two methods take a Measurement and return a Completable, and four
 * return a Maybe holding a list of stored measurements of one kind.
 */
package com.lanratra.domain.health_device_feature.gateway;

import com.lanratra.domain.health_device_feature.model.Measurement;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

public interface MeasurementsGateway {

    Completable createMeasureResult(Measurement measurement);

    Completable createEcgData(Measurement measurement);

    Maybe<List<Measurement>> loadBloodPressureResults();

    Maybe<List<Measurement>> loadSAO2Results();

    Maybe<List<Measurement>> loadPulseResults();

    Maybe<List<Measurement>> loadScaleHistory();

}
