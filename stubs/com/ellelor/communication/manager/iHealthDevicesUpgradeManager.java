/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see iHealthDevicesManager.java.
 * The simulated devices have no firmware to upgrade.
 */
package com.ellelor.communication.manager;

public class iHealthDevicesUpgradeManager {

    private static final iHealthDevicesUpgradeManager INSTANCE = new iHealthDevicesUpgradeManager();

    public static iHealthDevicesUpgradeManager getInstance() {
        return INSTANCE;
    }

    public boolean isUpgradeState(String mac, String type) {
        return false;
    }

    public void stopUpgrade(String mac, String type) {
    }
}
