/*
 * Describes one discovered device for the manager: its link type, address, type string and
 * whichever Bluetooth, Hs5Control or USB handle the caller supplied. Fields are assigned only in
 * the constructor and read through getters.
 */
package com.ellelor.communication.manager;

import android.bluetooth.BluetoothDevice;
import android.hardware.usb.UsbDevice;

import com.ellelor.communication.control.Hs5Control;

class ScanDevice {

	/**
	 * Link type codes stored in mlinkType; its default 0 matches none of them, but the constructor
	 * always overwrites it.
	 */
	public static final int LINK_BT = 201;
	public static final int LINK_BLE = 202;
	public static final int LINK_WIFI = 203;
	public static final int LINK_USB = 204;
	public static final int LINK_AU = 205;

	private int mlinkType = 0;
	private BluetoothDevice mDevice = null;
	private UsbDevice mUsbDevice = null;
	private String mDeviceType = null;
	private String mDeviceMac = null;
	private Hs5Control mHs5Control;
	final iHealthDevicesManager manager;

	
	/**
	 * Every reference is stored as given, so any may be null and its getter returns it unchanged.
	 */
	public ScanDevice(iHealthDevicesManager manager, int linkType,
			BluetoothDevice device, Hs5Control hs5Control, UsbDevice usbDevice,
			String deviceMac, String deviceType) {
		this.manager = manager;
		this.mlinkType = linkType;
		this.mDevice = device;
		this.mDeviceMac = deviceMac;
		this.mDeviceType = deviceType;
		this.mHs5Control = hs5Control;
		this.mUsbDevice = usbDevice;
	}

	public int getlinkType() {
		return this.mlinkType;
	}

	public BluetoothDevice getDevice() {
		return this.mDevice;
	}

	public String getDeviceMac() {
		return this.mDeviceMac;
	}

	public String getDeviceType() {
		return this.mDeviceType;
	}

	public Hs5Control getHs5control() {
		return this.mHs5Control;
	}

	public UsbDevice getUsbDevice() {
		return this.mUsbDevice;
	}

}
