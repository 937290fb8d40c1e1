/*
 * Waits for one incoming RFCOMM connection on a worker thread and hands the accepted socket to the
 * base class. start() stops any earlier listener or link first. If the server socket cannot open,
 * it reports STATE_DISCONNECTED and no thread starts.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.IOException;
import java.util.UUID;

/**
 * The ECG's link: listens for the device to connect to this phone. States: 0 none, 1 listening,
 * 2 connected (obj the device's MAC address), 3 disconnected.
 */
public class BluetoothServerService extends BluetoothSocketService {

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTED = 3;

    private BluetoothServerSocket mServerSocket;

    public BluetoothServerService(Handler handler) {
        super(handler);
    }

    /** Listens on a thread of its own and takes the first device that connects. */
    public synchronized void start(UUID uuid) {
        stop();
        try {
            mServerSocket = BluetoothAdapter.getDefaultAdapter().listenUsingRfcommWithServiceRecord("Telemed ECG", uuid);
        } catch (IOException e) {
            connectionLost();
            return;
        }
        // The worker keeps its own server socket. stop() or a later start() replaces the field,
        // and the check below then keeps a stale accept from reporting a link.
        BluetoothServerSocket serverSocket = mServerSocket;
        setState(STATE_LISTEN, null);
        new Thread(() -> {
            try {
                BluetoothSocket socket = serverSocket.accept();
                synchronized (this) {
                    if (serverSocket == mServerSocket) {
                        connected(socket, STATE_CONNECTED, socket.getRemoteDevice().getAddress());
                    }
                }
            } catch (IOException ignored) {
            }
            // Closing after the first accept means only one device is taken per start(). If stop()
            // closes the socket earlier, accept() throws, and the worker ends quietly.
            close(serverSocket);
        }, "BluetoothServerService").start();
    }

    @Override
    void connectionLost() {
        setState(STATE_DISCONNECTED, null);
    }

    public synchronized void stop() {
        close(mServerSocket);
        mServerSocket = null;
        stopConnection();
        setState(STATE_NONE, null);
    }
}
