package com.zalvarex.module.service.bean;

/**
 * The total appears twice, as the text totalAmount and the int totalAmountF. Nothing here keeps
 * the two consistent.
 */
public class RepaymentDetailsInfo {
    //周期服务费
    public int periodicFee;
    //锁定金额
    public String lockingGold;
    //逾期服务费(续费服务费)
    public int repayServiceFee;
    //逾期服务费
    public String overdueServiceFee;
    //服务费描述
    public String repayFeeTips;
    //续费总额
    public String totalAmount;
    //续费总额带分单位
    public int totalAmountF;
    //补交的通行费费用
    public String transFee;
}
