/*
 * Queues device notifications and dispatches one per run, first to the device's command cache and
 * then to registered callbacks. setNotifyMessage appends to a ConcurrentLinkedQueue, so producers
 * and run may use it from different threads. run reads the manager's commandCacheControlMap,
 * deviceMap and callback registry, all keyed by mac.
 */
package com.ellelor.communication.manager;

import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.utils.Log;
import com.ellelor.communication.utils.Log.Level;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

class NotifyThread implements Runnable {
	private Queue notifyResultQueue = null;
	final iHealthDevicesManager manager;

	public NotifyThread(iHealthDevicesManager manager) {
		this.manager = manager;
		this.notifyResultQueue = new ConcurrentLinkedQueue();
	}

	public void run() {
		NotifyInfoClass notifyInfo = (NotifyInfoClass) notifyResultQueue.poll();
		boolean check = false;
		if (notifyInfo != null) {
			Log.p("Runtime_iHealthDM", Level.INFO, "onDeviceNotify",
					notifyInfo.mac, notifyInfo.type, notifyInfo.action,
					notifyInfo.message);

			// A null mac returns before the warning check at the end, so it is logged only at info
			// level.
			if (notifyInfo.mac == null) {
				Log.p("Runtime_iHealthDM", Level.INFO, "onDeviceNotify", "mac == null", notifyInfo.type, notifyInfo.action, notifyInfo.message);
				return;
			}
			
			// Command Cache callback
			if (manager.commandCacheControlMap.get(notifyInfo.mac) != null) {
				CommandCacheControl commandCacheControl = manager.commandCacheControlMap
						.get(notifyInfo.mac);

				Log.p("Runtime_iHealthDM", Level.VERBOSE,
						"Command notify call back", "Action = "
								+ notifyInfo.action,

						"Queen Size = " + commandCacheControl.getCommandQueue().size());

				commandCacheControl.handleNotify(notifyInfo.mac, notifyInfo.action,
						notifyInfo.message);
			}
			
			if (manager.deviceMap.get(notifyInfo.mac) != null || notifyInfo.mac.equals("upgrade")) {
				List<iHealthDevicesCallback> callbacklist = manager.callbackRegistry
						.getCallbacklist(notifyInfo.mac, notifyInfo.type);
				for (iHealthDevicesCallback callback : callbacklist) {
					// The callback lookup above used "upgrade", but callbacks receive "--------";
					// the rewrite happens on the first pass, and later passes already see the new
					// value.
					if(notifyInfo.mac.equals("upgrade")){
						notifyInfo.mac = "--------";
					}
					if (callback != null) {
						callback.onDeviceNotify(notifyInfo.mac,
								notifyInfo.type, notifyInfo.action,
								notifyInfo.message);
					}
					check = true;

				}
			}
		}

		// Also logged when the queue was empty, unlike ConnectionThread and ScanThread, which stay
		// silent then.
		if (!check) {
			Log.w("Runtime_iHealthDM", "NotifyThread -- Invalid callback");
		}
	}

	public void setNotifyMessage(String mac, String type, String action,
			String message) {
		NotifyInfoClass notifyInfo = new NotifyInfoClass(this);
		notifyInfo.mac = mac;
		notifyInfo.type = type;
		notifyInfo.action = action;
		notifyInfo.message = message;
		notifyResultQueue.offer(notifyInfo);
	}
}
