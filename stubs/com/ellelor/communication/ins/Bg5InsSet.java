/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class Bg5InsSet {

    public void setBottleId(long bottleId, String code, int stripCount, String expireDate, boolean open) {
    }

    public void setBottleId(int mode, int codeMode, int stripType, long bottleId, String code, int stripCount, String expireDate, boolean open) {
    }

    public void setUnit(int unit) {
    }

    public void startMeasure(int type) {
    }
}
