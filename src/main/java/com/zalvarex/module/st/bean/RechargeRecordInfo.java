package com.zalvarex.module.st.bean;

/**
 * One top-up of the card: order, amount in fen as text, status and time.
 */
public class RechargeRecordInfo {
    public String orderNo;
    public String etcNo;
    public String amount;
    public int orderStatus;
    public String statusDesc;
    public long createTime;
}
