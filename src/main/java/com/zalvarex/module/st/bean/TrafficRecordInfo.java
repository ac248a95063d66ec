/*
 * One toll passage record: entry and exit stations and times, the etcNo, obuId, plate and colour
 * it belongs to, and its fee kept as text.
 */
package com.zalvarex.module.st.bean;

public class TrafficRecordInfo {
    public int id;
    public String enStationName;
    public String exStationName;
    public long enTime;
    public long exTime;
    public String etcNo;
    public int color;
    public String channel;
    public String obuId;
    public String plateNumber;
    public String tradeNo;
    public long createTime;
    public long updateTime;
    public String transFee;
}
