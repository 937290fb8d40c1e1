/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.base.comm;

/** A device link. */
public interface BaseComm {

    void disconnect(String mac);

    void disconnect();
}
