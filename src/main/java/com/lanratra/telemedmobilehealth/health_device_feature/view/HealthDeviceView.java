/*
 * Callbacks a health-device presenter uses to drive a measuring screen: show a reading, move
 * between connection states, list Bluetooth device names and return the host activity.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.view;

import android.app.Activity;

import com.lanratra.telemedmobilehealth.base.view.LoadDataView;
import com.lanratra.telemedmobilehealth.health_device_feature.connection_states.HealthDeviceConnection;

import java.util.List;

public interface HealthDeviceView extends LoadDataView<String> {
  void renderResult(String resullt);
  void renderConnectionStatus(HealthDeviceConnection status);
  void renderBluetoothDevices(List<String> devices);
  Activity getContext();
}
