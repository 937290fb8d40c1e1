/*
 * Mutable patient record that screens pass around, for example as the "usermodel" fragment
 * argument, which is why it is Serializable. It consists only of String fields, each with a getter
 * and setter pair that stores the value as given, with no validation, trimming or null checks. No
 * serialVersionUID is declared, so Java derives one from the class shape, and adding, removing or
 * renaming fields changes it.
 */
package com.lanratra.telemedmobilehealth.patient_feature.model;

import java.io.Serializable;

/**
 * The patient as the screens show it. Serializable, because screens hand it on under "usermodel".
 */
public class UserModel implements Serializable {

    /**
     * The identifier is kept as text, not a number.
     */
    private String id;
    private String email;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String sex;
    private String address;
    /**
     * The date of birth is a plain string, and this class enforces no format.
     */
    private String dateOFBirth;
    private String doctorEmail;
    /**
     * The patient's doctor and hospital are stored as flat strings on the user rather than as a
     * separate object.
     */
    private String doctorName;
    private String doctorPhone;
    private String hospitalName;
    /**
     * Not transient, so the password is written out along with every other field whenever the
     * object is serialized.
     */
    private String password;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateOFBirth() {
        return dateOFBirth;
    }

    public void setDateOFBirth(String dateOFBirth) {
        this.dateOFBirth = dateOFBirth;
    }

    public String getDoctorEmail() {
        return doctorEmail;
    }

    public void setDoctorEmail(String doctorEmail) {
        this.doctorEmail = doctorEmail;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
