/*
 * Defines one measurement record that serves both as a Realm object and as a Gson model. Each
 * SerializedName gives a field its JSON key. All values, dates and ids are held as strings, which
 * MeasureEntityDataMapper fills from and reads back into Measurement.
 */
package com.lanratra.health_device_feature.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Extending RealmObject lets instances be stored in Realm; once an object is managed, its fields
 * must be reached through the getters and setters.
 */
public class MeasurementEntity extends RealmObject {
    @SerializedName("AparatSerie")
    @Expose
    private String deviceSerial;
    @SerializedName("DataMasuratorii")
    @Expose
    private String createDate;
    @SerializedName("ECGdata")
    @Expose
    private String ecgData;
    @SerializedName("IDPacient")
    @Expose
    private String usedId;
    @SerializedName("TipParametru")
    @Expose
    private String measureType;
    @SerializedName("Valoare1")
    @Expose
    private String firstValue;
    @SerializedName("Valoare2")
    @Expose
    private String secondValue;
    /**
     * This field has neither SerializedName nor Expose. A Gson set to require Expose skips it, and
     * any other Gson writes it under its field name.
     */
    private int measurementId;


    /**
     * Realm requires a public no-argument constructor. Here every field starts null and
     * measurementId starts at 0.
     */
    public MeasurementEntity() {

    }

    /**
     * Sets every field except measurementId, which stays 0.
     */
    public MeasurementEntity(String deviceSerial, String createDate, String ecgData, String usedId, String measureType, String firstValue, String secondValue) {
        this.deviceSerial = deviceSerial;
        this.createDate = createDate;
        this.ecgData = ecgData;
        this.usedId = usedId;
        this.measureType = measureType;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getEcgData() {
        return ecgData;
    }

    public void setEcgData(String ecgData) {
        this.ecgData = ecgData;
    }

    public String getUsedId() {
        return usedId;
    }

    public void setUsedId(String usedId) {
        this.usedId = usedId;
    }

    public String getMeasureType() {
        return measureType;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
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

    public int getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(int measurementId) {
        this.measurementId = measurementId;
    }
}
