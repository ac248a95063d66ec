/*
 * Plain holder for an order number, its amount due, a pre-order id and a bizCode.
 */
package com.zalvarex.module.service.bean;

public class PaymentInfo {

    public String orderNo;
    //    订单应支付金额
    public String payAmount;
    public String preOrderId;
    public String bizCode;
}
