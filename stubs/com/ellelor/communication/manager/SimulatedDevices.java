/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see iHealthDevicesManager.java.
 */
package com.ellelor.communication.manager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The simulated devices: which are in range, and what each sends when it measures. The run or
 * test that uses them says both; each measurement takes the oldest reading given for its device.
 */
public final class SimulatedDevices {

    private static final Map<String, String> inRange = new LinkedHashMap<>();
    private static final Map<String, Deque<List<String[]>>> readings = new HashMap<>();

    /** Puts a device of this type ("BP5", "PO3") in range, with no readings yet. */
    public static synchronized void add(String mac, String type) {
        inRange.put(mac, type);
        readings.put(mac, new ArrayDeque<>());
    }

    public static synchronized void clear() {
        inRange.clear();
        readings.clear();
    }

    /** The BP5's next measurement: zeroing, then the result. */
    public static void bloodPressure(String mac, int systolic, int diastolic, int heartRate) {
        List<String[]> measurement = new ArrayList<>();
        measurement.add(notification("zoreing_bp", new JSONObject()));
        measurement.add(notification("zoreover_bp", new JSONObject()));
        measurement.add(notification("online_result_bp", json("sys", systolic, "dia", diastolic, "heartRate", heartRate, "arrhythmia", false)));
        queue(mac, measurement);
    }

    /** The PO3's next measurement: each live {oxygen, heart rate} pair, then the result. */
    public static void oximetry(String mac, int[][] live, int bloodOxygen, int heartRate) {
        List<String[]> measurement = new ArrayList<>();
        for (int[] value : live) {
            measurement.add(notification("liveData_po", json("bloodoxygen", value[0], "heartrate", value[1])));
        }
        measurement.add(notification("resultData_po", json("bloodoxygen", bloodOxygen, "heartrate", heartRate)));
        queue(mac, measurement);
    }

    /** The device's next measurement fails with this description. */
    public static void error(String mac, String description) {
        boolean bp = "BP5".equals(inRange.get(mac));
        queue(mac, Collections.singletonList(notification(bp ? "error_bp" : "error_po", json(bp ? "description" : "error_po", description))));
    }

    static synchronized List<String> inRange(String type) {
        List<String> macs = new ArrayList<>();
        for (Map.Entry<String, String> device : inRange.entrySet()) {
            if (device.getValue().equals(type)) macs.add(device.getKey());
        }
        return macs;
    }

    /** What the device sends for one measurement; nothing when no reading was given. */
    public static synchronized List<String[]> measure(String mac) {
        Deque<List<String[]>> queued = readings.get(mac);
        return queued == null || queued.isEmpty() ? new ArrayList<>() : queued.poll();
    }

    private static synchronized void queue(String mac, List<String[]> measurement) {
        readings.get(mac).add(measurement);
    }

    private static String[] notification(String action, JSONObject message) {
        return new String[]{action, message.toString()};
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private SimulatedDevices() {
    }
}
