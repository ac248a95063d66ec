/*
 * Holds a created payment order: order number, pre-order id, amount and merchant code. Each value
 * sits in a private field with a plain getter and setter and no checks, and toString prints only
 * orderNo and preOrderId.
 */
package com.zalvarex.module.advance.bean;

public class CreateOrder {

    /*"data":{"orderNo":"string",
            "preOrderId":{},"payAmount":0,"bizCode":"string"}*/

    private String orderNo;
    private String preOrderId;
    /**
     * Being an int, an absent amount reads as 0 rather than null.
     */
    private int payAmount;
    private String bizCode;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPreOrderId() {
        return preOrderId;
    }

    public void setPreOrderId(String preOrderId) {
        this.preOrderId = preOrderId;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getBizCode() {
        return bizCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    @Override
    public String toString() {
        return "CreateOrder{" +
                "orderNo='" + orderNo + '\'' +
                ", preOrderId=" + preOrderId +
                '}';
    }
}
