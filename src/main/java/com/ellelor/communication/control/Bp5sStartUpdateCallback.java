/*
 * Task that, once its queue runs it, tells the BP5S instruction set (reached through the upgrade
 * helper) to start the firmware update.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 开始升级任务
 *
 */
class Bp5sStartUpdateCallback implements DeviceTask {
    final Bp5sUpDeviceControl upgrader;

    Bp5sStartUpdateCallback(Bp5sUpDeviceControl upgrader) {
        this.upgrader = upgrader;
    }

    @Override
    public void run() {
        upgrader.control.insSet.startUpdate();
    }
}
