package com.zalvarex.module.st.bean;

/**
 * A top-up order just created: its number and the pre-pay id the cashier takes.
 */
public class CreateOrder {
    private String orderNo;
    private String preOrderId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPreOrderId() {
        return preOrderId;
    }
}
