package com.lanratra.telemedmobilehealth.health_device_feature.model;

/**
 * A health device found by a scan. Two models are equal when they have the same MAC address, so a device
 * found again by a later scan is not counted twice.
 */
public class DeviceModel {

    private final String macAddress;
    private final String name;
    private final String description;
    private final String deviceType;

    public DeviceModel(String macAddress, String name, String description, String deviceType) {
        this.macAddress = macAddress;
        this.name = name;
        this.description = description;
        this.deviceType = deviceType;
    }

    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceModel && macAddress.equals(((DeviceModel) other).macAddress);
    }

    @Override
    public int hashCode() {
        return macAddress.hashCode();
    }
}
