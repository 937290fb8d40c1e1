/*
 * Sends a measurement unit to a BG5 meter, accepting only 1 or 2.
 */
package com.ellelor.communication.control;

import org.json.JSONException;
import org.json.JSONObject;

class SetUnitTask implements com.ellelor.communication.command.CommandTask{

final Bg5Control control;
final int unit;
	
	SetUnitTask(Bg5Control control,int unit){
		this.control = control;
		this.unit = unit;
	}

	@Override
	public void execute() {
		// Values such as 0 or 3 go to the control's callback as an action_measure_error JSON with
		// error_num 400, and no unit is sent.
		if (unit <= 0 || unit >= 3) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("error_num", 400);
                jsonObject.put("description", "setUnit(int type) parameter type should be in the range [1, 2].");
            } catch (JSONException e) {
                // If a put fails, the notification still goes out with whatever fields were added.
                e.printStackTrace();
            }
            control.callback.onNotify(control.mac, control.deviceType, "action_measure_error", jsonObject.toString());
            return;
        }
        control.insSet.setUnit(unit);
	}
}
