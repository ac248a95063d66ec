package com.zalvarex.module.advance.bean;

/**
 * Some amounts are ints for arithmetic and others are display strings. A String field needs its
 * own numeric parsing.
 */
public class RepaymentDetailsInfo {

    public String lockingGold;//0,//挂失冻结账户中可用货款
    public int periodicFee;//0,//尾期款
    public String overdueServiceFee;//1.00,//逾期服务费
    public int repayServiceFee;//0.0,//还款代收手续费（最高1.00）
    public int vipFee;//0,//交易保险费
    public String vipFeeStr;//0,//交易保险费 展示时用，不计算
    public String transFee;//1.00//实际过闸交易额
    //应还金额=尾期款+交易保险费+逾期服务费+还款代收手续费
    public String totalAmount;//应还金额
    public int totalAmountF;//应还金额 计算用，不展示
    public String repayFeeTips;//提示
}
