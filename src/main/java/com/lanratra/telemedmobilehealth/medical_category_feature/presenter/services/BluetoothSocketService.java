package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.services;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One classic Bluetooth link: reads the socket on its own thread and reports to the caller's
 * Handler. Message 1 is a state change (arg1 the state; for the connected state obj is the remote
 * MAC address), message 2 is data read (arg1 the byte count, obj the bytes).
 */
abstract class BluetoothSocketService {

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;

    private final Handler mHandler;
    private volatile int mState;
    private ConnectedThread mConnectedThread;

    BluetoothSocketService(Handler handler) {
        mHandler = handler;
    }

    public int getState() {
        return mState;
    }

    synchronized void setState(int state, Object info) {
        mState = state;
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1, info).sendToTarget();
    }

    /** Starts reading the socket and reports the connected state with the device's address. */
    synchronized void connected(BluetoothSocket socket, int connectedState, String address) {
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        setState(connectedState, address);
    }

    /** Called on the reading thread when the link drops. */
    abstract void connectionLost();

    public void write(byte[] out) {
        ConnectedThread connectedThread;
        synchronized (this) {
            connectedThread = mConnectedThread;
        }
        if (connectedThread != null) {
            connectedThread.write(out);
        }
    }

    synchronized void stopConnection() {
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    static void close(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }

    private class ConnectedThread extends Thread {

        private final BluetoothSocket mSocket;
        private volatile boolean mCancelled;

        ConnectedThread(BluetoothSocket socket) {
            mSocket = socket;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                InputStream input = mSocket.getInputStream();
                int count;
                while ((count = input.read(buffer)) != -1) {
                    mHandler.obtainMessage(MESSAGE_READ, count, -1, buffer.clone()).sendToTarget();
                }
            } catch (IOException ignored) {
            }
            if (!mCancelled) {
                connectionLost();
            }
        }

        void write(byte[] out) {
            try {
                OutputStream output = mSocket.getOutputStream();
                output.write(out);
                output.flush();
            } catch (IOException e) {
                connectionLost();
            }
        }

        void cancel() {
            mCancelled = true;
            close(mSocket);
            interrupt();
        }
    }
}
