package com.zalvarex.module.service.bean;

/**
 * Order details of one ETC card: owner, vehicle and device data.
 */
public class QueryEtcDetailsRes {
    public String name;
    public String mobileNumber;
    public String plateNumber;
    public String color;
    public String etcNo;
    public String obuNo;
    public String etcTypeName;
    public String statusDesc;
    public String createTime;
}
