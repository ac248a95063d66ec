package com.zalvarex.module.advance.bean;

/**
 * Issue state of a ZS card and OBU before an activation: the orders of the card and the OBU and
 * the phone the activation SMS goes to.
 */
public class ZsIssueStateRes {
    public String etcOrderId;
    public String obuOrderId;
    public String obuOrderNo;
    public String orderNo;
    public String tel;
    public boolean obuOrderFlag;

    public String getEtcOrderId() {
        return etcOrderId;
    }

    public String getObuOrderNo() {
        return obuOrderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTel() {
        return tel;
    }
}
