/*
 * Drives one connected device through a CommandCacheControl. The constructor builds an A6InsSet
 * and a cache that it registers with the manager under the MAC. init asks the instruction set to
 * identify the device, and each request queues a task on the cache. disconnect stops a running
 * upgrade instead of dropping the link.
 */
package com.ellelor.communication.control;

import android.content.Context;

import com.ellelor.communication.base.comm.BaseComm;
import com.ellelor.communication.base.comm.BaseCommCallback;
import com.ellelor.communication.ins.A6InsSet;
import com.ellelor.communication.ins.InsCallback;
import com.ellelor.communication.manager.iHealthDevicesManager;
import com.ellelor.communication.manager.iHealthDevicesUpgradeManager;
import com.ellelor.communication.cache.CommandCacheControl;
import com.ellelor.communication.cache.CommandTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Hs2Control implements DeviceControl {
	private BaseComm comm;
	String deviceMac;
	private CommandCacheControl commandCache;
	String currentMac = null;
	private final String deviceType;
	private String userId;
	private UpDeviceControl upDeviceControl;
	A6InsSet insSet;

	public Hs2Control(String userId, Context context, BaseComm comm,
			String deviceMac, String deviceType, BaseCommCallback callback,
			InsCallback insCallback) {
		// Hs2UpDeviceControl receives this before comm, insSet and the cache are assigned, so
		// those fields are still null while it is being built.
		this.upDeviceControl = new Hs2UpDeviceControl(this);
		this.comm = comm;
		this.deviceMac = deviceMac;
		this.deviceType = deviceType;
		this.userId = userId;
		this.insSet = new A6InsSet(userId, context, comm, deviceMac, deviceType, callback, insCallback);
		this.commandCache = new CommandCacheControl(deviceMac, deviceType, "error_hs");
		iHealthDevicesManager.getInstance().commandCacheControlMap.put(deviceMac, this.commandCache);
	}

	/**
	 * Queues call with a list made of cmd followed by every entry of s, so getBattery queues
	 * [battery_hs, error_hs]. The cache gets 4500L here, where sendCommandNoTimeout passes -1L.
	 */
	final void sendCommand(CommandTask call, String cmd, String... s) {
		List list = new ArrayList(1);
		list.add(cmd);
		list.addAll(Arrays.asList(s));
		this.commandCache.addCommand(list, 4500L, call);
	}

	final void sendCommandNoTimeout(CommandTask call, String cmd, String... s) {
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
		// While an upgrade for this MAC and type is in progress, the upgrade manager stops it and
		// comm.disconnect is not called.
		if (iHealthDevicesUpgradeManager.getInstance().isUpgradeState(deviceMac, deviceType))
			iHealthDevicesUpgradeManager.getInstance().stopUpgrade(deviceMac, deviceType);
		else
			comm.disconnect(deviceMac);
	}

	public void getBattery() {
		sendCommand(new Hs2GetBatteryTask(this), "battery_hs", "error_hs");
	}

	public void getOfflineData() {
		sendCommand(new Hs2StopLinkTask(this), "history_data_complete", "noHistoryData", "error_hs");
	}

	public UpDeviceControl getUpDeviceControl() {
		return upDeviceControl;
	}

	@Override
	public void init() {
		this.insSet.identify();
	}

	/**
	 * Both ints go only to Hs2SetUnitUserTask, and this userId is separate from the String userId
	 * field.
	 */
	public void measureOnline(int unit, int userId) {
		sendCommand(new Hs2SetUnitUserTask(this, unit, userId), "ready_measure_hs", "online_result_hs", "error_hs");
	}
}
