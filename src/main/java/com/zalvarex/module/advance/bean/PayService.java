package com.zalvarex.module.advance.bean;

/**
 * Fee terms of one pay channel for a wallet top-up.
 */
public class PayService {
    public int payChannel;
    public String rate;
    public String specialRate;
    public int rateFee;//分
}
