/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.cloud.util;

import java.util.TimeZone;

public class TimeZoneUtil {

    /** The phone's time zone offset from UTC, in hours. */
    public static float getTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000f;
    }
}
