package com.zalvarex.yixingetc.bean;

/**
 * Fee terms for one payChannel. rate and rateFee arrive as strings.
 */
public class PayService {

    /**
     * payChannel : 1
     * rate : 0.0000
     * rateFee : 0
     */

    public int payChannel;
    public String rate;
    public String rateFee;
}
