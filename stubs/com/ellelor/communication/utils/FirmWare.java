/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.utils;

/** A firmware image for a device upgrade. */
public class FirmWare {
}
