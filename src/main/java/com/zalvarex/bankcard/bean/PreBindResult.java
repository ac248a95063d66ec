package com.zalvarex.bankcard.bean;

/**
 * Result of a pre-bind: the sign order number, and for a quick bind the bank's signing page.
 */
public class PreBindResult {
    private String orderNo;
    private String bindUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public String getBindUrl() {
        return bindUrl;
    }
}
