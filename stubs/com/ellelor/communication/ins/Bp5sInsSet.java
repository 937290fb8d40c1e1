/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class Bp5sInsSet extends UpgradeInsSet {

    public boolean getOfflineData;

    public void deleteRepeatedlyMeasureSetting(int index) {
    }

    public void getOfflineDataNum() {
    }

    public void getBattery() {
    }

    public void getFunctionInfo() {
    }

    public void queryMeasureStatus() {
    }
}
