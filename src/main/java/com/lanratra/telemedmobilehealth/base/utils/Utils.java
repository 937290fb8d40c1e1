/*
 * Static device helpers: switching the Bluetooth adapter on, testing for Bluetooth Low Energy
 * support, and testing whether any network is active. Each call reads system services afresh and
 * keeps no state.
 */
package com.lanratra.telemedmobilehealth.base.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import timber.log.Timber;

public class Utils {


    public static void turnBluetoothOn() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth, so those devices are
        // skipped; enable() only starts the switch-on and returns before the adapter is ready.
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                Timber.i("Starting Bluetooth");
                mBluetoothAdapter.enable();
            }
        }
    }

    public static boolean checkBleSupportCompat(Context context) {

        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        return isConnected;
    }


}
