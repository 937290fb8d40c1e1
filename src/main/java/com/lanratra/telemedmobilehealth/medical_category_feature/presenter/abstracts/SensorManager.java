/*
 * Base for device managers: it keeps the SensorCallback given at construction, which subclasses
 * use to report connection changes, measurements and errors, and declares the connect, disconnect
 * and measure operations each device implements.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts;

import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces.SensorCallback;

public abstract class SensorManager {

    protected SensorCallback mSensorCallback;

    public SensorManager(SensorCallback sensorCallback) {
        this.mSensorCallback = sensorCallback;
    }

    public abstract void connect();

    public abstract void connect(String macAddress);

    public abstract void disconnect();

    public abstract void measure();

}
