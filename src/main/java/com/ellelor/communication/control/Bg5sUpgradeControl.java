/*
 * Exposes a Bg5sControl through the UpDeviceControl interface. judgeUpgrade and startUpgrade queue
 * tasks on the control's shared command manager, and those tasks later reach back through this
 * object to the instruction set. The other methods act on the control or its instruction set at
 * once.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.DeviceInfoCallback;
import com.ellelor.communication.utils.FirmWare;

import java.util.Arrays;
import java.util.List;

class Bg5sUpgradeControl implements UpDeviceControl {

	final Bg5sControl control;
	
	Bg5sUpgradeControl(Bg5sControl control) {
		this.control = control;
	}
	
	@Override
	public String getCurrentMac() {
		return control.currentMac;
	}

	@Override
	public boolean isUpgradeState() {
		// Returns false when no instruction set exists yet, and also when the set reports false
		// for this device's mac.
		if(control.insSet == null || !(control.insSet.getCurrentState(control.mac))){
			return false;
		}
		return true;
	}

	@Override
	public void judgeUpgrade(DeviceInfoCallback callback) {
		// The action names and 4500L are handed to the command manager together with the query
		// task.
		control.commandManager.addCommand(Arrays.asList("action.up.device.up.info","action.device.error"),4500L,
				new QueryInformationTask(this,callback));
	}

	@Override
	public void setCurrentMac(String mac) {
		control.currentMac = mac;
	}

	@Override
	public void setCurrentState(boolean state) {
		// State is keyed by control.mac, while getCurrentMac and setCurrentMac use the separate
		// control.currentMac field.
		control.insSet.setCurrentState(control.mac, state);
	}

	@Override
	public void setData(FirmWare firmWare,List list) {
		control.insSet.setFirmWare(firmWare,list);

	}

	@Override
	public void setInformation(List list) {
		control.insSet.setInfo(list);

	}

	@Override
	public void startUpgrade() {
		control.commandManager.addCommand(Arrays.asList("action.up.device.finish.up","action.up.device.stop.up","action.device.error"),
				4500L, new StartUpgradeTask(this));
	}

	@Override
	public void stopUpgrade() {
		control.insSet.stopUpdate();
	}

}
