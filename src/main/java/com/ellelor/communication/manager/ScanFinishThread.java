/*
 * Tells every registered callback, regardless of mac or type, that scanning has finished; unlike
 * the other threads it keeps no queue, so each run makes one broadcast.
 */
package com.ellelor.communication.manager;

import com.ellelor.communication.utils.Log;
import com.ellelor.communication.utils.Log.Level;

import java.util.List;

class ScanFinishThread implements Runnable {
	final iHealthDevicesManager manager;

	ScanFinishThread(iHealthDevicesManager manager) {
		this.manager = manager;
	}

	public void run() {
		Log.p("Runtime_iHealthDM", Level.INFO, "onScanFinish");

		boolean callbackCheck = false;
		List<iHealthDevicesCallback> callbacklist = manager.callbackRegistry.getCallbacklist_All();
		for (iHealthDevicesCallback callback : callbacklist) {
			// Set before the null check, so the warning fires only when the list is empty.
			callbackCheck = true;
			if (callback != null) {
				callback.onScanFinish();
			}
		}
		if (!callbackCheck) {
			Log.w("Runtime_iHealthDM", "ScanFinishThread -- Invalid callback");
		}
	}
}
