/*
 * Adapts the BP5S control to the upgrade interface. Most methods read or write fields on the
 * wrapped control, or forward directly to its instruction set. The two that exchange messages with
 * the device, judgeUpgrade and startUpgrade, do not call the instruction set themselves. Instead
 * they enqueue a task on the control's comm queue, along with the action names that end the wait,
 * and the instruction is sent when that task runs.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.DeviceInfoCallback;
import com.ellelor.communication.utils.FirmWare;

import java.util.Arrays;
import java.util.List;

/**
 * BP5s设备类型in设备升级相关接口
 *
 */
class Bp5sUpDeviceControl implements UpDeviceControl {
    final Bp5sControl control;

    Bp5sUpDeviceControl(Bp5sControl control) {
        this.control = control;
    }

    @Override
    public String getCurrentMac() {
        return control.currentMac;
    }

    @Override
    public boolean isUpgradeState() {
        // Returns false instead of failing while insSet is still null; the state is looked up by
        // deviceMac, not by currentMac.
        return (control.insSet != null && control.insSet.getCurrentState(control.deviceMac));
    }

    @Override
    public void judgeUpgrade(DeviceInfoCallback callback) {
        // Waits up to 4500 ms for either the info action or the device-error action.
        control.comm.enqueue(Arrays.asList("action.up.device.up.info", "action.device.error"), 4500L, new Bp5sQueryInfoCallback(this, callback));
    }

    @Override
    public void setCurrentMac(String mac) {
        control.currentMac = mac;
    }

    @Override
    public void setCurrentState(boolean runningFlag) {
        // Unlike isUpgradeState, this has no null check, so insSet must already exist.
        control.insSet.setCurrentState(control.deviceMac, runningFlag);
    }

    @Override
    public void setData(FirmWare firmWare, List bytes) {
        control.insSet.setFirmWare(firmWare, bytes);
    }

    @Override
    public void setInformation(List bytes) {
        control.insSet.setInfo(bytes);

    }

    @Override
    public void startUpgrade() {
        // Passes -1 as the timeout, unlike the 4500 used for the info query, and lists finish,
        // stop and two error actions.
        control.comm.enqueue(Arrays.asList("action.up.device.finish.up", "action.up.device.stop.up", "action.device.error", "error_bp"), -1L, new Bp5sStartUpdateCallback(this));
    }

    @Override
    public void stopUpgrade() {
        control.insSet.stopUpdate();
    }
}
