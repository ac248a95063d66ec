package com.zalvarex.module.st.bean;

/**
 * One top-up of the card: amount in fen as text, status and time.
 */
public class RechargeRecordInfo {
    public String etcNo;
    public String amount;
    public String statusDesc;
    public long createTime;
}
