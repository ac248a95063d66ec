/*
 * start picks a provider and uses a recent last-known fix if there is one. Otherwise it requests a
 * single update and arms a timeout. deliver reports the coordinates at once, then reverse-geocodes
 * on a new thread and posts the address back to the main looper. The callback is copied into a
 * local at start, so a later setAddressCallback does not redirect a run already in progress. Each
 * setAddressCallback call starts a new run.
 */
package com.base.library.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * One location fix from the system's location service (network first, then GPS; a known fix of
 * the last two minutes is used at once), then its address from the Geocoder. Setting the callback
 * starts it; the callback hears the coordinates, then the address (null when it could not be
 * looked up), or an error. The caller must hold the location permission.
 */
public class LocationUtil {
    /**
     * 2 × 60 × 1000 = 120000 ms.
     */
    private static final long FRESH_MILLIS = 2 * 60 * 1000;
    /**
     * 15 × 1000 = 15000 ms before a pending request is abandoned.
     */
    private static final long TIMEOUT_MILLIS = 15 * 1000;
    /**
     * Set only through getInstance; the package-private constructor also lets callers such as
     * LocationHelper make a new object per run.
     */
    private static LocationUtil instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AddressCallback callback;

    LocationUtil(Context context) {
        // The application context is kept when available, so this object does not hold an
        // Activity.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized LocationUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtil(context);
        }
        return instance;
    }

    public void setAddressCallback(AddressCallback callback) {
        this.callback = callback;
        start();
    }

    @SuppressLint("MissingPermission")
    private void start() {
        AddressCallback current = callback;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        // Network is preferred; GPS is used only when the network provider is off.
        if (manager != null && manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (provider == null) {
            current.onError("定位服务未开启");
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            // A fix taken 90 s ago gives 90000 < 120000 and is delivered without a new request.
            if (last != null && System.currentTimeMillis() - last.getTime() < FRESH_MILLIS) {
                deliver(current, last);
                return;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Removes the timeout runnable, which was posted with this listener as its
                    // token, so no timeout error follows a success.
                    handler.removeCallbacksAndMessages(this);
                    manager.removeUpdates(this);
                    deliver(current, location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            // Posted with the listener as the token so that onLocationChanged can cancel it. If no
            // fix arrives within 15 s, updates are removed and a timeout error is reported.
            handler.postAtTime(() -> {
                manager.removeUpdates(listener);
                current.onError("定位超时");
            }, listener, android.os.SystemClock.uptimeMillis() + TIMEOUT_MILLIS);
        } catch (SecurityException e) {
            // Thrown by the location calls when the location permission is not held.
            current.onError("没有定位权限");
        }
    }

    private void deliver(AddressCallback current, Location location) {
        current.onGetLocation(location.getLatitude(), location.getLongitude());
        // Geocoder lookups block, so they run on a separate thread.
        new Thread(() -> {
            Address address = null;
            try {
                // Asks for one result, with address text in Chinese locale.
                List<Address> list = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    address = list.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Address result = address;
            // onGetAddress always runs on the main thread; onGetLocation runs on the thread that
            // called deliver.
            handler.post(() -> current.onGetAddress(result));
        }).start();
    }

    public interface AddressCallback {
        void onGetLocation(double lat, double lng);

        void onGetAddress(Address address);

        void onError(String errorMsg);
    }
}
