/*
 * Holds a filled-in medical record form for upload as thirteen text fields with plain getters and
 * setters. Nothing is validated or required: each setter stores its argument as given, null
 * included, and each getter returns it unchanged.
 */
package com.lanratra.domain.health_device_feature.model;

/**
 * A paper medical record (etiology form) as the domain layer passes it to the upload gateway.
 */
public class MedicalRecord {

    /**
     * The twelve form fields from here to tr match MedicalFileViewModel by name, so a copy between
     * the two can go field by field.
     */
    private String actualMed;
    private String bcr;
    private String be;
    private String br;
    private String db;
    private String dpd;
    /**
     * Height and weight are text, not numbers, so the unit and the decimal separator are whatever
     * the form produced.
     */
    private String height;
    private String weight;
    private String hta;
    private String other;
    private String sm;
    private String tr;
    /**
     * The only field not on the screen form; it ties the record to a user.
     */
    private String userId;

    public String getActualMed() {
        return actualMed;
    }

    public void setActualMed(String actualMed) {
        this.actualMed = actualMed;
    }

    public String getBcr() {
        return bcr;
    }

    public void setBcr(String bcr) {
        this.bcr = bcr;
    }

    public String getBe() {
        return be;
    }

    public void setBe(String be) {
        this.be = be;
    }

    public String getBr() {
        return br;
    }

    public void setBr(String br) {
        this.br = br;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public String getDpd() {
        return dpd;
    }

    public void setDpd(String dpd) {
        this.dpd = dpd;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHta() {
        return hta;
    }

    public void setHta(String hta) {
        this.hta = hta;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getSm() {
        return sm;
    }

    public void setSm(String sm) {
        this.sm = sm;
    }

    public String getTr() {
        return tr;
    }

    public void setTr(String tr) {
        this.tr = tr;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
