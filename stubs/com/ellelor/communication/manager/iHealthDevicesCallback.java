/*
 * Stand-in for the device SDK's client callback (the SDK itself can't be had here). The app
 * overrides the five event methods; the short overloads are called too, before the long ones, and
 * do nothing here.
 */
package com.ellelor.communication.manager;

import java.util.Map;

public class iHealthDevicesCallback {

    public void onScanDevice(String mac, String deviceType, int rssi) {
    }

    public void onScanDevice(String mac, String deviceType, int rssi, Map manufactorData) {
    }

    public void onDeviceConnectionStateChange(String mac, String deviceType, int status, int errorID) {
    }

    public void onDeviceConnectionStateChange(String mac, String deviceType, int status, int errorID, Map manufactorData) {
    }

    public void onUserStatus(String username, int userStatus) {
    }

    public void onDeviceNotify(String mac, String deviceType, String action, String message) {
    }

    public void onScanFinish() {
    }
}
