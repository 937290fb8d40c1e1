/*
 * Task that, when the queue runs it, asks the oximeter instruction set for the battery level.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 发送获取电量指令任务
 *
 */
class PoGetBatteryTask implements DeviceTask {
    final PoControl control;

    PoGetBatteryTask(PoControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getBattery();
    }
}
