/*
 * Holds one chart point as text: a timestamp, up to two values and a type, each set through its
 * own setter with no checks.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.model;

/**
 * One point of a history chart.
 */
public class HistoryViewModel {

    /**
     * Kept as text; no date format is enforced here.
     */
    private String timestamp;
    private String firstValue;
    private String secondValue;
    private String type;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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

    public void setType(String type) {
        this.type = type;
    }
}
