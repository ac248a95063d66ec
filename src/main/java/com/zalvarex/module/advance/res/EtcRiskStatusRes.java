package com.zalvarex.module.advance.res;

/**
 * 风控设置返回
 */
public class EtcRiskStatusRes {
    /**
     * riskPreventStatusDesc : f
     * rightNum : 0
     * riskPreventStatus : 1
     * countAvailableNum : 机会
     */

    public int riskPreventStatus;   //风控状态 0：未开启 1：开启

    public int rightNum;       //权益数量

    public String riskPreventStatusDesc; //描述

    /**
     * Text, not a number, unlike countAvailableNum in QueryAllVehicleRes.
     */
    public String countAvailableNum;       //次数描述
}
