/*
 * Task that, once its queue runs it, tells the HS2 instruction set (reached through the upgrade
 * helper) to start the firmware update.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 开始升级任务
 *
 */
class Hs2StartUpdateCallback implements DeviceTask {
    final Hs2UpDeviceControl upgrader;

    Hs2StartUpdateCallback(Hs2UpDeviceControl upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        upgrader.control.insSet.startUpdate();
    }
}
