/*
 * Reads one weight from a Bluetooth scale through BluetoothController, with a Handler that
 * receives the client service's state and read messages. connect hands the handler to the
 * controller. On connection the handler stops scanning and sends the start command, then treats
 * the next read as the result. It reports that result or a failure through the SensorCallback and
 * sends the shutdown command.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.managers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import timber.log.Timber;
import com.lanratra.telemedmobilehealth.health_device_feature.model.ScaleModel;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.abstracts.SensorManager;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.controllers.BluetoothController;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.interfaces.SensorCallback;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.services.BluetoothClientService;

public class ScaleManager extends SensorManager {

    private BluetoothController mBluetoothController;

    private Context mContext;

    public ScaleManager(Activity activity, SensorCallback callback) {
        super(callback);
        mContext = activity;
        mBluetoothController = new BluetoothController(activity);
    }

    @Override
    public void connect() {
        // A new handler is made on each connect, so its stored MAC starts unset each time.
        mBluetoothController.connect(mContext, new HandlerClass(mBluetoothController, mSensorCallback));
    }

    @Override
    public void disconnect() {
        if (mBluetoothController != null) {
            Timber.e("Destroying controller");
            mBluetoothController.disconnect(mContext);
        }
    }

    @Override
    public void connect(String sensorMac) {
        // Scale does not connect by device address
    }

    @Override
    public void measure() {
        // Scale does not use measure
    }

    /**
     * Static nested, so it holds no reference to the outer ScaleManager; the controller and
     * callback are passed in instead.
     */
    private static class HandlerClass extends Handler {

        private BluetoothController mController;
        private SensorCallback mCallback;
        private String mSensorMac;

        public HandlerClass(BluetoothController mBluetoothController, SensorCallback callback) {
            mController = mBluetoothController;
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            byte[] readBuf;

            switch (msg.what) {
                case BluetoothClientService.MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        case BluetoothClientService.STATE_CONNECTED:
                            // The MAC from msg.obj is kept so it can be attached to the ScaleModel
                            // built on a later read.
                            mSensorMac = (String) msg.obj;
                            mCallback.onDeviceConnected();
                            mController.stopScanning();
                            // The start command goes out only after the connection is up; the
                            // reply arrives as MESSAGE_READ.
                            mController.sendMessage(startCommand());
                            break;
                        case BluetoothClientService.STATE_NONE:
                        case 1:
                        case BluetoothClientService.STATE_CONNECTING:
                            Timber.d("MESSAGE_STATE_CHANGE: " + msg.arg1);
                            break;
                        case BluetoothClientService.STATE_DISCONNECTED:
                            mCallback.onDeviceDisconnected();
                            Timber.d("MESSAGE_STATE_CHANGE: " + msg.arg1);
                            break;
                    }
                    break;
                case BluetoothClientService.MESSAGE_READ:
                    readBuf = new byte[msg.arg1];
                    System.arraycopy(((byte[]) msg.obj), 0, readBuf, 0, msg.arg1);
                    Timber.e("RECEIVED: " + msg.arg1 + " bytes");
                    for (int i = 0; i < msg.arg1; i++) {
                        Timber.e("[" + i + "] = " + readBuf[i]);
                    }

                    // Each read is judged alone: only a 16-byte read starting with 0xCE (-50 as a
                    // signed byte) counts as a result, and shorter or split reads are reported as
                    // a disconnect.
                    if (msg.arg1 == 16 && readBuf[0] == -50) { // success
                        // Bytes 4 and 5 form an unsigned big-endian value in tenths: 0x02, 0xBC
                        // give 2 * 256 + 188 = 700, reported as "70.0".
                        float weight = (readBuf[4] & 0xff) * 256 + (readBuf[5] & 0xff);
                        mCallback.onFinalMeasure(new ScaleModel(String.valueOf(weight / 10), mSensorMac));
                    } else { // failure
                        Timber.e("Error occurred while measuring");
                        mCallback.onDeviceDisconnected();
                    }
                    // The shutdown command is sent after every read, success or failure.
                    mController.sendMessage(shutdownCommand());
                    break;
            }
        }

        private byte[] startCommand() {
            byte[] buffer = {(byte) 0xFE, 0x00, 0x00, 0X00, (byte) 0xAF, 0x19, 0X00, 0X00};
            // Byte 7 starts at zero and becomes the XOR of bytes 0–6: 0xFE ^ 0xAF ^ 0x19 = 0x48.
            for (int i = 0; i < 7; i++) buffer[7] ^= buffer[i];
            return buffer;
        }

        private byte[] shutdownCommand() {
            // Unlike in startCommand, the last byte here is fixed in the array rather than
            // computed.
            byte[] buffer = {(byte) 0xFD, 0x35, 0x00, 0X00, 0X00, 0X00, 0X00, 0X35};
            return buffer;
        }
    }
}
