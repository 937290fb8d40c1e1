/*
 * Holds one blood pressure reading as immutable text values that the constructor fixes.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.model;

/**
 * A blood pressure reading: systolic (high), diastolic (low) and pulse, from the device with this identifier.
 */
public class BPMeasureModel extends MeasureModel {

    private final String highPressure;
    private final String lowPressure;
    private final String pulse;
    private final String deviceIdentifier;

    /**
     * All four arguments are String, so swapping high and low pressure at a call site still
     * compiles; keep the order high, low, pulse, device.
     */
    public BPMeasureModel(String highPressure, String lowPressure, String pulse, String deviceIdentifier) {
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
        this.pulse = pulse;
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getHighPressure() {
        return highPressure;
    }

    public String getLowPressure() {
        return lowPressure;
    }

    public String getPulse() {
        return pulse;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }
}
