/*
 * Both checks read the active NetworkInfo from ConnectivityManager and return false when the
 * manager or the active network is missing. They differ only in whether a connection that is still
 * being set up counts.
 */
package com.base.library.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * True when a network is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated as no network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when a network is available (connected or connecting).
     */
    public static boolean isEnable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // While a connection is being set up, isConnected returns false but this returns true.
        return info != null && info.isConnectedOrConnecting();
    }
}
