package com.zalvarex.module.advance.bean;

/**
 * Fee terms for one payChannel. rate arrives as a string, rateFee in fen.
 */
public class PayService {

    /**
     * payChannel : 1
     * rate : 0.0000
     * rateFee : 0
     */

    public int payChannel;
    public String rate;
    public String specialRate;
    public int rateFee;//分
}
