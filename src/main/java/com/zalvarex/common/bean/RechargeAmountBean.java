package com.zalvarex.common.bean;

/**
 * A recharge amount button: the amount, its unit text and a type (0 unless given).
 */
public class RechargeAmountBean {
    public float amount;
    public String unit;
    public int type = 0;

    public RechargeAmountBean(int amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public RechargeAmountBean(int amount, String unit, int type) {
        this.amount = amount;
        this.unit = unit;
        this.type = type;
    }
}
