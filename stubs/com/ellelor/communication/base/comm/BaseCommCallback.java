/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.base.comm;

import java.util.Map;

/** Told when a device link connects (status 1) or disconnects (status 2). */
public interface BaseCommCallback {

    void onConnectionStateChange(String mac, String type, int status, int errorId, Map data);
}
