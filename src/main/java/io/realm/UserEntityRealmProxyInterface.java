/*
 * Pairs a getter and a setter for each stored user field, from identity and contact details
 * through to doctor and hospital data, under Realm's realmGet$ and realmSet$ naming. Each setter
 * takes the same type its getter returns, and every field here is a String.
 */
package io.realm;

/**
 * Publicly exposed interface. In addition to this interface, each proxy class also extend the base model class.
 */
public interface UserEntityRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$emailAddress();
    void realmSet$emailAddress(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(String value);
    String realmGet$dateOfBirth();
    void realmSet$dateOfBirth(String value);
    String realmGet$address();
    void realmSet$address(String value);
    String realmGet$sex();
    void realmSet$sex(String value);
    /**
     * The doctor's name, email and phone sit on the same entity as the user's own fields.
     */
    String realmGet$doctorName();
    void realmSet$doctorName(String value);
    String realmGet$doctorEmail();
    void realmSet$doctorEmail(String value);
    String realmGet$doctorPhone();
    void realmSet$doctorPhone(String value);
    String realmGet$hospitalName();
    void realmSet$hospitalName(String value);
    String realmGet$cnp();
    void realmSet$cnp(String value);
}
