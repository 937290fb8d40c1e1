/*
 * Queues device connection-state changes and delivers them to registered callbacks, one report per
 * run. setConnectionMessage fills a ConnectionInfoClass and appends it to a private queue. run
 * removes the oldest report, looks up callbacks by mac and type in the manager's registry, and
 * calls both onDeviceConnectionStateChange overloads on each. A status of 2 releases and removes
 * the device's entry in the manager's commandCacheControlMap at enqueue time, before any callback
 * sees the report.
 */
package com.ellelor.communication.manager;

import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.utils.Log;
import com.ellelor.communication.utils.Log.Level;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

class ConnectionThread implements Runnable {
	private Queue connectionResultQueue = null;
	final iHealthDevicesManager manager;

	public ConnectionThread(final iHealthDevicesManager manager) {
		this.manager = manager;
		connectionResultQueue = new LinkedList();
	}

	public void run() {
		// Only one report is taken per call, so run must be scheduled once per
		// setConnectionMessage for every report to reach callbacks; an empty queue makes run do
		// nothing.
		ConnectionInfoClass connectionInfo = (ConnectionInfoClass) connectionResultQueue
				.poll();
		boolean callbackCheck = false;
		if (connectionInfo != null) {
			Log.p("Runtime_iHealthDM", Level.INFO, "onDeviceConnectionStateChange",
					connectionInfo.mac, connectionInfo.type,
					Integer.valueOf(connectionInfo.status),
					Integer.valueOf(connectionInfo.errorID));

			List<iHealthDevicesCallback> callbacklist = manager.callbackRegistry
					.getCallbacklist(connectionInfo.mac, connectionInfo.type);

			if (callbacklist.size() > 0) {
				for (iHealthDevicesCallback callback : callbacklist) {
					if (callback != null) {
						callback.onDeviceConnectionStateChange(connectionInfo.mac,
								connectionInfo.type, connectionInfo.status, connectionInfo.errorID);
						callback.onDeviceConnectionStateChange(connectionInfo.mac,
								connectionInfo.type, connectionInfo.status, connectionInfo.errorID,
								connectionInfo.manufactorData);
					}
					// Set even for null entries, so the warning below fires only when the list is
					// empty, right after handleNoCallback.
					callbackCheck = true;
				}
			} else {
				// no callback register
				manager.handleNoCallback();
			}

			if (!callbackCheck)
				Log.w("Runtime_iHealthDM", "ConnectionThread -- Invalid callback");
		}
	}

	public void setConnectionMessage(String mac, String type, int status, int errorID, Map manufactorData) {
		ConnectionInfoClass connectionInfo = new ConnectionInfoClass(this);
		connectionInfo.mac = mac;
		connectionInfo.type = type;
		connectionInfo.status = status;
		connectionInfo.errorID = errorID;
		connectionInfo.manufactorData = manufactorData;

		connectionResultQueue.offer(connectionInfo);

		// release and drop the command cache of this device
		if (status == 2) {
			CommandCacheControl commandCacheControl = manager.commandCacheControlMap
					.get(mac);
			if (commandCacheControl != null) {
				commandCacheControl.release();
				manager.commandCacheControlMap.remove(mac);
			}
		}
	}
}
