/*
 * Stand-in for the device SDK's control (the SDK itself can't be had here).
 */
package com.ellelor.communication.control;

public class Po3Control {

    public void startMeasure() {
    }

    public void disconnect() {
    }
}
