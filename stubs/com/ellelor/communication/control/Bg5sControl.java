/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.ins.Bg5sInsSet;
import java.util.Date;

class Bg5sControl {

    Bg5sInsSet insSet;
    CommandCacheControl commandManager;
    String currentMac;
    String mac;

    static boolean isValidDate(Bg5sControl control, Date date) {
        return date != null;
    }

    static boolean isValidWeight(Bg5sControl control, float value) {
        return !Float.isNaN(value);
    }

    void reportError(int code, String message) {
    }
}
