/*
 * Events a SensorManager reports to its client: connection changes, intermediate and final
 * measurements, errors, and a set of devices when a scan finds more than one to choose from.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces;

import com.lanratra.telemedmobilehealth.health_device_feature.model.DeviceModel;
import com.lanratra.telemedmobilehealth.health_device_feature.model.MeasureModel;

import java.util.Set;

public interface SensorCallback {

    void startMeasure();

    void onFinalMeasure(MeasureModel measureModel);

    void onMeasure(MeasureModel measureModel);

    void onError(String error);

    void onDeviceConnected();

    void onDeviceDisconnected();

    void onMultipleDevicesFound(Set<DeviceModel> devices);

}
