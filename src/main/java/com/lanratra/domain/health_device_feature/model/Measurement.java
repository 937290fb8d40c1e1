/*
 * Carries one health-device reading between layers as seven text fields with plain getters and
 * setters. Nothing is checked, so null, empty or non-numeric text passes through unchanged, and
 * each reader has to parse or validate what it needs.
 */
package com.lanratra.domain.health_device_feature.model;

/**
 * One measurement as the domain layer passes it between the app, the gateway and the local store; every value is text.
 */
public class Measurement {

    private String deviceSerial;
    private String ecgData;
    /**
     * The two generic value fields hold whatever the caller put there; this class does not tie
     * their meaning to measureType.
     */
    private String firstValue;
    private String secondValue;
    private String measureType;
    private String userId;
    /**
     * The date is text, and no format is enforced here.
     */
    private String measureDate;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMeasureDate() {
        return measureDate;
    }

    public void setMeasureDate(String measureDate) {
        this.measureDate = measureDate;
    }
}
