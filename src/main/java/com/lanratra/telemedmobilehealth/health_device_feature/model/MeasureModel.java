/*
 * Empty base type that lets sensor callbacks carry any device reading.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.model;

public class MeasureModel {

    public MeasureModel() {

    }
}
