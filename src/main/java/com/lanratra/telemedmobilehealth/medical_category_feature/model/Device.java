package com.lanratra.telemedmobilehealth.medical_category_feature.model;

/**
 * A device tile of a medical category; the id selects its image and the screen it opens.
 */
public class Device {

    private final String categoryName;
    private final int deviceId;

    public Device(String categoryName, int deviceId) {
        this.categoryName = categoryName;
        this.deviceId = deviceId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getDeviceId() {
        return deviceId;
    }
}
