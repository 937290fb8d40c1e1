/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.ins;

import com.ellelor.communication.utils.FirmWare;

import java.util.List;

/** The firmware upgrade instructions. No simulated device has firmware to upgrade: they do nothing. */
public class UpgradeInsSet {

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
}
