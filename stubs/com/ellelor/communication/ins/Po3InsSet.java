/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.ins;

import com.ellelor.communication.manager.SimulatedDevices;
/** The PO3's instructions, answered by its simulation. */
public class Po3InsSet extends UpgradeInsSet {

    private final String mac;
    private final InsCallback callback;

    public Po3InsSet(String mac, InsCallback callback) {
        this.mac = mac;
        this.callback = callback;
    }

    /** A2 on starts a measurement: the device sends what its simulation holds. */
    public void a2Ins(boolean on) {
        if (on) {
            for (String[] notification : SimulatedDevices.measure(mac)) {
                callback.onNotify(mac, "PO3", notification[0], notification[1]);
            }
        }
    }

    public void c1Ins() {
    }
}
