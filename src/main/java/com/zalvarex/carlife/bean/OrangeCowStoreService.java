package com.zalvarex.carlife.bean;

/**
 * One service offered by a wash/beauty/maintenance store.
 */
public class OrangeCowStoreService {
    public String serviceCode;
    public String serviceName;
}
