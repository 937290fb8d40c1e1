/*
 * Holds one ECG reading as the raw byte buffer plus the device's MAC address and serial number;
 * the mapper turns the bytes and serial into an XML-carrying measurement.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.model;

public class EcgModel extends MeasureModel {

    /**
     * Stored as passed in and returned as the same array reference, with no setter.
     */
    private byte[] measureValue;
    private String macAddress;
    private String serialNbr;

    public EcgModel(byte[] measureValue, String macAddress, String serialNumber) {
        this.measureValue = measureValue;
        this.macAddress = macAddress;
        this.serialNbr = serialNumber;
    }

    public byte[] getMeasureValue() {
        return measureValue;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getSerialNbr() {
        return serialNbr;
    }

    public void setSerialNbr(String serialNbr) {
        this.serialNbr = serialNbr;
    }
}
