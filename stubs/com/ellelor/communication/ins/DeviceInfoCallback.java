/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.ins;

/** Told of a device's firmware information. */
public interface DeviceInfoCallback {
}
