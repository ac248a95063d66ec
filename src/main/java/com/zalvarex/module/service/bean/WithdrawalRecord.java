package com.zalvarex.module.service.bean;

/**
 * One wallet refund (withdrawal) application. Amounts are shown as the server formats them.
 */
public class WithdrawalRecord {
    public String orderNo;
    public String amountStr;
    public String createTime;
    public String statusDesc;
    public String remarks;
}
