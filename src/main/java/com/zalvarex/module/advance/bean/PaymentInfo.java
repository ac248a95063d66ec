/*
 * Holds payment parameters from the server as public fields: the order numbers, the amount in fen
 * and the merchant code.
 */
package com.zalvarex.module.advance.bean;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

    /*"orderNo"://支付订单号,
        "preOrderId"://下单返回订单号
        "totalAmount"://支付金额,单位分
        "bizCode"://支付商户号*/

    public String orderNo;
    public String preOrderId;
    // 也可能以 "payAmount" 返回
    @SerializedName(value = "totalAmount", alternate = "payAmount")
    public int totalAmount;
    public String bizCode;

}
