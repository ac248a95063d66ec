/*
 * Holds order-building request fields; boxed Integers allow any of them to stay null.
 */
package com.zalvarex.module.advance.bean.request;

public class BuildOrderRequest {
    public Integer model;
    public Integer rechargeAmount;
    public Integer periodicFee;
    public Integer repayServiceFee;
    public Integer vipFee;
}
