/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java. This device is not simulated: its instructions do nothing.
 */
package com.ellelor.communication.ins;

public class A9InsSet {

    public enum Status {
        Management, Memory, Measurement
    }

    public Status getStatus() {
        return null;
    }

    public void setUserId(int userId) {
    }

    public void createManagementCnn() {
    }

    public void DeleteUserInScale(int userPstCode, int userId) {
    }

    public void creatMemoryCnn(int userPstCode, int userId) {
    }

    public void creatMeasurementCnn(int userPstCode, int userId) {
    }
}
