package com.zalvarex.app.bean;

/**
 * An equity (权益) record of the user.
 */
public class EquityInfo {
    public String rightsName;
    public String rightsDescription;
    public String rightsPrcture;
    public String rightsAddress;
}
