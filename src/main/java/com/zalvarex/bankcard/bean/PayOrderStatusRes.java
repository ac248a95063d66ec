package com.zalvarex.bankcard.bean;

/**
 * Status of a pay order; 2 means paid.
 */
public class PayOrderStatusRes {
    private int status;

    public int getStatus() {
        return status;
    }
}
