/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.androidbg.audio;

/** The audio-jack link of the glucose meters. */
public class AudioTrackManager {

    public static boolean inCommunication;
}
