package com.zalvarex.module.st.bean;

/**
 * A single fee line for a cancellation, with amount held as an int.
 */
public class CancellationFee {

    /**
     * id : 1
     * name : 费用名称
     * carType : 车辆类型
     * remark : 费用说明
     * amount : 金额
     */

    public String id;
    public String name;
    public int carType;
    public String remark;
    public int amount;
    public int cancelFee;
    public String strategyId;
}
