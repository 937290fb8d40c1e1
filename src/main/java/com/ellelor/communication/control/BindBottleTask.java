/*
 * Parses a bottle code into the control's bottleId, overwriting it even when the parse gives 0.
 * Only a nonzero id is sent to the meter, with a strip count of 0 and an empty expiry date.
 */
package com.ellelor.communication.control;

class BindBottleTask implements com.ellelor.communication.command.CommandTask{
	final Bg5Control control;
	final String code;
	
	
	
	BindBottleTask(Bg5Control control,String code){
		this.control = control;
		this.code = code;
	}
	
	@Override
	public void execute() {
		 control.bottleId = control.parseBottleId(code);
         if (control.bottleId != 0L) {
             control.insSet.setBottleId(control.bottleId,code,0,"", true);
         }
	}

}
