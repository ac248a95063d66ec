package com.zalvarex.app.bean;

/**
 * An equity (权益) record of the user.
 */
public class EquityInfo {
    public String rightsName;
    public String rightsDescription;
    public String rightsPrcture;
    public String rightsAddress;
    public String etcOrderId;
    public String etcTypeId;
    /**
     * 0: usable; a car's row opens only when its first equity has 0.
     */
    public int state;
}
