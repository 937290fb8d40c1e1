/*
 * Task that sends the HS2 unit and user id, then calls stopLink with 1. Both calls run in one
 * step, and stopLink always comes after the setting.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

/**
 * HS2设置单位与用户
 */

class Hs2SetUnitUserTask implements DeviceTask {

    final Hs2Control control;

    final int unit;
    final int userId;

    Hs2SetUnitUserTask(Hs2Control control, int unit, int userId) {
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
