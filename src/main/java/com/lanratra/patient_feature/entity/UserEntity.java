/*
 * User profile that is both a Realm object and a Gson model. Each of its thirteen String fields is
 * bound to the JSON key in its SerializedName, and the class is stored as a Realm table. The
 * gateways read its id to tag measurements and uploads with the user. Each getter and setter reads
 * or writes one field with no conversion.
 */
package com.lanratra.patient_feature.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class UserEntity extends RealmObject {

    /**
     * Bound to "IDPacient" and kept as a String, so no numeric parsing happens here.
     */
    @SerializedName("IDPacient")
    @Expose
    private String id;

    @SerializedName("CNP")
    @Expose
    private String cnp;

    @SerializedName("Email")
    @Expose
    private String emailAddress;

    @SerializedName("Nume")
    @Expose
    private String firstName;

    @SerializedName("Telefon")
    @Expose
    private String phoneNumber;

    @SerializedName("Sex")
    @Expose
    private String sex;

    @SerializedName("Prenume")
    @Expose
    private String lastName;

    @SerializedName("Adresa")
    @Expose
    private String address;

    /**
     * This holds the raw string from the JSON, and no date format is parsed or checked.
     */
    @SerializedName("DataNasterii")
    @Expose
    private String dateOfBirth;

    @SerializedName("M_MedicCurant")
    @Expose
    private String doctorName;

    @SerializedName("M_Email_MedicCurant")
    @Expose
    private String doctorEmail;

    @SerializedName("M_Telefon_MedicCurant")
    @Expose
    private String doctorPhone;

    @SerializedName("M_Clinica_MedicCurant")
    @Expose
    private String hospitalName;

    /**
     * Realm needs this public no-argument constructor to create instances, and Gson can use it
     * too.
     */
    public UserEntity() {
    }

    /**
     * Every parameter is a String, so two arguments passed in the wrong order still compile. The
     * order follows the field list above.
     */
    public UserEntity(String id, String cnp, String emailAddress, String firstName, String phoneNumber, String sex, String lastName, String address, String dateOfBirth, String doctorName, String doctorEmail, String doctorPhone, String hospitalName) {
        this.id = id;
        this.cnp = cnp;
        this.emailAddress = emailAddress;
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
        this.sex = sex;
        this.lastName = lastName;
        this.address = address;
        this.dateOfBirth = dateOfBirth;
        this.doctorName = doctorName;
        this.doctorEmail = doctorEmail;
        this.doctorPhone = doctorPhone;
        this.hospitalName = hospitalName;
    }

    /**
     * On a Realm-managed instance the values live in Realm, so other code must go through these
     * accessors rather than the fields.
     */
    public String getId() {
        return id;
    }

    /**
     * On a Realm-managed instance, a setter called outside a write transaction throws.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCnp() {
        return cnp;
    }

    public void setCnp(String cnp) {
        this.cnp = cnp;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorEmail() {
        return doctorEmail;
    }

    public void setDoctorEmail(String doctorEmail) {
        this.doctorEmail = doctorEmail;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

}
