/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class Bp550BTInsSet {

    public boolean getOfflineData;

    public void setMemory_Size(int size) {
    }

    public void getOffLineDataNum() {
    }

    public void getBatteryLevel() {
    }

    public void getStatusOfDisplay() {
    }

    public void getFunctionInfo() {
    }

    public void setStatusOfDisplay(boolean first, boolean second) {
    }
}
