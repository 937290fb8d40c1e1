/*
 * Task that, when the queue runs it, asks the HS2 instruction set for the battery level.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 获取电量
 */

class Hs2GetBatteryTask implements DeviceTask {
    final Hs2Control control;

    Hs2GetBatteryTask(Hs2Control control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getBattery();
    }
}
