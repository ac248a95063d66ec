package com.zalvarex.bankcard.bean;

/**
 * Result of payment/pay: the pay order, the channel data (a pay URL or the JSON for a mini-program
 * pay) and the actual amount.
 */
public class PrePayOrder {
    private String payOrderId;
    private String data;
    private String actAmount;

    public String getPayOrderId() {
        return payOrderId;
    }

    public String getData() {
        return data;
    }

    public String getActAmount() {
        return actAmount;
    }
}
