/*
 * Holds one constant path naming a service in the "/Ads" group.
 */
package com.zalvarex.common.rouer;

public class RouterAds {
    public static final String AdService = "/Ads/AdsService";

}
