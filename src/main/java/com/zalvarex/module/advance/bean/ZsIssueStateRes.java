package com.zalvarex.module.advance.bean;

/**
 * Issue state of a card/OBU before an activation: whether the account and device are issued.
 */
public class ZsIssueStateRes {
    public String obuOrderId;
    public String orderNo;
    public String serialNumber;
    public boolean obuOrderFlag;
    public boolean cardOrderFlag;
}
