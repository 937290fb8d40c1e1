/*
 * Controls one device through an Hs3InsSet and a CommandCacheControl that the constructor creates.
 * init opens the channel through the instruction set, and getOfflineData queues a task on the
 * cache.
 */
package com.ellelor.communication.control;

import android.content.Context;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.ins.Hs3InsSet;
import com.ellelor.communication.ins.InsCallback;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.cache.CommandTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Hs3Control implements DeviceControl {
	private BaseComm comm;
	private String deviceMac;
	private final CommandCacheControl commandCache;
	protected Hs3InsSet insSet;
	protected Context context;

	public Hs3Control(String deviceMac, BaseComm comm, Context context, String deviceType, String userId,
			BaseCommCallback callback, InsCallback insCallback) {
		this.comm = comm;
		this.context = context;
		this.deviceMac = deviceMac;
		this.insSet = new Hs3InsSet(deviceMac, comm, context, deviceType, userId, callback, insCallback);
		// As for the other scale controls, the cache is registered under the MAC, the key that
		// notifies and disconnects look it up by.
		this.commandCache = new CommandCacheControl(deviceMac, deviceType, "error_hs");
		iHealthDevicesManager.getInstance().commandCacheControlMap.put(deviceMac, this.commandCache);
	}

	/**
	 * Builds the list from cmd followed by each entry of s and passes -1L, as the other scale
	 * controls do for their no-timeout sends. It is the only send path in this class.
	 */
	private void sendCommandNoTimeout(CommandTask call, String cmd,
			String... s) {
		List list = new ArrayList(1);
		list.add(cmd);
		list.addAll(Arrays.asList(s));
		this.commandCache.addCommand(list, -1L, call);
	}

	@Override
	public void destroy() {
	}

	@Override
	public void disconnect() {
		// Calls the no-argument disconnect, while the other scale controls pass the MAC.
		comm.disconnect();
	}

	public void getOfflineData() {
		// The task is queued with the list [historicaldata_hs, noHistoryData, error_hs].
		sendCommandNoTimeout(new Hs3GetOffLineNumTask(this), "historicaldata_hs", "noHistoryData", "error_hs");
	}

	@Override
	public void init() {
		this.insSet.createChannel();
	}
}
