/*
 * Exposes MeasurementsGateway.loadScaleHistory as an execute call, taking the gateway through the
 * constructor.
 */
package com.lanratra.domain.health_device_feature.interactor;

import com.lanratra.domain.health_device_feature.gateway.MeasurementsGateway;
import com.lanratra.domain.health_device_feature.model.Measurement;

import io.reactivex.Maybe;

import java.util.List;

public class GetRecentScaleResults {

    private MeasurementsGateway mMeasurementsGateway;

    public GetRecentScaleResults(MeasurementsGateway mMeasurementsGateway) {
        this.mMeasurementsGateway = mMeasurementsGateway;
    }

    /**
     * Returns the gateway's Maybe as is; it may complete empty.
     */
    public Maybe<List<Measurement>> execute() {
        return mMeasurementsGateway.loadScaleHistory();
    }
}
