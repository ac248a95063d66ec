/*
 * Data for a prepaid payment order: order number, WeChat pre-order id, biz code and amount in
 * cents; only the order number and pre-order id have setters.
 */
package com.zalvarex.common.bean;

/**
 * Description:创建预支付订单
 **/
public class CreatePayOrder {

    /***
     * 订单编号
     */
    private String orderNo;
    /***
     * 微信APP专属预支付订单号
     */
    private String preOrderId;
    private String bizCode;
    /***
     * 转账金额 单位分
     */
    private int payAmount;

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

    public String getBizCode() {
        return bizCode;
    }

    public int getPayAmount() {
        return payAmount;
    }

    @Override
    public String toString() {
        // Output shows only the order number and pre-order id, under the label CreateOrder.
        return "CreateOrder{" +
                "orderNo='" + orderNo + '\'' +
                ", preOrderId=" + preOrderId +
                '}';
    }
}
