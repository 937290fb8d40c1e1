/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.cache;

/** A queued device command that starts by run(). */
public interface CommandTask {

    void run();
}
