package com.zalvarex.module.advance.bean;

/**
 * One toll transaction of a debit card (billing questions and traffic records).
 */
public class AdvTrafficRecordInfo {
    public String id;
    public String enStationName;
    public String enTime;
    public String exStationName;
    public String exTime;
    public String totalFee;//元
    public String transFeeAmount;//元
    public int status;//3 已解决
}
