/*
 * Adapts the HS2 control to the upgrade interface. Getters and setters read or write the control's
 * currentMac and the instruction set's per-device state, and the firmware and info lists go
 * straight to the instruction set. The info query and the upgrade start go through the control's
 * sendCommand helpers instead, with a task and the action names that end the wait. The instruction
 * is sent only when that task runs.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.DeviceInfoCallback;
import com.ellelor.communication.utils.FirmWare;

import java.util.List;

/**
 * HS2设备类型in升级
 *
 */
 class Hs2UpDeviceControl implements UpDeviceControl {

    final Hs2Control control;

    Hs2UpDeviceControl(Hs2Control control) {
        this.control = control;
    }

    @Override
    public String getCurrentMac() {
        return control.currentMac;
    }

    @Override
    public boolean isUpgradeState() {
        // Returns false instead of failing while insSet is null; state is keyed by deviceMac.
        return (control.insSet != null && control.insSet.getCurrentState(control.deviceMac));
    }

    @Override
    public void judgeUpgrade(DeviceInfoCallback callback) {
        control.sendCommand(new Hs2QueryInfoCallback(this, callback), "action.up.device.up.info", "action.device.error");
    }

    @Override
    public void setCurrentMac(String mac) {
        control.currentMac = mac;
    }

    @Override
    public void setCurrentState(boolean runningFlag) {
        // Has no null check, unlike isUpgradeState, so insSet must already exist.
        control.insSet.setCurrentState(control.deviceMac, runningFlag);
    }

    @Override
    public void setData(FirmWare firmWare, List biBinFile) {
        control.insSet.setFirmWare(firmWare, biBinFile);
    }

    @Override
    public void setInformation(List infoBinFile) {
        control.insSet.setInfo(infoBinFile);
    }

    @Override
    public void startUpgrade() {
        // Uses the no-timeout variant; the wait lists finish, stop and device-error actions.
        control.sendCommandNoTimeout(new Hs2StartUpdateCallback(this), "action.up.device.finish.up",
                "action.up.device.stop.up", "action.device.error");
    }

    @Override
    public void stopUpgrade() {
        control.insSet.stopUpdate();
    }
}
