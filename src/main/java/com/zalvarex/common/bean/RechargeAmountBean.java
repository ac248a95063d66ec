/*
 * Holds one recharge choice: an amount, its unit label, and a type code that stays 0 unless the
 * three-argument constructor sets it.
 */
package com.zalvarex.common.bean;

public class RechargeAmountBean {
    public float amount;
    public String unit;
    public int type=0;

    public RechargeAmountBean(int amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }
    public RechargeAmountBean(int amount, String unit,int type) {
        this.amount = amount;
        this.unit = unit;
        this.type = type;
    }
}
