/*
 * Holds one scale reading as a weight string plus the device identifier, both changeable through
 * setters.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.model;

public class ScaleModel extends MeasureModel {

    /**
     * Kept as text, so no parsing or unit conversion happens before the mapper copies it.
     */
    private String weight;
    private String deviceIdentifier;

    public ScaleModel(String weight, String deviceIdentifier) {
        this.weight = weight;
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
}
