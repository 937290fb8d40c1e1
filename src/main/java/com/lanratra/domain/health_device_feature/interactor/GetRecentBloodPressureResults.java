/*
 * Exposes MeasurementsGateway.loadBloodPressureResults as an execute call, taking the gateway
 * through the constructor.
 */
package com.lanratra.domain.health_device_feature.interactor;

import com.lanratra.domain.health_device_feature.gateway.MeasurementsGateway;
import com.lanratra.domain.health_device_feature.model.Measurement;

import io.reactivex.Maybe;

import java.util.List;

public class GetRecentBloodPressureResults {

    private MeasurementsGateway mMeasurementsGateway;

    public GetRecentBloodPressureResults(MeasurementsGateway mMeasurementsGateway) {
        this.mMeasurementsGateway = mMeasurementsGateway;
    }

    /**
     * A Maybe may complete with no value, so subscribers must handle the empty case as well as
     * success and error.
     */
    public Maybe<List<Measurement>> execute() {
        return mMeasurementsGateway.loadBloodPressureResults();
    }
}
