/*
 * Contract for per-device presenters that combines the view lifecycle from Presenter with the
 * sensor events from SensorCallback. It adds the calls that create a SensorManager and ask it to
 * connect, measure or discover devices.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.presenter;

import com.lanratra.telemedmobilehealth.base.presenter.Presenter;
import com.lanratra.telemedmobilehealth.health_device_feature.view.HealthDeviceView;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces.SensorCallback;

public interface HealthDevicePresenter extends Presenter<HealthDeviceView>, SensorCallback {

    void startDiscovery();

    SensorManager initiateSensorManager();

    void connect();

    void connect(String macAddress);

    void measure();
}
