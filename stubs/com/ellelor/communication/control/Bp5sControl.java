/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.ins.Bp5sInsSet;

class Bp5sControl {

    String currentMac;
    String deviceMac;
    CommandCacheControl comm;
    Bp5sInsSet insSet;
}
