package com.zalvarex.module.advance.bean;

/**
 * One card's entry in the wallet warning list.
 */
public class WalletETCInfo {
    public String etcNo;
    public String plateNumber;
    public String amount;
}
