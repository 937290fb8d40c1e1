/*
 * Task that, once its queue runs it, tells the PO3 instruction set (reached through the upgrade
 * helper) to start the firmware update.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 开始升级任务
 *
 */
class Po3StartUpdateCallback implements DeviceTask {
    final Po3UpDeviceControl upgrader;

    Po3StartUpdateCallback(Po3UpDeviceControl upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        upgrader.control.insSet.startUpdate();
    }
}
