/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.control;

interface DeviceControl {

    void init();

    void disconnect();

    void destroy();
}
