/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import java.util.Date;

public class Bg5sInsSet extends UpgradeInsSet {

    public void deleteOfflineData() {
    }

    public void deleteUsedStrip() {
    }

    public void getStatusInfo(boolean all) {
    }

    public void setTime(Date date, float timeZone) {
    }

    public void setUnit(int unit) {
    }

    public void startMeasure(int type) {
    }
}
