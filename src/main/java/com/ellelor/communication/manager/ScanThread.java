/*
 * Queues scan results and delivers them to callbacks registered for the device's mac and type, one
 * result per run. setScanMessage appends a ScanInfoClass to a LinkedList; run removes the oldest
 * and calls both onScanDevice overloads, with and without manufacturer data, on each non-null
 * callback.
 */
package com.ellelor.communication.manager;

import com.ellelor.communication.utils.Log;
import com.ellelor.communication.utils.Log.Level;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

class ScanThread implements Runnable {
	private Queue scanResultQueue = null;
	final iHealthDevicesManager manager;

	public ScanThread(iHealthDevicesManager manager) {
		this.manager = manager;
		this.scanResultQueue = new LinkedList();
	}

	public void run() {
		// An empty queue makes run return silently, so run must be scheduled once per
		// setScanMessage for every result to be delivered.
		ScanInfoClass scanInfo = (ScanInfoClass) this.scanResultQueue.poll();
		boolean callbackCheck = false;
		if (scanInfo != null) {
			Log.p("Runtime_iHealthDM", Level.INFO, "onScanDevice", scanInfo.mac, scanInfo.type,
					scanInfo.rssi,scanInfo.manufactureData);
			List<iHealthDevicesCallback> callbacklist = manager.callbackRegistry
					.getCallbacklist(scanInfo.mac, scanInfo.type);
			for (iHealthDevicesCallback callback : callbacklist) {
				if (callback != null) {
					callback.onScanDevice(scanInfo.mac, scanInfo.type,
							scanInfo.rssi);
					callback.onScanDevice(scanInfo.mac, scanInfo.type,
							scanInfo.rssi,scanInfo.manufactureData);
				}

				callbackCheck = true;
			}

			// Reached only for a polled result whose callback list is empty, since null entries
			// still set the flag.
			if (!callbackCheck) {
				Log.w("Runtime_iHealthDM", "ScanThread -- Invalid callback");
			}
		}
	}

	public void setScanMessage(String mac, String type,
			int rssi, Map manufactureData) {
		ScanInfoClass scanInfo = new ScanInfoClass(this);
		scanInfo.mac = mac;
		scanInfo.type = type;
		scanInfo.rssi = rssi;
		scanInfo.manufactureData = manufactureData;

		this.scanResultQueue.offer(scanInfo);
	}
}
