/*
 * Holds one queued notification that NotifyThread fills in setNotifyMessage and dispatches in run.
 */
package com.ellelor.communication.manager;

class NotifyInfoClass {
	String mac;
	String type;
	String action;
	String message;
	final NotifyThread notifyThread;

	NotifyInfoClass(final NotifyThread notifyThread) {
		this.notifyThread = notifyThread;
	}
}
