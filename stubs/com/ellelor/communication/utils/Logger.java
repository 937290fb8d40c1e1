/*
 * Stand-in for the device SDK (the SDK itself can't be had here): see
 * manager/iHealthDevicesManager.java.
 */
package com.ellelor.communication.utils;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Queues the SDK's log lines for LogWriterThread, which it starts when a line arrives. */
class Logger {

    static final BlockingQueue<String> logQueue = new LinkedBlockingQueue<>();
    static Thread logWriterThread;
    static long lastFlushTimeSec;

    static synchronized void log(String line) {
        logQueue.offer(line);
        if (logWriterThread == null || !logWriterThread.isAlive()) {
            logWriterThread = new Thread(new LogWriterThread());
            logWriterThread.setDaemon(true);
            logWriterThread.start();
        }
    }

    static void writeLogs(List<String> lines) {
        for (String line : lines) {
            android.util.Log.i("iHealthSDK", line);
        }
    }
}
