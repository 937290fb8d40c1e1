/*
 * Statuses the presenters send to the view during a device session.
 */
package com.lanratra.telemedmobilehealth.health_device_feature.connection_states;

public enum HealthDeviceConnection {

    CONNECTING, CONNECTED, DISCONNECTED, ERROR, MEASURING, SUCCESS
}
