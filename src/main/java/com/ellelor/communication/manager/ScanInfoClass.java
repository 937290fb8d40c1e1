/*
 * Holds one queued scan result that ScanThread fills in setScanMessage and dispatches in run.
 */
package com.ellelor.communication.manager;

import java.util.Map;

class ScanInfoClass {
	String mac;
	String type;
	int rssi;
	Map manufactureData;
	final ScanThread scanThread;

	ScanInfoClass(final ScanThread scanThread) {
		this.scanThread = scanThread;
	}
}
