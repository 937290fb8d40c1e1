package io.realm;

/**
 * Publicly exposed interface. In addition to this interface, each proxy class also extend the base model class.
 */
public interface MeasurementEntityRealmProxyInterface {
    /**
     * One accessor pair per stored measurement field. Only measurementId is an int; the dates and
     * readings are held as strings.
     */
    int realmGet$measurementId();
    void realmSet$measurementId(int value);
    String realmGet$usedId();
    void realmSet$usedId(String value);
    String realmGet$firstValue();
    void realmSet$firstValue(String value);
    String realmGet$secondValue();
    void realmSet$secondValue(String value);
    String realmGet$createDate();
    void realmSet$createDate(String value);
    String realmGet$measureType();
    void realmSet$measureType(String value);
    String realmGet$deviceSerial();
    void realmSet$deviceSerial(String value);
    String realmGet$ecgData();
    void realmSet$ecgData(String value);
}
