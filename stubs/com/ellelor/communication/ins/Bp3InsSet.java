/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class Bp3InsSet {

    public void getBatteryLevel() {
    }

    public void startMeasure() {
    }
}
