/*
 * Task that, when the queue runs it, asks the oximeter instruction set for continuous measurement
 * data.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 发送获取连续数据指令任务
 *
 */
class PoGetContinuousTask implements DeviceTask {
    final PoControl control;

    PoGetContinuousTask(PoControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getContinuous();
    }
}
