/*
 * Wraps MeasurementsGateway.createMeasureResult behind a single execute call, with the gateway
 * supplied through the constructor.
 */
package com.lanratra.domain.health_device_feature.interactor;

import com.lanratra.domain.health_device_feature.gateway.MeasurementsGateway;
import com.lanratra.domain.health_device_feature.model.Measurement;

import io.reactivex.Completable;

public class CreateMeasurementInteractor {

    private MeasurementsGateway mMeasurementsGateway;

    public CreateMeasurementInteractor(MeasurementsGateway mMeasurementsGateway) {
        this.mMeasurementsGateway = mMeasurementsGateway;
    }

    /**
     * The gateway's Completable is returned unchanged, with no scheduler, retry or error handling
     * added here.
     */
    public Completable execute(Measurement measurement) {
        return mMeasurementsGateway.createMeasureResult(measurement);
    }
}
