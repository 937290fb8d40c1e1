/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.Bg5InsSet;
import com.ellelor.communication.ins.InsCallback;

class Bg5Control {

    Bg5InsSet insSet;
    InsCallback callback;
    String mac;
    String deviceType;
    long bottleId;
    int stripType;

    /** The bottle id is the number a bottle's QR code carries in its first eight hex digits. */
    long parseBottleId(String code) {
        return Long.parseLong(code.substring(0, 8), 16);
    }
}
