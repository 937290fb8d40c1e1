/*
 * Sends a picture index to the watch after checking it. Only 0 and 1 pass, so a value such as -1
 * or 2 reports an error and nothing is sent.
 */
package com.ellelor.communication.control;

class SetPictureTask implements com.ellelor.communication.command.CommandTask {
    final WatchControl control;
    final int index;
    
    SetPictureTask(WatchControl control,int index){
    	this.control = control;
    	this.index = index;
    }
    
	@Override
	public void execute() {
		 if (index < 0 || index > 1) {
			 control.reportError("setPicture() parameter index should be 0 or 1.");
		     return;
		 }
		 this.control.insSet.x11Ins(index);
		
	}

}
