/*
 * Holds one queued connection-state report that ConnectionThread fills in setConnectionMessage and
 * hands to callbacks in run.
 */
package com.ellelor.communication.manager;

import java.util.Map;

class ConnectionInfoClass {
	public String mac;
	public String type;
	public int status;
	public int errorID;
	public Map manufactorData;
	final ConnectionThread connectionThread;

	ConnectionInfoClass(final ConnectionThread connThread) {
		connectionThread = connThread;
	}
}
