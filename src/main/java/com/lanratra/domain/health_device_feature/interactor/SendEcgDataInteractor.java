/*
 * Sends a Measurement through MeasurementsGateway.createEcgData rather than createMeasureResult,
 * using the gateway passed to the constructor.
 */
package com.lanratra.domain.health_device_feature.interactor;

import com.lanratra.domain.health_device_feature.gateway.MeasurementsGateway;
import com.lanratra.domain.health_device_feature.model.Measurement;

import io.reactivex.Completable;

public class SendEcgDataInteractor {

    private MeasurementsGateway mMeasurementsGateway;

    public SendEcgDataInteractor(MeasurementsGateway mMeasurementsGateway) {
        this.mMeasurementsGateway = mMeasurementsGateway;
    }

    /**
     * The Completable comes back unchanged, with no threading or error handling added.
     */
    public Completable execute(Measurement measurement) {
        return mMeasurementsGateway.createEcgData(measurement);
    }
}
