/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.command;

/** A queued device command that starts by execute(). */
public interface CommandTask {

    void execute();
}
