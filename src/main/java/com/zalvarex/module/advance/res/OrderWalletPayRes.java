package com.zalvarex.module.advance.res;

/**
 * Pay state of a card's first wallet recharge.
 */
public class OrderWalletPayRes {
    public int payState;
    public String etcOrderId;
}
