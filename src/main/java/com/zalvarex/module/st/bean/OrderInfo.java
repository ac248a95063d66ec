/*
 * Holds one order and turns its orderStatus into a display label through getStatusDesc.
 */
package com.zalvarex.module.st.bean;

import java.util.HashMap;
import java.util.Map;

public class OrderInfo {

    public int id;
    public long createTime;
    public String cardName;
    public String orderNo;
    public String etcNo;
    public String plateNumber;
    public int color;
    public String colorDesc;
    public long depositSuccessTime;
    public String amount;
    public long paySuccessTime;
    public String payNo;
    public int orderStatus;
    public int payService;
    public int payChannel;
    public String thirdPayId;
    public String channel;

    public String rateFee;
    public String termId;

    /**
     * Builds a new map on each call. The label for status 1 depends on PayTypeBean.isBankOffline,
     * given payChannel as a string (3 becomes "3"). Statuses 2, 4 and 5 share one label, and any
     * other code, including 0, returns null.
     */
    public String getStatusDesc() {
        Map<Integer, String> status = new HashMap<>();
        if (PayTypeBean.isBankOffline(payChannel+""))
            status.put(1, "待转账");
        else
            status.put(1, "未支付");
        status.put(2, "待写卡");
        status.put(3, "支付失败");
        status.put(4, "待写卡");
        status.put(5, "待写卡");
        status.put(6, "充值成功");
        return status.get(orderStatus);
    }
}
