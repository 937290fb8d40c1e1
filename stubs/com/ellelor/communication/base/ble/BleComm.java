/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.base.ble;

/** A Bluetooth low energy link. */
public interface BleComm {
}
