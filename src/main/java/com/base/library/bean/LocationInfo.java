package com.base.library.bean;

/**
 * A location fix with its address parts (null when the address could not be looked up).
 */
public class LocationInfo {
    public double latitude;
    public double longitude;
    public String province;
    public String city;
    public String district;
    public String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
