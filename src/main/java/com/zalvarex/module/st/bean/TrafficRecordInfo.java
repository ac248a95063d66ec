package com.zalvarex.module.st.bean;

/**
 * One toll passage: entry and exit time, and the fee in yuan as text.
 */
public class TrafficRecordInfo {
    public long enTime;
    public long exTime;
    public String transFee;
}
