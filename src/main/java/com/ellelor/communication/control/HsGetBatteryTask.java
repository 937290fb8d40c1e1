/*
 * Task that, when the queue runs it, asks the scale instruction set for the battery level.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 获取电量任务
 *
 */
class HsGetBatteryTask implements DeviceTask {
    final HsControl control;

    HsGetBatteryTask(HsControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getBattery();
    }
}
