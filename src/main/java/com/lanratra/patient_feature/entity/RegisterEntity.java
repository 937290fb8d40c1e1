/*
 * Gson model carrying an email and a password under the JSON keys "Email" and "Password", with
 * plain accessors.
 */
package com.lanratra.patient_feature.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterEntity {
    @SerializedName("Email")
    @Expose
    private String Email;
    @SerializedName("Password")
    @Expose
    private String Password;

    /**
     * Values are stored as given, with no validation. With Gson's default settings, a null field
     * is left out of the JSON.
     */
    public RegisterEntity(String Email, String Password){
        this.Email = Email;
        this.Password = Password;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

}
