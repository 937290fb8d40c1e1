/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import com.ellelor.communication.utils.FirmWare;
import java.util.List;
import java.util.Date;

public class Bg5sInsSet {

    public boolean getCurrentState(String mac) {
        return false;
    }

    public void setCurrentState(String mac, boolean state) {
    }

    public void setFirmWare(FirmWare firmWare, List bytes) {
    }

    public void setInfo(List bytes) {
    }

    public void stopUpdate() {
    }

    public void queryInformation(DeviceInfoCallback callback) {
    }

    public void startUpdate() {
    }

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
