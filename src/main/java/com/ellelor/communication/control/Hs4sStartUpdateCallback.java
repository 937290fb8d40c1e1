/*
 * Task that, once its queue runs it, tells the HS4S instruction set (reached through the upgrade
 * helper) to start the firmware update.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 开始升级任务
 *
 */
class Hs4sStartUpdateCallback implements DeviceTask {
    final Hs4sUpDeviceControl upgrader;

    Hs4sStartUpdateCallback(Hs4sUpDeviceControl upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        upgrader.control.insSet.startUpdate();
    }
}
