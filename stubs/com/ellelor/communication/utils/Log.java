/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.utils;

/** The SDK's log: lines go to the log writer thread through Logger. */
public class Log {

    public enum Level {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    public static void p(String tag, Level level, String message, Object... args) {
        StringBuilder line = new StringBuilder(level + " " + tag + ": " + message);
        for (Object arg : args) line.append(" | ").append(arg);
        Logger.log(line.toString());
    }

    public static void w(String tag, String message) {
        p(tag, Level.WARN, message);
    }
}
