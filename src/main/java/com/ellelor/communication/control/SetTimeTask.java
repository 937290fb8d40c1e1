/*
 * Sets the BG5S meter clock, preferring the caller's date and time zone and falling back to the
 * current system time and zone. If even the system time fails the date check, error 502 is
 * reported and no time is sent.
 */
package com.ellelor.communication.control;

import com.ellelor.communication.cloud.util.TimeZoneUtil;
import com.ellelor.communication.ins.Bg5sInsSet;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class SetTimeTask implements com.ellelor.communication.command.CommandTask{
	final Bg5sControl control;
	final Date date;
	final float timeZone;
	
	SetTimeTask(Bg5sControl control, Date date, float timeZone){
		this.control = control;
		this.date = date;
		this.timeZone = timeZone;
	}
	
	@Override
	public void execute() {
		Bg5sInsSet insSet = control.insSet;
		// Both checks must pass; if either fails, the caller's date and zone are both dropped.
		if (Bg5sControl.isValidDate(control,date) && Bg5sControl.isValidWeight(control,timeZone)) {
            insSet.setTime(date, timeZone);
        } else {
            // fall back to the system time when it is valid
            if (Bg5sControl.isValidDate(control,new Date())) {
                insSet.setTime(new Date(), TimeZoneUtil.getTimeZone());
            } else {
                // The error text shows the current system time formatted in UTC.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String str = String.format("The time got from system is wrong: " + sdf.format(new Date()));
                control.reportError(502,str);
            }
        }
	}

}
