/*
 * Queued task that, when run, asks the BP5S instruction set to delete the repeated-measurement
 * setting at the given index.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 删除SettingIndex对应的重复测量设置任务
 *
 */
class Bp5sDeleteSettingTask implements DeviceTask {
    final Bp5sControl control;
    /**
     * Passed on as given; this task does no range check on it.
     */
    final int settingIndex;

    Bp5sDeleteSettingTask(Bp5sControl control, int index) {
        this.control = control;
        this.settingIndex = index;
    }

    @Override
    public void run() {
        control.insSet.deleteRepeatedlyMeasureSetting(settingIndex);
    }
}
