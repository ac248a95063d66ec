package com.zalvarex.module.butout.bean;

/**
 * Credit state of one ETC (answer of credit/car-credit).
 */
public class CreditInfo {
    public int riskState;//风险状态 0、1、99:良好 2:逾期被限制通行
    public String riskStateName;//风险状态名称
    public int transFailCount;//扣费失败次数
}
