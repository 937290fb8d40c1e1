/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.DeviceInfoCallback;
import com.ellelor.communication.utils.FirmWare;

import java.util.List;

/** A device's firmware upgrade. */
public interface UpDeviceControl {

    String getCurrentMac();

    boolean isUpgradeState();

    void judgeUpgrade(DeviceInfoCallback callback);

    void setCurrentMac(String mac);

    void setCurrentState(boolean running);

    void setData(FirmWare firmWare, List bytes);

    void setInformation(List bytes);

    void startUpgrade();

    void stopUpgrade();
}
