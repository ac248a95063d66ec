package com.zalvarex.module.service.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A payment way of the replacement cashier. payChannel 1 is WeChat, 2 is Alipay; channelCode and
 * payMethod come from the server's pay methods.
 */
public class PayTypeBean {
    public int payChannel;
    public String payName;
    public String channelCode;
    public String payMethod;

    public PayTypeBean(int payChannel, String payName) {
        this.payChannel = payChannel;
        this.payName = payName;
    }

    /**
     * The local catalogue the server's methods are matched against.
     */
    public static List<PayTypeBean> getPayTypeList() {
        List<PayTypeBean> list = new ArrayList<>();
        list.add(new PayTypeBean(1, "微信支付"));
        list.add(new PayTypeBean(2, "支付宝支付"));
        return list;
    }
}
