/*
 * Task that sends the HS4 unit and user id, then calls stopLink with 1. Both calls run in one
 * step, and stopLink always comes after the setting.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * 设置单位与用户
 */

class Hs4SetUnitUserTask implements DeviceTask {

    final Hs4Control control;
    final int unit;
    final int userId;

    Hs4SetUnitUserTask(Hs4Control control, int unit, int userId) {
        this.control = control;
        this.unit = unit;
        this.userId = userId;
    }

    @Override
    public void run() {
        control.insSet.setUnitAndUserId(unit, userId);
        control.insSet.stopLink(1);
    }
}
