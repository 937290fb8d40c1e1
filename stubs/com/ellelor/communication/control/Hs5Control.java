/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.A9InsSet;

public class Hs5Control {

    A9InsSet insSet;

    /** The users stored in the scale. */
    static class UserList {
        int[] getUserIds() {
            return new int[0];
        }
    }

    UserList getUserListInHs5() {
        return new UserList();
    }

    void reportError(String message) {
    }

    void reportParameterError(String message, int value) {
    }
}
