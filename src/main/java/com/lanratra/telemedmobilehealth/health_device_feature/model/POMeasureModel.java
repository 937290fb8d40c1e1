package com.lanratra.telemedmobilehealth.health_device_feature.model;

/**
 * A pulse oximeter reading: pulse rate and blood oxygen level, from the device with this identifier.
 */
public class POMeasureModel extends MeasureModel {

    private final int pulseRate;
    private final int oxygenLevel;
    private final String deviceIdentifier;

    public POMeasureModel(int pulseRate, int oxygenLevel, String deviceIdentifier) {
        this.pulseRate = pulseRate;
        this.oxygenLevel = oxygenLevel;
        this.deviceIdentifier = deviceIdentifier;
    }

    public int getPulseRate() {
        return pulseRate;
    }

    public int getOxygenLevel() {
        return oxygenLevel;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }
}
