/*
 * Turns LocationUtil's three callbacks into one completion signal. It fills a fresh LocationInfo
 * with the coordinates first and then the address fields. The result, or null on error, is stored
 * in lastLocation before the listener is called, and the listener reads it back through
 * getLastLocation.
 */
package com.base.library.util;

import android.content.Context;
import android.location.Address;

import com.base.library.application.MainApplication;
import com.base.library.bean.LocationInfo;

/**
 * One location with its address as a LocationInfo. The listener hears once that it is done;
 * getLastLocation() is then the result, or null when locating failed.
 */
public class LocationHelper {
    private final Context context;
    /**
     * Overwritten by each completed run; null before the first completion and after an error.
     */
    private LocationInfo lastLocation;

    public LocationHelper() {
        this(MainApplication.appContext);
    }

    public LocationHelper(Context context) {
        this.context = context;
    }

    public LocationInfo getLastLocation() {
        return lastLocation;
    }

    public void start(OnLocationListener listener) {
        // A new object for each start, so fields from an earlier run never carry over.
        LocationInfo info = new LocationInfo();
        new LocationUtil(context).setAddressCallback(new LocationUtil.AddressCallback() {
            @Override
            public void onGetLocation(double lat, double lng) {
                info.latitude = lat;
                info.longitude = lng;
            }

            @Override
            public void onGetAddress(Address address) {
                // A null address still completes the run, with only the coordinates filled in.
                if (address != null) {
                    info.province = address.getAdminArea();
                    info.city = address.getLocality();
                    info.district = address.getSubLocality();
                    // getMaxAddressLineIndex is -1 when there are no lines, so getAddressLine(0)
                    // is called only when a first line exists.
                    info.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                }
                lastLocation = info;
                listener.onLocationComplete();
            }

            @Override
            public void onError(String errorMsg) {
                lastLocation = null;
                listener.onLocationComplete();
            }
        });
    }

    public interface OnLocationListener {
        void onLocationComplete();
    }
}
