/* Stand-in for the HGSoft OBU issuing SDK's Bluetooth library: the location permission check that scanning needs. */
package com.app.library.bluetooth.operation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class BluetoothUtils {

    public static boolean isLocationPermissionsGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
