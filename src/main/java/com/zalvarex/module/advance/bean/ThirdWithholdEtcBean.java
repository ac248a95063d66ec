package com.zalvarex.module.advance.bean;

/**
 * A vehicle signed with a third-party (factoring) withholding.
 */
public class ThirdWithholdEtcBean {
    public String userOrderId;
    public String etcOrderId;
    public String plateNumber;
    public String color;
    public String thirdName;
    public int state;
}
