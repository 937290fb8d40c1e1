/*
 * Starts a measurement on a BG5 meter after checking that the type is 1 or 2. A failed check is
 * reported through the control's callback and nothing is sent to the meter.
 */
package com.ellelor.communication.control;

import org.json.JSONException;
import org.json.JSONObject;

class StartMeasureTask implements com.ellelor.communication.command.CommandTask{
	final Bg5Control control;
	final int type;
	
	StartMeasureTask(Bg5Control control,int type){
		this.control = control;
		this.type = type;
	}
	
	@Override
	public void execute() {
		// Example: type 0 or 3 fails here and produces an action_measure_error JSON with error_num
		// 400 and the range text.
		if (type <= 0 || type >= 3) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("error_num", 400);
                jsonObject.put("description", "startMeasure(int type) parameter type should be in the range [1, 2].");
            } catch (JSONException e) {
                // If a put fails, the notification still goes out with whatever fields were added.
                e.printStackTrace();
            }
            control.callback.onNotify(control.mac, control.deviceType, "action_measure_error", jsonObject.toString());
            return;
        }
        control.insSet.startMeasure(type);
	}
}
