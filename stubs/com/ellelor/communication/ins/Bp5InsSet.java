/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.ins;

import com.ellelor.communication.manager.SimulatedDevices;

/** The BP5's instructions, answered by its simulation. */
public class Bp5InsSet {

    private final String mac;
    private final InsCallback callback;
    public boolean getOfflineData;

    public Bp5InsSet(String mac, InsCallback callback) {
        this.mac = mac;
        this.callback = callback;
    }

    /** The cuff inflates and measures: the device sends what its simulation holds. */
    public void startMeasure() {
        for (String[] notification : SimulatedDevices.measure(mac)) {
            callback.onNotify(mac, "BP5", notification[0], notification[1]);
        }
    }

    public void getOffLineDataNum() {
    }

    public void disableOfflineMeasure() {
    }

    public void enableOfflineMeasure() {
    }

    public void getBatteryLevel() {
    }

    public void getFunctionInfo() {
    }
}
