/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated.
 */
package com.ellelor.communication.control;

class Bg1Control {

    int communicationMode;
    boolean waitBeforeCommunicate;
    Thread communicationThread;
    Runnable communicationRunnable;
    boolean checkPassed;
    boolean isChecking;

    static void communicateWithAddress(Bg1Control control, String code) {
    }

    static void communicateWithAddress(Bg1Control control, String code, boolean wait) {
    }

    void beginCommunication() {
    }

    void endCommunication() {
    }

    void onTimerTick() {
    }

    boolean performCheck() {
        return false;
    }
}
