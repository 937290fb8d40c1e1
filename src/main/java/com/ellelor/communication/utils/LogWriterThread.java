/*
 * Runs a background loop that takes messages from Logger.logQueue and hands them to
 * Logger.writeLogs. A full batch of 100 is written at once, and a partial batch is written once a
 * whole second has passed since Logger.lastFlushTimeSec. After 60 seconds without a flush the loop
 * interrupts Logger.logWriterThread, which ends the loop only when that field names the thread
 * running it. Whatever is still queued is then drained into one last write.
 */
package com.ellelor.communication.utils;

import android.os.Process;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class LogWriterThread implements Runnable {
    LogWriterThread() {
    }

    @Override
    public void run() {

        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Logger.logWriterThread.setName("SDK Log Thread");
        List<String> logMessages = new ArrayList<>();
        while (true) {
            try {
                String currentMessage = Logger.logQueue.poll(10L, TimeUnit.SECONDS);

                // Whole seconds since boot: a flush at 100.9 s stores 100, so at 101.0 s the
                // one-second check below already passes.
                long newRealTimeSec = SystemClock.elapsedRealtime() / 1000 /* millisec */;
                batch:
                if (currentMessage != null) {
                    logMessages.add(currentMessage);
                    do {
                        currentMessage = Logger.logQueue.poll();
                        if (currentMessage == null) {
                            // Queue emptied before the batch filled up; the timed flush below writes it
                            break batch;
                        }
                        logMessages.add(currentMessage);
                    } while (logMessages.size() < 100);
                    Logger.lastFlushTimeSec = newRealTimeSec;
                    Logger.writeLogs(logMessages);
                    logMessages.clear();
                }
                // Held messages survive across iterations and also count toward the 100 limit of
                // the batch loop above.
                if (((newRealTimeSec - Logger.lastFlushTimeSec) >= 1)
                        && (!logMessages.isEmpty())) {
                    Logger.lastFlushTimeSec = newRealTimeSec;
                    Logger.writeLogs(logMessages);
                    logMessages.clear();
                }
                if (((newRealTimeSec - Logger.lastFlushTimeSec) >= 60)
                        && (Logger.lastFlushTimeSec > 0)) {
                    Logger.logWriterThread.interrupt();
                }
            } catch (InterruptedException interruptedException) {
                // Signaled to terminate
                break;
            }
        }

        // Write out whatever is still queued before the thread ends
        Logger.logQueue.drainTo(logMessages);
        Logger.writeLogs(logMessages);
    }
}
