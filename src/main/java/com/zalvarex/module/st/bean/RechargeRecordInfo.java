/*
 * Holds one recharge record and turns its numeric orderStatus into display text, with the wording
 * for status 1 chosen by payChannel.
 */
package com.zalvarex.module.st.bean;

import java.util.HashMap;
import java.util.Map;

public class RechargeRecordInfo {

    public int id;
    public String orderNo;
    public String etcNo;
    public String color;
    public String termId;
    public String plateNumber;
    public long createTime;
    public int amount;
    public int payChannel;
    public String channel;
    public long paySuccessTime;
    public int orderStatus;

    /**
     * Same mapping as OrderInfo.getStatusDesc. Status 1 depends on whether the channel is 3 or 5,
     * and unmapped statuses return null.
     */
    public String getOrderStatusText() {
        // A fresh map is built on each call, so the status 1 text always follows the current
        // payChannel value.
        Map<Integer, String> status = new HashMap<>();
        if (PayTypeBean.isBankOffline(payChannel + ""))
            status.put(1, "待转账");
        else
            status.put(1, "未支付");
        status.put(2, "待写卡");
        status.put(3, "支付失败");
        // Statuses 2, 4 and 5 all give the same text.
        status.put(4, "待写卡");
        status.put(5, "待写卡");
        status.put(6, "充值成功");
        return status.get(orderStatus);
    }

}
