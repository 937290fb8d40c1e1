/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

import com.ellelor.communication.utils.FirmWare;
import java.util.List;

public class Bp5sInsSet {

    public boolean getOfflineData;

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
