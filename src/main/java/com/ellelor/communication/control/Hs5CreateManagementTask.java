/*
 * Task that opens a management connection on the HS5 scale for a user id. Any id below 1, such as
 * 0 or a negative value, is reported as a parameter error and nothing is sent.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.task.DeviceTask;

class Hs5CreateManagementTask implements DeviceTask {
    final Hs5Control control;
    final int userId;

    Hs5CreateManagementTask(Hs5Control control, int userId) {
        this.control = control;
        this.userId = userId;
    }

    @Override
    public void run() {
        if (userId < 1) {
            control.reportParameterError( "creatManagement() parameter userId should in the range [1, 2147483647(0x7FFFFFFF)].", userId);
        } else {
            // The id is stored on the instruction set before the management connection is created.
            control.insSet.setUserId(userId);
            control.insSet.createManagementCnn();
        }
    }
}
