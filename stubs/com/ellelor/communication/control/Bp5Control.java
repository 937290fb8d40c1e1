/*
 * Stand-in for the device SDK's control (the SDK itself can't be had here).
 */
package com.ellelor.communication.control;

public class Bp5Control {

    public void startMeasure() {
    }

    public void disconnect() {
    }
}
