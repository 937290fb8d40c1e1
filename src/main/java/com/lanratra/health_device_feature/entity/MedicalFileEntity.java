/*
 * Holds a medical record as a plain Gson model, with one String field for each JSON key named by
 * SerializedName. Unlike MeasurementEntity, it does not extend RealmObject. Each field has a
 * getter and setter that read or assign it directly, with no checks.
 */
package com.lanratra.health_device_feature.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the default one leaves every field null until it is set.
 */
public class MedicalFileEntity {

  @SerializedName("IDPacient")
  @Expose
  private String usedId;

  @SerializedName("IDPacientEtiologiaIC")
  @Expose
  private String userEtiologicalId;

  /**
   * From here on, fields have package access, so code in this package can assign them without
   * going through the setters.
   */
  @SerializedName("HTA")
  @Expose
  String hta;

  /**
   * Every field carries Expose, so a Gson that requires Expose still writes all of them.
   */
  @SerializedName("Dislipidemie")
  @Expose
  String dpd;

  @SerializedName("TulburariRitm")
  @Expose
  String tr;

  @SerializedName("BoalaCronicaRinichi")
  @Expose
  String bcr;

  @SerializedName("IschemieMiocardica")
  @Expose
  String sm;

  @SerializedName("BoliRespiratorii")
  @Expose
  String br;

  @SerializedName("BoliEndocrine")
  @Expose
  String be;

  @SerializedName("Altele")
  @Expose
  String other;

  /**
   * Weight and height are strings, so any numeric parsing is left to the caller.
   */
  @SerializedName("Greutate")
  @Expose
  String weight;

  @SerializedName("Inaltime")
  @Expose
  String height;

  @SerializedName("Medicatie")
  @Expose
  String actualMed;

  @SerializedName("Diabet")
  @Expose
  String db;

  /**
   * Also a plain string; this class imposes no format on it, unlike the /Date(...)/ text that the
   * mapper builds for measurements.
   */
  @SerializedName("DataAdaugarii")
  @Expose
  String dateTime;

  public String getUsedId() {
    return usedId;
  }

  public void setUsedId(String usedId) {
    this.usedId = usedId;
  }

  public String getUserEtiologicalId() {
    return userEtiologicalId;
  }

  public void setUserEtiologicalId(String userEtiologicalId) {
    this.userEtiologicalId = userEtiologicalId;
  }

  public String getHta() {
    return hta;
  }

  public void setHta(String hta) {
    this.hta = hta;
  }

  public String getDpd() {
    return dpd;
  }

  public void setDpd(String dpd) {
    this.dpd = dpd;
  }

  public String getTr() {
    return tr;
  }

  public void setTr(String tr) {
    this.tr = tr;
  }

  public String getBcr() {
    return bcr;
  }

  public void setBcr(String bcr) {
    this.bcr = bcr;
  }

  public String getSm() {
    return sm;
  }

  public void setSm(String sm) {
    this.sm = sm;
  }

  public String getBr() {
    return br;
  }

  public void setBr(String br) {
    this.br = br;
  }

  public String getBe() {
    return be;
  }

  public void setBe(String be) {
    this.be = be;
  }

  public String getOther() {
    return other;
  }

  public void setOther(String other) {
    this.other = other;
  }

  public String getWeight() {
    return weight;
  }

  public void setWeight(String weight) {
    this.weight = weight;
  }

  public String getHeight() {
    return height;
  }

  public void setHeight(String height) {
    this.height = height;
  }

  public String getActualMed() {
    return actualMed;
  }

  public void setActualMed(String actualMed) {
    this.actualMed = actualMed;
  }

  public String getDb() {
    return db;
  }

  public void setDb(String db) {
    this.db = db;
  }

  public String getDateTime() {
    return dateTime;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }
}
