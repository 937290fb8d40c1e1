/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.task;

public interface DeviceTask extends com.ellelor.communication.cache.CommandTask {
}
