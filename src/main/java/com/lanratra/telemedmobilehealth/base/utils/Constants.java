/*
 * Holds shared constants: string keys for stored patient, login and ECG values, plus a fixed
 * Bluetooth UUID. Nothing here reads or writes storage; the keys matter only to code that passes
 * them to a preference store.
 */
package com.lanratra.telemedmobilehealth.base.utils;

import java.util.UUID;

public class Constants {
    public static final String IS_lOGGED_IN = "IS_LOGGED_IN";
    public static final String PATIENT_ID = "PATIENT_ID";
    public static final String SHARED_PREFS_ECG_NAME = "EcgName";
    public static final String NAME = "NAME";
    public static final String PHONE = "PHONE";
    public static final String LAST_NAME = "LAST_NAME";
    public static final String CNP = "CNP";
    public static final String SEX = "SEX";
    public static final String EMAIL = "EMAIL";
    // Standard Bluetooth Serial Port Profile UUID
    public static final UUID BLUETOOTH_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
}
