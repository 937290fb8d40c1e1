/*
 * Task that, when the queue runs it, asks the oximeter instruction set for single spot-check data.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 发送获取单次数据指令任务
 *
 */
class PoGetSpotCheckTask implements DeviceTask {
    final PoControl control;

    PoGetSpotCheckTask(PoControl control) {
        this.control = control;
    }

    @Override
    public void run() {
        control.insSet.getSpotCheck();
    }
}
