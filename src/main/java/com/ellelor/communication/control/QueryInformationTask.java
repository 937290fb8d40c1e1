/*
 * Queued by the upgrade control's judgeUpgrade. When it runs, it reaches through that upgrade
 * control to the BG5S instruction set and passes the caller's callback to queryInformation.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.ins.DeviceInfoCallback;

class QueryInformationTask implements com.ellelor.communication.command.CommandTask{
	
	final Bg5sUpgradeControl upgradeControl;
	final DeviceInfoCallback callback;
	
	QueryInformationTask(Bg5sUpgradeControl upgradeControl,DeviceInfoCallback callback){
		this.upgradeControl = upgradeControl;
		this.callback = callback;
	}
	

	@Override
	public void execute() {
		upgradeControl.control.insSet.queryInformation(callback);
	}

}
