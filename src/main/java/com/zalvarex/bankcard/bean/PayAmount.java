package com.zalvarex.bankcard.bean;

/**
 * What an order costs with a given pay method, as integer cent strings: amount without and
 * payAmount with the service fee.
 */
public class PayAmount {
    private String amount;
    private String payAmount;

    public String getAmount() {
        return amount;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
