/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.ins;

/** Told of each notification a device sends. */
public interface InsCallback {

    void onNotify(String mac, String deviceType, String action, String message);
}
