package com.zalvarex.carlife.bean;

import java.util.List;

/**
 * A service type of the store list (a filter tab), with the service codes it covers.
 */
public class OrangeCowType {
    public String name;
    public List<String> serviceCodes;

    /**
     * The codes joined with commas, as the store list query takes one string; null when there are
     * none.
     */
    public String getServiceCodes() {
        if (serviceCodes == null || serviceCodes.isEmpty()) {
            return null;
        }
        return String.join(",", serviceCodes);
    }
}
