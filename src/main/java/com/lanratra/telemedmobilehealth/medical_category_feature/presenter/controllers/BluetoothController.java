/*
 * Finds and connects to a Bluetooth scale. connect registers a receiver for discovery and ACL
 * broadcasts, creates a BluetoothClientService for the given handler and starts a discovery task
 * that restarts discovery every 10 seconds while mIsConnecting is true. When a found device's name
 * contains "scale" in any case, the receiver asks that service to connect to it, and sendMessage
 * writes bytes only once the service reports STATE_CONNECTED. stopScanning and disconnect clear
 * mIsConnecting, which ends the repeat loop. disconnect also stops the service and unregisters the
 * receiver.
 */
package com.lanratra.telemedmobilehealth.medical_category_feature.presenter.controllers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import timber.log.Timber;
import com.lanratra.telemedmobilehealth.medical_category_feature.presenter.services.BluetoothClientService;

import java.util.concurrent.atomic.AtomicBoolean;

public class BluetoothController {

    private BluetoothClientService mBluetoothClientService;
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private BroadcastReceiver mBroadcastReceiver = new BluetoothStateReceiver();
    private IntentFilter mIntentFilter;

    /**
     * Created with no Looper argument, so it posts to the thread that builds this controller; the
     * repeated discovery runs there.
     */
    private Handler mHandler = new Handler();
    private Runnable mScanTask = new DiscoveryTask();
    /**
     * Read by both the discovery task and the receiver: it is true from connect until stopScanning
     * or disconnect, and it gates both rescheduling and auto-connect.
     */
    private AtomicBoolean mIsConnecting = new AtomicBoolean(false);

    public BluetoothController(Context context) {
        mIntentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

        mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        mIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
    }

    public void connect(Context context, Handler handler) {

        Timber.i("Start connection process");

        // Registered on each connect; disconnect unregisters it and only logs the exception when
        // it was not registered.
        context.registerReceiver(mBroadcastReceiver, mIntentFilter);

        mBluetoothClientService = new BluetoothClientService(handler);
        mIsConnecting.set(true);
        // The first scan runs at once on the caller's thread; later scans are posted through
        // mHandler.
        mScanTask.run();

    }

    public void stopScanning() {
        Timber.i("Stopping scanning");

        // The pending task is not removed here; when it fires, it sees the cleared flag and
        // returns without scanning or reposting.
        mIsConnecting.set(false);
        mBluetoothAdapter.cancelDiscovery();
    }

    public void sendMessage(byte[] message) {
        // connect must have run first, because mBluetoothClientService is only created there.
        if(mBluetoothClientService.getState() != BluetoothClientService.STATE_CONNECTED) {
            Timber.e("Not Connected!");
            return;
        }

        // Check that there's actually something to send
        if(message.length > 0) {
            mBluetoothClientService.write(message);
        }

    }

    public void disconnect(Context context) {

            // Cancels discovery, stops the service if one was created, then removes the pending
            // scan task so no further discovery starts.
            mBluetoothAdapter.cancelDiscovery();

            if(mBluetoothClientService != null) {
                mBluetoothClientService.stop();
            }

            try {
                mIsConnecting.set(false);
                mHandler.removeCallbacks(mScanTask);
            } catch (Exception e) {
                Timber.e("Failed to stop scan task: " + e.getMessage());
            }

            try {
                context.unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                Timber.i("Failed to unregister receiver. Probably not registered in the first place: " + e.getMessage());
            }

    }

    // Receives device discovery and ACL connection broadcasts.
    class BluetoothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Device the broadcast refers to
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            if(BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)){
                //Device is now connected
                Timber.e("Device is now connected: " + device.getAddress());
            } else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)){
                //Done searching
                Timber.e("Done searching: " + device.getAddress());
            } else if(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)){
                //Device is about to disconnect
                Timber.e("Device is about to disconnect: " + device.getAddress());
            } else if(BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)){
                //Device has disconnected
                Timber.e("Device has disconnected: " + device.getAddress());
            }else if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                // Logs every found device, whether or not a connection is in progress.
                Timber.e("Found: " + device.getName() + " address: " + device.getAddress() + " isConnecting: " + mIsConnecting.get());

                // Example: a device named "My Scale 01" matches because its lowercase name
                // contains "scale"; an unnamed device is skipped. A matching device found again in
                // a later scan triggers connect again.
                if (mIsConnecting.get() && device.getName() != null && device.getName().toLowerCase().contains("scale")) {
                    Timber.i("Connecting to Bathroom Scale");
                    mBluetoothClientService.connect(device);
                }
            }
        }
    }

    class DiscoveryTask implements Runnable {
        @Override
        public void run() {

            // Each run cancels any discovery in progress, starts a fresh one and reposts itself
            // 10000 ms later; once the flag is false it neither scans nor reposts.
            if (mIsConnecting.get()) {
                if(mBluetoothAdapter.isDiscovering()) {
                    mBluetoothAdapter.cancelDiscovery();
                }
                Timber.i("Starting Discovery");
                mBluetoothAdapter.startDiscovery();
                mHandler.postDelayed(this, 10000);
            }
        }
    }
}
