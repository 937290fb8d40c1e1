/*
 * Parses a bottle code into the control's bottleId, which is overwritten even when the result is
 * 0. A nonzero id is then sent to the meter together with the caller's strip count and expiry
 * date.
 */
package com.ellelor.communication.control;

class BindBottleWithInfoTask implements com.ellelor.communication.command.CommandTask{
	final Bg5Control control;
	final String code;
	final int stripCount;
	final String expireDate;
	
	
	BindBottleWithInfoTask(Bg5Control control,String code,int stripCount,String expireDate){
		this.control = control;
		this.code = code;
		this.stripCount = stripCount;
		this.expireDate = expireDate;
	}
	
	@Override
	public void execute() {
		control.bottleId = control.parseBottleId(code);
        if (control.bottleId != 0L) {
            control.insSet.setBottleId(control.bottleId,code,stripCount,expireDate,true);
        }
	}

}
