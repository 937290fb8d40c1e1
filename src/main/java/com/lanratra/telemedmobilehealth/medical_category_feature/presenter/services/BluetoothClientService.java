/*
 * Opens an outgoing RFCOMM link to a chosen device on a worker thread and hands the connected
 * socket to the base class for reading and writing. connect() first calls stop(), so at most one
 * attempt or link exists at a time. The worker keeps its socket in mConnectingSocket so that
 * stop() can close it and break a blocked connect, and a worker whose thread is no longer
 * mConnectThread is stale and ends without a report. The state numbers differ from those of
 * BluetoothServerService, so a Handler must know which service is sending.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import com.lanratra.telemedmobilehealth.base.utils.Constants;

import java.io.IOException;

/**
 * The scale's link: connects to a device on the serial port profile. States: 0 none,
 * 2 connecting, 3 connected (obj the device's MAC address), 4 disconnected.
 */
public class BluetoothClientService extends BluetoothSocketService {

    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int STATE_DISCONNECTED = 4;

    private BluetoothSocket mConnectingSocket;
    private Thread mConnectThread;

    public BluetoothClientService(Handler handler) {
        super(handler);
    }

    /**
     * Connects on a thread of its own; a connection already open or under way is dropped. A connect
     * that stop() cancelled reports nothing.
     */
    public synchronized void connect(BluetoothDevice device) {
        stop();
        setState(STATE_CONNECTING, null);
        mConnectThread = new Thread(() -> {
            BluetoothSocket socket = null;
            try {
                socket = device.createRfcommSocketToServiceRecord(Constants.BLUETOOTH_UUID);
                // Inside the lambda, this is the service, so this lock is the same monitor that
                // connect() and stop() hold.
                synchronized (this) {
                    mConnectingSocket = socket;
                }
                BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                socket.connect();
            } catch (IOException e) {
                close(socket);
                socket = null;
            }
            synchronized (this) {
                // Example: connect(A) then connect(B). stop() closed A's socket, so A's worker
                // fails, finds B's thread here and returns without a report.
                if (mConnectThread != Thread.currentThread()) {
                    close(socket);
                    return;
                }
                mConnectThread = null;
                mConnectingSocket = null;
                if (socket == null) {
                    connectionLost();
                } else {
                    connected(socket, STATE_CONNECTED, device.getAddress());
                }
            }
        }, "BluetoothClientService");
        mConnectThread.start();
    }

    @Override
    void connectionLost() {
        setState(STATE_DISCONNECTED, null);
    }

    public synchronized void stop() {
        mConnectThread = null;
        close(mConnectingSocket);
        mConnectingSocket = null;
        stopConnection();
        setState(STATE_NONE, null);
    }
}
