/*
 * Task that, when the queue runs it, asks the scale instruction set for measurement data.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 获取测量数据任务
 *
 */
class HsGetMeasurementTask implements DeviceTask {
    final HsControl control;

    HsGetMeasurementTask(HsControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getMeasurement();
    }
}
